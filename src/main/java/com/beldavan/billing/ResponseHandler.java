package com.beldavan.billing;

/**
 * Hands the market's answers to the registered purchase observer; answers that come while none is
 * registered are dropped.
 */
public class ResponseHandler {
	/**
	 * Holds one observer at a time. Register replaces the previous one, and registering null stops
	 * delivery.
	 */
	private static PurchaseObserver sPurchaseObserver;

	public static synchronized void register(PurchaseObserver observer) {
		sPurchaseObserver = observer;
	}

	/** The market's answer to a purchase request. */
	public static synchronized void responseCodeReceived(BillingRequestService.RequestPurchase request,
			BillingConsts.ResponseCode responseCode) {
		if (sPurchaseObserver != null) {
			// This runs while holding the class lock, so the observer must not wait on another
			// thread that calls into ResponseHandler.
			sPurchaseObserver.onRequestPurchaseResponse(request, responseCode);
		}
	}

	/** The market's report that an item's purchase state has changed. */
	public static synchronized void purchaseResponse(BillingConsts.PurchaseState purchaseState, String productId,
			int quantity, long purchaseTime, String developerPayload) {
		if (sPurchaseObserver != null) {
			sPurchaseObserver.postPurchaseStateChange(purchaseState, productId, quantity, purchaseTime,
					developerPayload);
		}
	}
}

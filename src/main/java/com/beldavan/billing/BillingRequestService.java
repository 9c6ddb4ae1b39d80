package com.beldavan.billing;

import android.content.Context;

import com.beldavan.stub.MarketBillingService;

/**
 * Sends the app's billing requests to the market and hands its answers to ResponseHandler.
 */
public class BillingRequestService {
	private Context mContext;

	public void setContext(Context context) {
		mContext = context;
	}

	/**
	 * Asks the market to buy one item; false when the market answers that billing is unavailable.
	 * The item's purchase state comes later, through ResponseHandler.purchaseResponse.
	 */
	public boolean doRequestPurchase(String productId, String developerPayload) {
		RequestPurchase request = new RequestPurchase(productId);
		// setContext must be called before a purchase, or mContext is null here and getPackageName
		// throws.
		BillingConsts.ResponseCode responseCode = MarketBillingService.requestPurchase(mContext.getPackageName(),
				productId, developerPayload);
		if (responseCode == BillingConsts.ResponseCode.RESULT_BILLING_UNAVAILABLE) {
			return false;
		}
		// Every other code, a user cancel included, goes to the registered observer. It is dropped
		// when none is registered.
		ResponseHandler.responseCodeReceived(request, responseCode);
		return true;
	}

	public static class RequestPurchase {
		public final String mProductId;

		public RequestPurchase(String productId) {
			mProductId = productId;
		}
	}

	/** A request to restore the transactions of items already bought. */
	public static class RestoreTransactions {
	}
}

package com.beldavan.billing;

import android.app.Activity;
import android.os.Handler;

/**
 * Receives the market's billing answers for one activity. Purchase state changes are handed on to
 * the observer's handler, so they run on the thread that made it.
 */
public abstract class PurchaseObserver {
	protected final Activity mActivity;
	private final Handler mHandler;

	public PurchaseObserver(Activity activity, Handler handler) {
		mActivity = activity;
		mHandler = handler;
	}

	public abstract void onBillingSupported(boolean supported);

	public abstract void onPurchaseStateChange(BillingConsts.PurchaseState purchaseState, String itemId,
			int quantity, long purchaseTime, String developerPayload);

	public abstract void onRequestPurchaseResponse(BillingRequestService.RequestPurchase request,
			BillingConsts.ResponseCode responseCode);

	public abstract void onRestoreTransactionsResponse(BillingRequestService.RestoreTransactions request,
			BillingConsts.ResponseCode responseCode);

	/**
	 * The arguments are final so that the Runnable can capture them. ResponseHandler calls this
	 * from inside its class lock.
	 */
	void postPurchaseStateChange(final BillingConsts.PurchaseState purchaseState, final String itemId,
			final int quantity, final long purchaseTime, final String developerPayload) {
		// Only purchase state changes go through the handler. The other callbacks run directly on
		// the calling thread, inside ResponseHandler's lock.
		mHandler.post(new Runnable() {
			public void run() {
				onPurchaseStateChange(purchaseState, itemId, quantity, purchaseTime, developerPayload);
			}
		});
	}
}

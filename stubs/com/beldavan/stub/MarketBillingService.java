/*
 * Stand-in for the Android Market's in-app billing service, which is not rebuilt. It answers
 * unpaid: every purchase request gets RESULT_BILLING_UNAVAILABLE. Only a test's own call may make
 * it accept requests, or deliver a purchase state for an item to the app's ResponseHandler.
 */
package com.beldavan.stub;

import com.beldavan.billing.BillingConsts;
import com.beldavan.billing.ResponseHandler;

public class MarketBillingService {
	private static boolean sBillingAvailable = false;

	public static synchronized BillingConsts.ResponseCode requestPurchase(String packageName, String productId,
			String developerPayload) {
		return sBillingAvailable ? BillingConsts.ResponseCode.RESULT_OK
				: BillingConsts.ResponseCode.RESULT_BILLING_UNAVAILABLE;
	}

	/** For tests: makes the market accept (true) or refuse (false) purchase requests. */
	public static synchronized void setBillingAvailable(boolean available) {
		sBillingAvailable = available;
	}

	/** For tests: the market reports that one unit of the item changed to the given state. */
	public static void deliverPurchaseState(BillingConsts.PurchaseState state, String productId) {
		ResponseHandler.purchaseResponse(state, productId, 1, System.currentTimeMillis(), null);
	}
}

package com.beldavan.billing;

/**
 * The market's in-app billing answers.
 */
public class BillingConsts {
	/** The state of an item that the market reports for a purchase. */
	public enum PurchaseState {
		PURCHASED, CANCELED, REFUNDED
	}

	/** The market's answer to a request. */
	public enum ResponseCode {
		/**
		 * Of these, doRequestPurchase treats only RESULT_BILLING_UNAVAILABLE apart.
		 */
		RESULT_OK, RESULT_USER_CANCELED, RESULT_BILLING_UNAVAILABLE
	}
}

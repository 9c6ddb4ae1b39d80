/*
 * Stand-in for the MicroAd ad SDK's banner layout, which no registry serves. It contacts no ad
 * server, so no ad is ever loaded and the current ad has no redirect URL.
 */
package jp.co.microad.smartphone.sdk;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

public class MicroAdLayout extends FrameLayout {
	/** The ad currently loaded; empty until an ad server answers, which here never happens. */
	public final Ad mad = new Ad();

	public MicroAdLayout(Context context) {
		super(context);
	}

	public void init(Activity activity) {
	}

	/** Asks for a new ad; without an ad server the current ad stays empty. */
	public void reload() {
	}

	public static class Ad {
		private String redirectUrl;

		public String getRedirectUrl() {
			return redirectUrl;
		}
	}
}

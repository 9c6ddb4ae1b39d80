/*
 * Stand-in for the AdWhirl ad mediation SDK's layout, which no registry serves. It contacts no ad
 * network and rotates nothing by itself; it only keeps the members that the app calls, so that a
 * custom event (CustomEvents) can put its chosen banner view into the layout.
 */
package com.adwhirl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class AdWhirlLayout extends FrameLayout {
	public final Handler handler = new Handler(Looper.getMainLooper());
	public final AdWhirlManager adWhirlManager = new AdWhirlManager();
	private AdWhirlInterface adWhirlInterface;

	public AdWhirlLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdWhirlInterface(AdWhirlInterface adWhirlInterface) {
		this.adWhirlInterface = adWhirlInterface;
	}

	/** With no ad network behind this stand-in there is no next rotation to schedule. */
	public void rotateThreadedDelayed() {
	}

	public interface AdWhirlInterface {
		void adWhirlGeneric();
	}

	public static class AdWhirlManager {
		/** The stand-in keeps no rollover list, so there is nothing to reset. */
		public void resetRollover() {
		}
	}

	/** Shows one banner view in the layout in place of whatever it showed before. */
	public static class ViewAdRunnable implements Runnable {
		private final AdWhirlLayout layout;
		private final ViewGroup nextView;

		public ViewAdRunnable(AdWhirlLayout layout, ViewGroup nextView) {
			this.layout = layout;
			this.nextView = nextView;
		}

		@Override
		public void run() {
			layout.removeAllViews();
			if (nextView.getParent() != null) {
				((ViewGroup) nextView.getParent()).removeView(nextView);
			}
			layout.addView(nextView);
		}
	}
}

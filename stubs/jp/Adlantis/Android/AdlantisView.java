/*
 * Stand-in for the Adlantis ad SDK's banner view, which no registry serves. It loads no ad; it is
 * an empty view group that the app can hand to its ad layout.
 */
package jp.Adlantis.Android;

import android.content.Context;
import android.widget.FrameLayout;

public class AdlantisView extends FrameLayout {
	public AdlantisView(Context context) {
		super(context);
	}
}

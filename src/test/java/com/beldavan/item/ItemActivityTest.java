/*
 * Checks that the collection screen shows a fish's own drawable only for a fish marked as caught,
 * and item_dummy for every other fish.
 */
package com.beldavan.item;

import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.widget.ImageView;

import com.beldavan.fishingcollection.AppDriver;
import com.beldavan.fishingcollection.Global;
import com.beldavan.fishingcollection.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ItemActivityTest {

	@Test
	public void onlyCaughtFishShowTheirImage() {
		AppDriver app = new AppDriver();
		Global.dbAdapter.updateItemParam("fish2", 1);
		ItemActivity item = app.openFromTitle("Collection", ItemActivity.class);

		assertShows(item, R.id.imageViewFish2, R.drawable.fish2);
		assertShows(item, R.id.imageViewFish1, R.drawable.item_dummy);
		assertShows(item, R.id.imageViewFish5, R.drawable.item_dummy);
	}

	/**
	 * Two drawables loaded from the same resource share one ConstantState, so comparing those
	 * tells which resource the view holds without comparing pixels.
	 */
	static void assertShows(Activity activity, int viewId, int drawableId) {
		ImageView view = (ImageView) activity.findViewById(viewId);
		assertSame(activity.getResources().getDrawable(drawableId).getConstantState(),
				view.getDrawable().getConstantState());
	}
}

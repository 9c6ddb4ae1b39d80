/*
 * Launches the app through AppDriver under Robolectric and checks what MainActivity does by
 * itself: the first start fills the player, fish, rod and feed tables and opens the title, the
 * back key ends the app, and the banner custom event swaps the view inside the AdWhirl layout.
 * Each test builds a fresh AppDriver, which resets the shared Global fields before MainActivity is
 * set up.
 */
package com.beldavan.fishingcollection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.view.KeyEvent;

import com.adwhirl.AdWhirlLayout;
import com.beldavan.item.ItemActivity;
import com.beldavan.title.TitleActivity;

import jp.Adlantis.Android.AdlantisView;
import jp.co.microad.smartphone.sdk.MicroAdLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void firstStartSeedsTheTablesOnceAndOpensTheTitle() {
		AppDriver app = new AppDriver();
		app.next(TitleActivity.class);

		// The seeded player row holds the rod name in column 4 and the feed name in column 5, and
		// a new player starts with rod1 and feed1.
		Cursor player = Global.dbAdapter.getPlayerParam();
		assertEquals(1, player.getCount());
		player.moveToFirst();
		assertEquals("rod1", player.getString(4));
		assertEquals("feed1", player.getString(5));
		assertRows(Global.dbAdapter.getItemParam(), "fish");
		assertRows(Global.dbAdapter.getRodParam(), "rod");
		assertRows(Global.dbAdapter.getFeedParam(), "feed");

		// A second MainActivity runs against the same database. The counts stay at 1 player row
		// and 5 rows per table, so a later start does not seed the tables again.
		Robolectric.buildActivity(MainActivity.class).setup();
		assertEquals(1, Global.dbAdapter.getPlayerParam().getCount());
		assertEquals(5, Global.dbAdapter.getItemParam().getCount());
		assertEquals(5, Global.dbAdapter.getRodParam().getCount());
	}

	/**
	 * Expects exactly five rows named prefix1 to prefix5 in that order, with the name in column 1
	 * and "0" in the last column. For "rod" that is rod1 through rod5, each with 0 there.
	 */
	private static void assertRows(Cursor c, String prefix) {
		assertEquals(5, c.getCount());
		c.moveToFirst();
		for (int i = 1; i <= 5; i++) {
			assertEquals(prefix + i, c.getString(1));
			assertEquals("0", c.getString(c.getColumnCount() - 1));
			c.moveToNext();
		}
	}

	@Test
	public void backKeyEndsTheApp() {
		AppDriver app = new AppDriver();
		// Here the back key goes to MainActivity itself before any other screen is opened, and it
		// both sets the scene to END and finishes.
		app.main.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(Global.END, Global.scene);
		assertTrue(app.main.get().isFinishing());
	}

	@Test
	public void firstBannerRequestShowsItsViewAndLaterMicroAdFallsBackToAdlantis() {
		ItemActivity item = new AppDriver().openFromTitle("Collection", ItemActivity.class);
		AdWhirlLayout layout = (AdWhirlLayout) item.findViewById(R.id.AdWhirlLayout);
		CustomEvents events = new CustomEvents(item);

		events.showMicroAdBanner();
		// The banner view is posted to the main looper, so it only appears in the layout once the
		// looper is idled.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, layout.getChildCount());
		assertTrue(layout.getChildAt(0) instanceof MicroAdLayout);

		// The second request replaces the first banner instead of adding a second one, so the
		// layout still has one child, which is now an AdlantisView.
		events.showMicroAdBanner();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, layout.getChildCount());
		assertTrue(layout.getChildAt(0) instanceof AdlantisView);
	}
}

/*
 * Tests the shop's buy buttons and how purchase states from MarketBillingService reach the local
 * tables, the screen's labels and the server's purchase list for device-1. Billing is unavailable
 * unless a test turns it on, and the button handlers are called directly with a null View.
 */
package com.beldavan.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.database.Cursor;
import android.os.Looper;
import android.widget.TextView;

import com.beldavan.billing.BillingConsts.PurchaseState;
import com.beldavan.fishingcollection.AppDriver;
import com.beldavan.fishingcollection.Global;
import com.beldavan.fishingcollection.R;
import com.beldavan.stub.GameServer;
import com.beldavan.stub.MarketBillingService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShopActivityTest {
	private GameServer server;
	private AppDriver app;

	@Before
	public void setUp() throws Exception {
		server = AppDriver.startServer();
		AppDriver.setDeviceId("device-1");
		app = new AppDriver();
	}

	@After
	public void tearDown() {
		// The billing switch is static on MarketBillingService, so it is reset here. Without this,
		// the next test would start with billing on.
		MarketBillingService.setBillingAvailable(false);
		server.stop();
	}

	@Test
	public void newUserBuyingRod2IsToldBillingIsNotSupported() {
		ShopActivity shop = app.openFromTitle("Shop", ShopActivity.class);
		shop.btnRodLevel2(null);
		// With billing off the request is refused at once with a toast, and rod2's count stays 0.
		assertEquals("Billing Not Supported.", ShadowToast.getTextOfLatestToast());
		assertEquals(0, count(Global.dbAdapter.getRodParam(), "rod2"));
	}

	@Test
	public void acceptedRequestWaitsForThePurchaseState() {
		MarketBillingService.setBillingAvailable(true);
		ShopActivity shop = app.openFromTitle("Shop", ShopActivity.class);
		shop.btnRodLevel2(null);
		// With billing on the request is accepted, but nothing is granted yet: there is no toast,
		// and rod2 stays 0 until a purchase state is delivered.
		assertNull(ShadowToast.getLatestToast());
		assertEquals(0, count(Global.dbAdapter.getRodParam(), "rod2"));
	}

	@Test
	public void ownedRodAndFeedPastTheCapGiveTheLimitAlert() {
		// rod3 is already owned with count 1 and feed2 is set to 981. The test expects both to be
		// past what the shop allows, so each button gives the limit alert and no purchase.
		Global.dbAdapter.updateRodParam("rod3", 3, 1);
		Global.dbAdapter.updateFeedParam("feed2", 2, 981);
		ShopActivity shop = app.openFromTitle("Shop", ShopActivity.class);

		shop.btnRodLevel3(null);
		assertAlert(ShopActivity.ALERT_TITLE_EG, ShopActivity.ALERT_TEXT_EG);
		// The alert's language follows Global.country. After JP is set, the next alert uses the JP
		// title and text.
		Global.country = "JP";
		shop.btnFeedLevel2(null);
		assertAlert(ShopActivity.ALERT_TITLE_JP, ShopActivity.ALERT_TEXT_JP);
		// The refused feed purchase leaves the stored count untouched at 981.
		assertEquals(981, count(Global.dbAdapter.getFeedParam(), "feed2"));
	}

	@Test
	public void deliveredPurchasesReachTheTablesTheScreenAndTheServer() {
		ShopActivity shop = app.openFromTitle("Shop", ShopActivity.class);

		MarketBillingService.deliverPurchaseState(PurchaseState.PURCHASED, "feed2");
		// Delivered purchase states are handled on the main looper, so the looper is idled before
		// anything is checked.
		shadowOf(Looper.getMainLooper()).idle();
		// One purchased feed2 adds 20 to the count, shown as Level2:20, and the product is also
		// posted to the server for device-1.
		assertEquals(20, count(Global.dbAdapter.getFeedParam(), "feed2"));
		assertEquals("Level2:20", ((TextView) shop.findViewById(R.id.textViewFeedLevel2)).getText().toString());
		assertTrue(server.purchasesOf("device-1").contains("feed2"));

		// A cancel of the same product removes it again from the server's list for the device.
		MarketBillingService.deliverPurchaseState(PurchaseState.CANCELED, "feed2");
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(server.purchasesOf("device-1").contains("feed2"));

		MarketBillingService.deliverPurchaseState(PurchaseState.PURCHASED, "rod3");
		shadowOf(Looper.getMainLooper()).idle();
		// A purchased rod is shown with ○, the mark for an owned rod.
		assertEquals("Level3:○", ((TextView) shop.findViewById(R.id.textViewRodLevel3)).getText().toString());
	}

	private static void assertAlert(String title, String message) {
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals(title, shadowOf(dialog).getTitle().toString());
		assertEquals(message, shadowOf(dialog).getMessage().toString());
	}

	/**
	 * Walks to the row whose column 1 equals the name and returns that row's count from column 3.
	 * The name must be in the table, because the loop has no end check of its own.
	 */
	static int count(Cursor c, String name) {
		c.moveToFirst();
		while (!name.equals(c.getString(1))) {
			c.moveToNext();
		}
		return c.getInt(3);
	}
}

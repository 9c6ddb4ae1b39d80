package com.beldavan.fishingcollection;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;

import com.beldavan.stub.GameServer;
import com.beldavan.title.TitleActivity;

import java.util.ArrayList;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app as a launcher would and follows MainActivity from screen to screen.
 */
public class AppDriver {
	public final ActivityController<MainActivity> main;

	/** A fresh start, with the shared state as a new process has it. */
	public AppDriver() {
		// MainActivity opens the screen that Global.scene names, so TITLE makes the first screen
		// the title, and the other fields start empty or at zero.
		Global.scene = Global.TITLE;
		Global.name = "";
		Global.score = 0;
		Global.level = 0;
		Global.newRecord = 0;
		main = Robolectric.buildActivity(MainActivity.class).setup();
	}

	/** Starts the screen that MainActivity opened last, which must be of the given class. */
	public <T extends Activity> T next(Class<T> type) {
		// Robolectric removes the intent from the queue as it returns it; if no screen was
		// started, it returns null and the next line fails.
		Intent intent = shadowOf(main.get()).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** MainActivity shows again after a screen has finished, and opens the one that it named. */
	public <T extends Activity> T back(Class<T> type) {
		// The empty loop drains every queued intent, so the next one seen is the one started on
		// resume.
		while (shadowOf(main.get()).getNextStartedActivity() != null) {
		}
		// Pausing and resuming is what MainActivity sees when a screen finishes; on resume it
		// opens the screen for Global.scene.
		main.pause().resume();
		return next(type);
	}

	/** Opens a screen with the title's button that bears the word. */
	public <T extends Activity> T openFromTitle(String word, Class<T> type) {
		click(back(TitleActivity.class), word);
		return back(type);
	}

	/** Clicks the one view of the screen that shows the word. */
	public static void click(Activity activity, String word) {
		ArrayList<View> views = new ArrayList<View>();
		activity.getWindow().getDecorView().findViewsWithText(views, word, View.FIND_VIEWS_WITH_TEXT);
		// FIND_VIEWS_WITH_TEXT matches any view whose text contains the word, ignoring case, so a
		// word that is on two views, or on none, fails here.
		assertEquals(1, views.size());
		views.get(0).performClick();
	}

	public static void setDeviceId(String deviceId) {
		Context context = RuntimeEnvironment.getApplication();
		shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId(deviceId);
	}

	/** Starts the game server's stand-in on a free port of this machine and points the app at it. */
	public static GameServer startServer() throws Exception {
		// Port 0 lets the system pick a free port; url() reports the port that was taken.
		GameServer server = new GameServer(0);
		Global.serverUrl = server.url();
		return server;
	}
}

/*
 * Tests the fishing round: the feed used on entry, a catch traced through HookManager and
 * FishManager into the tables and Global.score, the end of the round, and LevelManager's
 * level-ups. Frames run on StandInGL10 by calling the renderer's surface and frame methods
 * directly. Fish and hook are placed by hand so that the outcome is fixed.
 */
package com.beldavan.stage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.beldavan.fishingcollection.AppDriver;
import com.beldavan.fishingcollection.Global;
import com.beldavan.fishingcollection.R;
import com.beldavan.stub.StandInGL10;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StageTest {

	@Test
	public void roundWithFeed2CatchesTheFishUnderTheHookAndEndsInTheResult() {
		AppDriver app = new AppDriver();
		// feed2 is given 5 and made the current feed. Entering the stage uses one, leaving 4, and
		// doubles the fish from the 4 seen with feed1 to 8.
		Global.dbAdapter.updateFeedParam("feed2", 2, 5);
		Global.dbAdapter.updatePlayerParam("rod1", "feed2");
		StageActivity stage = app.openFromTitle("Start", StageActivity.class);
		StageRenderer renderer = stage.mRenderer;
		FishManager fishManager = renderer.mFishManager;
		assertEquals(4, feedCount("feed2"));
		assertEquals(8, fishManager.mFishMax);

		GL10 gl = StandInGL10.create();
		renderer.onSurfaceCreated(gl, null);
		renderer.onSurfaceChanged(gl, 480, 720);
		// One fish waits under the hook; the others are held far off to the side.
		for (BaseObject fish : fishManager.mFish) {
			// With zero speed the fish do not move between frames, so the positions set below
			// hold.
			fish.mSpeed = 0.0f;
			fish.mPosition.mX = 3.0f;
		}
		BaseObject fish = fishManager.mFish[0];
		// Fish 0 waits at the hook's x and at y -0.5, in the hook's path on its way down.
		fish.mPosition.mX = HookManager.PLAYER_X;
		fish.mPosition.mY = -0.5f;
		// The points are picked by the fish's variety, 0 to 4, in the same order as fish1 to
		// fish5.
		int points = new int[] { fishManager.fish01Point, fishManager.fish02Point, fishManager.fish03Point,
				fishManager.fish04Point, fishManager.fish05Point }[fish.mVariety];

		// The throw is made through a touch on ThrowBtn, so the button's own listener starts the
		// hook.
		stage.findViewById(R.id.ThrowBtn).dispatchTouchEvent(
				MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
		// Frames run until the catch raises Global.score, with 200 frames as an upper bound.
		for (int frame = 0; frame < 200 && Global.score == 0; frame++) {
			renderer.onDrawFrame(gl);
		}
		// A caught variety v counts in item row fish(v+1), so variety 0 marks fish1. The same
		// points go to both Global.score and player column 3.
		assertEquals(1, itemCount("fish" + (fish.mVariety + 1)));
		assertEquals(points, (int) Global.score);
		assertEquals(points, playerInt(3));

		// Moving mStartTime back by TIME+1 seconds puts the round past its limit. The next frame
		// then sets the scene to RESULT, stores the reached level and finishes the stage.
		renderer.mTimerManager.mStartTime -= (TimerManager.TIME + 1) * 1000L;
		renderer.onDrawFrame(gl);
		assertEquals(Global.RESULT, Global.scene);
		assertEquals(renderer.mLevelManager.mLevel, Global.level);
		assertTrue(stage.isFinishing());
	}

	@Test
	public void feed2WithNoneLeftFallsBackToFeed1() {
		AppDriver app = new AppDriver();
		// feed2 is chosen while its seeded count is 0. The stage falls back to feed1, keeps 4 fish
		// and writes feed1 back as the player's feed.
		Global.dbAdapter.updatePlayerParam("rod1", "feed2");
		StageActivity stage = app.openFromTitle("Start", StageActivity.class);
		assertEquals(4, stage.mRenderer.mFishManager.mFishMax);
		Cursor player = Global.dbAdapter.getPlayerParam();
		player.moveToFirst();
		assertEquals("feed1", player.getString(5));
	}

	@Test
	public void hookThatMeetsNoFishComesBackEmptyAndOnlyOneIsOut() {
		new AppDriver();
		// These managers run without an activity or GL. The AppDriver before them resets Global
		// and starts MainActivity, which sets up Global.dbAdapter.
		FishManager fishManager = new FishManager();
		for (BaseObject fish : fishManager.mFish) {
			fish.mPosition.mX = 3.0f;
		}
		HookManager hook = new HookManager();
		hook.throwHook();
		float lowest = HookManager.HOOK_TOP;
		// The hook goes down, turns and comes back. The loop stops once the hook is in WAIT again.
		for (int frame = 0; frame < 200 && hook.mMode != HookManager.WAIT; frame++) {
			hook.update(fishManager);
			if (hook.mMode == HookManager.UP) {
				// A throw while the hook is out does not send it down again.
				hook.throwHook();
			}
			lowest = Math.min(lowest, hook.mHook.mPosition.mY);
		}
		assertEquals(HookManager.WAIT, hook.mMode);
		// The hook must reach HOOK_BOTTOM, return exactly to HOOK_TOP and leave every fish in
		// SWIM, because none was in reach.
		assertTrue(lowest <= HookManager.HOOK_BOTTOM);
		assertEquals(HookManager.HOOK_TOP, hook.mHook.mPosition.mY, 0.0f);
		for (BaseObject fish : fishManager.mFish) {
			assertEquals(FishManager.SWIM, fish.mMode);
		}
	}

	@Test
	public void experienceReaching3MakesLevel2AndWaitsWhileTheLevelUpPlays() {
		new AppDriver();
		LevelManager levelManager = new LevelManager();
		// 3 experience gives level 2, which is also stored in player column 2.
		levelManager.addExp(3);
		updateUntil(levelManager, LevelManager.UP);
		assertEquals(2, levelManager.mLevel);
		assertEquals(2, playerInt(2));

		// While UP plays, added experience is held back. mExp stays 3 until the mode is NORMAL
		// again, and then the 2 is added, giving 5.
		levelManager.addExp(2);
		assertEquals(3, levelManager.mExp);
		updateUntil(levelManager, LevelManager.NORMAL);
		assertEquals(5, levelManager.mExp);

		// The wait is applied once: the next level-up does not add it again.
		levelManager.addExp(5);
		updateUntil(levelManager, LevelManager.UP);
		updateUntil(levelManager, LevelManager.NORMAL);
		// Adding 5 more gives 10 and level 3. An mExp of 12 would mean the held 2 had been added
		// twice.
		assertEquals(3, levelManager.mLevel);
		assertEquals(10, levelManager.mExp);
	}

	@Test
	public void aNewPlayerRowStartsAtLevel1AndTheTopLevelLevelsUpNoMore() {
		new AppDriver();
		// Deleting the player row through a second connection to the same database file leaves
		// LevelManager with no row, and it then starts at level 1.
		SQLiteDatabase database = RuntimeEnvironment.getApplication().openOrCreateDatabase("fishingcollection.db", 0, null);
		database.delete("player", null, null);
		database.close();
		LevelManager levelManager = new LevelManager();
		assertEquals(1, levelManager.mLevel);
		levelManager.addExp(1);
		updateWithNoLevelUp(levelManager);
		assertEquals(1, levelManager.mLevel);

		// A row at level 999 with 345000 experience. The test expects 999 to level up no further.
		Global.dbAdapter.updatePlayerParam(Global.name, 999, 345000);
		levelManager = new LevelManager();
		updateWithNoLevelUp(levelManager);
		assertEquals(999, levelManager.mLevel);
	}

	private static void updateWithNoLevelUp(LevelManager levelManager) {
		for (int i = 0; i < 1000; i++) {
			levelManager.update();
			assertEquals(LevelManager.NORMAL, levelManager.mMode);
		}
	}

	/**
	 * Calls update up to 1000 times, stopping at the given mode, then asserts the mode, so a mode
	 * that is never reached fails instead of looping.
	 */
	private static void updateUntil(LevelManager levelManager, int mode) {
		for (int i = 0; i < 1000 && levelManager.mMode != mode; i++) {
			levelManager.update();
		}
		assertEquals(mode, levelManager.mMode);
	}

	/**
	 * Takes the digits after the four-letter prefix, so feed2 maps to row 2 at position 1, and
	 * reads the count from column 3. itemCount does the same for fishN but reads column 2.
	 */
	private static int feedCount(String name) {
		Cursor c = Global.dbAdapter.getFeedParam();
		c.moveToPosition(Integer.parseInt(name.substring(4)) - 1);
		return c.getInt(3);
	}

	private static int itemCount(String name) {
		Cursor c = Global.dbAdapter.getItemParam();
		c.moveToPosition(Integer.parseInt(name.substring(4)) - 1);
		return c.getInt(2);
	}

	/**
	 * Reads an int from the single player row. The tests read the level from column 2 and the
	 * score from column 3.
	 */
	private static int playerInt(int column) {
		Cursor c = Global.dbAdapter.getPlayerParam();
		c.moveToFirst();
		return c.getInt(column);
	}
}

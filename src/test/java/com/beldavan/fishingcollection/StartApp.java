/*
 * Plays through the app once from MainActivity and prints what each screen shows. The only checks
 * are AppDriver's, which confirm that each expected screen opens in turn: the stage, then the
 * result, then the ranking.
 */
package com.beldavan.fishingcollection;

import android.widget.TextView;

import com.beldavan.rank.RankActivity;
import com.beldavan.result.ResultActivity;
import com.beldavan.stage.StageActivity;
import com.beldavan.stage.StageRenderer;
import com.beldavan.stage.TimerManager;
import com.beldavan.stub.GameServer;
import com.beldavan.stub.StandInGL10;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start (mvn -B test -Dtest=StartApp): the app from MainActivity under Robolectric,
 * with the game server's stand-in on this machine and the GL stand-in drawing one round.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		// The server is started and the device id is set before AppDriver, so Global.serverUrl and
		// the device already point at the local GameServer when any screen posts.
		GameServer server = AppDriver.startServer();
		AppDriver.setDeviceId("robolectric-device");
		AppDriver app = new AppDriver();
		System.out.println("MainActivity started; game server stand-in at " + Global.serverUrl);

		StageActivity stage = app.openFromTitle("Start", StageActivity.class);
		StageRenderer renderer = stage.mRenderer;
		System.out.println("Stage: " + renderer.mFishManager.mFishMax + " fish swim");
		GL10 gl = StandInGL10.create();
		renderer.onSurfaceCreated(gl, null);
		renderer.onSurfaceChanged(gl, 480, 720);
		// The hook is thrown again on every one of the 2000 frames. A throw while the hook is
		// already out does nothing, so the hook keeps cycling and can catch any fish it meets.
		for (int frame = 0; frame < 2000; frame++) {
			renderer.mHookManager.throwHook();
			renderer.onDrawFrame(gl);
		}
		// Moving the start time back by TIME seconds, counted in milliseconds, makes the next
		// frame find the round over. That ends the stage and sets up MainActivity to open the
		// result.
		renderer.mTimerManager.mStartTime -= TimerManager.TIME * 1000L;
		renderer.onDrawFrame(gl);

		ResultActivity result = app.back(ResultActivity.class);
		System.out.println("Result: " + text(result, R.id.textView_scoreText) + ", "
				+ text(result, R.id.textView_levelText) + " " + text(result, R.id.textView_recordMessage));
		// Leaving the result through Title lets openFromTitle find the title again and press
		// Ranking, which then reads this device's place from the server.
		AppDriver.click(result, "Title");
		RankActivity rank = app.openFromTitle("Ranking", RankActivity.class);
		System.out.println("Ranking: " + text(rank, R.id.textView_currentRank));
		server.stop();
	}

	private static String text(android.app.Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}

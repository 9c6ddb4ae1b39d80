/*
 * Opens the result screen the way MainActivity does after a round and checks the score, level and
 * record message it shows. The local GameServer decides whether a score is a record. Each test
 * uses a fresh server and AppDriver for device-1 and stops the server afterwards.
 */
package com.beldavan.result;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.beldavan.fishingcollection.AppDriver;
import com.beldavan.fishingcollection.Global;
import com.beldavan.fishingcollection.R;
import com.beldavan.stage.StageActivity;
import com.beldavan.stub.GameServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {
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
		server.stop();
	}

	/** MainActivity opens the result as it does when a round has ended. */
	private ResultActivity afterRound(int score, int level) {
		// Score and level are set in Global before MainActivity resumes, because the result screen
		// reads them from there.
		Global.score = score;
		Global.level = level;
		Global.scene = Global.RESULT;
		return app.back(ResultActivity.class);
	}

	@Test
	public void firstScoreIsANewRecordAndALowerOneIsNot() {
		// The server holds no score yet for device-1, so 12 beats the best of 0 and comes back as
		// a new record.
		ResultActivity result = afterRound(12, 3);
		assertEquals("Score: 12", text(result, R.id.textView_scoreText));
		assertEquals("Level: 3", text(result, R.id.textView_levelText));
		assertEquals("New Record!", text(result, R.id.textView_recordMessage));

		// 5 is below the 12 already stored today, so it is neither a new best nor a best for
		// today. The answer is the normal kind and the message stays empty.
		result = afterRound(5, 3);
		assertEquals(Global.NORMAL_RECORD, Global.newRecord);
		assertEquals("", text(result, R.id.textView_recordMessage));
	}

	@Test
	public void withTheServerStoppedScoreAndLevelStillShow() {
		server.stop();
		// The score post fails, yet score and level are still shown from Global. Only the record
		// message, which depends on the server's answer, stays empty.
		ResultActivity result = afterRound(7, 2);
		assertEquals("Score: 7", text(result, R.id.textView_scoreText));
		assertEquals("Level: 2", text(result, R.id.textView_levelText));
		assertEquals("", text(result, R.id.textView_recordMessage));
	}

	@Test
	public void shareStartsAMailAndPlayAgainOpensTheStage() {
		ResultActivity result = afterRound(1, 1);
		result.findViewById(R.id.imageView_share).performClick();
		Intent mail = shadowOf(result).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals(Global.GMAIL_SUBJECT, mail.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(Global.GMAIL_TEXT, mail.getStringExtra(Intent.EXTRA_TEXT));

		// Play again returns control to MainActivity, which is expected to open the stage next.
		AppDriver.click(result, "Play again");
		app.back(StageActivity.class);
	}

	static String text(ResultActivity result, int id) {
		return ((TextView) result.findViewById(id)).getText().toString();
	}
}

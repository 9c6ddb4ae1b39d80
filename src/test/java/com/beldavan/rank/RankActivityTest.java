/*
 * Tests the ranking screen against a local GameServer, with a fresh server and AppDriver for each
 * test and the server stopped afterwards. Scores are posted the way the app posts them, through
 * the result screen, and the list and the player's place are then read back from RankActivity.
 */
package com.beldavan.rank;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.beldavan.fishingcollection.AppDriver;
import com.beldavan.fishingcollection.Global;
import com.beldavan.fishingcollection.R;
import com.beldavan.result.ResultActivity;
import com.beldavan.stub.GameServer;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class RankActivityTest {
	private GameServer server;
	private AppDriver app;

	@Before
	public void setUp() throws Exception {
		server = AppDriver.startServer();
		app = new AppDriver();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	/**
	 * Setting the scene to RESULT makes MainActivity open ResultActivity. That screen posts
	 * Global.score to the server under the device id set here.
	 */
	private void postScore(String deviceId, int score) {
		AppDriver.setDeviceId(deviceId);
		Global.score = score;
		Global.scene = Global.RESULT;
		app.back(ResultActivity.class);
	}

	@Test
	public void scoresFromTwoDevicesListBestFirstWithTheDevicesPlace() {
		postScore("device-a", 10);
		postScore("device-a", 30);
		postScore("device-b", 20);
		// The scene goes back to TITLE, so the next screen MainActivity opens is the title and not
		// another result.
		Global.scene = Global.TITLE;
		RankActivity rank = app.openFromTitle("Ranking", RankActivity.class);

		ListAdapter list = ((ListView) rank.findViewById(R.id.listView)).getAdapter();
		// Three posts give three rows, sorted best first: 30, 20, 10. The last device id set is
		// device-b, whose only score of 20 is second, which gives "Your rank: 2".
		assertEquals(3, list.getCount());
		String[] scores = { "30", "20", "10" };
		for (int i = 0; i < 3; i++) {
			Map<?, ?> row = (Map<?, ?>) list.getItem(i);
			assertEquals(String.valueOf(i + 1), row.get("number"));
			assertEquals(scores[i], row.get("score"));
		}
		assertEquals("Your rank: 2",
				((TextView) rank.findViewById(R.id.textView_currentRank)).getText().toString());
	}

	@Test
	public void withTheServerStoppedTheFailureDialogShows() {
		// With the server stopped before the screen opens, the ranking request fails and the
		// screen shows an alert titled Failure.
		server.stop();
		app.openFromTitle("Ranking", RankActivity.class);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("Failure", shadowOf(dialog).getTitle().toString());
		assertEquals("Connection Failure!", shadowOf(dialog).getMessage().toString());
	}
}

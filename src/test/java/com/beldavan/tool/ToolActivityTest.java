/*
 * Checks the tackle screen: how it marks rods and feeds as owned or in stock, and that choosing
 * one stores it in the player row and updates the labels for the current rod and feed.
 */
package com.beldavan.tool;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.widget.TextView;

import com.beldavan.fishingcollection.AppDriver;
import com.beldavan.fishingcollection.Global;
import com.beldavan.fishingcollection.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ToolActivityTest {

	@Test
	public void ownedRodAndFeedInStockAreStoredAndShownAsCurrent() {
		AppDriver app = new AppDriver();
		Global.dbAdapter.updateRodParam("rod3", 3, 1);
		Global.dbAdapter.updateFeedParam("feed2", 2, 5);
		ToolActivity tool = app.openFromTitle("Tackle", ToolActivity.class);
		// Before any choice the current feed is feed1, which is shown with ∞ instead of a count.
		// rod3, with count 1, is shown with ○.
		assertEquals("Level1:∞", text(tool, R.id.textViewCurrentFeed));
		assertEquals("Level1:∞", text(tool, R.id.textViewFeedLevel1));
		assertEquals("Level3:○", text(tool, R.id.textViewRodLevel3));

		// Choosing rod3 and feed2 stores both in player columns 4 and 5. The current feed label
		// then shows feed2's count of 5.
		tool.btnRodLevel3(null);
		tool.btnFeedLevel2(null);

		assertPlayer("rod3", "feed2");
		assertEquals("Level3", text(tool, R.id.textViewCurrentRod));
		assertEquals("Level2:5", text(tool, R.id.textViewCurrentFeed));
	}

	@Test
	public void rodOrFeedWithNoneInStockCannotBeChosen() {
		ToolActivity tool = new AppDriver().openFromTitle("Tackle", ToolActivity.class);
		assertEquals("Level2:×", text(tool, R.id.textViewRodLevel2));

		// rod2 is shown with ×, and feed3 has a count of 0 after seeding. Neither press changes
		// the player, which stays on rod1 and feed1.
		tool.btnRodLevel2(null);
		tool.btnFeedLevel3(null);

		assertPlayer("rod1", "feed1");
		assertEquals("Level1", text(tool, R.id.textViewCurrentRod));
		assertEquals("Level1:∞", text(tool, R.id.textViewCurrentFeed));
	}

	static String text(ToolActivity tool, int id) {
		return ((TextView) tool.findViewById(id)).getText().toString();
	}

	/**
	 * Reads the rod and feed names from columns 4 and 5 of the single player row.
	 */
	static void assertPlayer(String rod, String feed) {
		Cursor player = Global.dbAdapter.getPlayerParam();
		player.moveToFirst();
		assertEquals(rod, player.getString(4));
		assertEquals(feed, player.getString(5));
	}
}

/*
 * Checks the title screen's name field and buttons. A button stores the name in Global and
 * finishes the title, so that MainActivity opens the chosen screen, and the back key ends the app.
 */
package com.beldavan.title;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.widget.EditText;

import com.beldavan.fishingcollection.AppDriver;
import com.beldavan.fishingcollection.Global;
import com.beldavan.fishingcollection.R;
import com.beldavan.item.ItemActivity;
import com.beldavan.stage.StageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TitleActivityTest {

	@Test
	public void stageButtonWithEmptyNameUsesTheDefaultNameAndOpensTheStage() {
		AppDriver app = new AppDriver();
		TitleActivity title = app.next(TitleActivity.class);
		AppDriver.click(title, "Start");
		assertTrue(title.isFinishing());
		// An empty name field is replaced by Global.DEFAULT_NAME when the button is pressed.
		assertEquals(Global.DEFAULT_NAME, Global.name);
		app.back(StageActivity.class);
	}

	@Test
	public void typedNameIsKept() {
		AppDriver app = new AppDriver();
		TitleActivity title = app.next(TitleActivity.class);
		((EditText) title.findViewById(R.id.editText_name)).setText("Taro");
		AppDriver.click(title, "Collection");
		assertEquals("Taro", Global.name);
		app.back(ItemActivity.class);
	}

	@Test
	public void backKeyEndsTheApp() {
		AppDriver app = new AppDriver();
		TitleActivity title = app.next(TitleActivity.class);
		title.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// The title only sets the scene to END. MainActivity finishes when it resumes afterwards,
		// which the pause and resume below bring about.
		assertEquals(Global.END, Global.scene);
		app.main.pause().resume();
		assertTrue(app.main.get().isFinishing());
	}
}

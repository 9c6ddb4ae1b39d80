/*
 * Fills the name field from the saved player row, then lets the player pick the next scene; each
 * button stores the name and scene in Global and finishes. Back sets the END scene.
 */
package com.beldavan.title;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.beldavan.fishingcollection.Global;
import com.beldavan.fishingcollection.R;

/**
 * The hub screen: each button names the screen that MainActivity opens next.
 */
public class TitleActivity extends Activity {
	private EditText mEditTextName;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.title);
		Global.titleActivity = this;
		Global.tracker.trackPageView("Title");

		mEditTextName = (EditText)findViewById(R.id.editText_name);
		// Needs Global.dbAdapter to be open already; column 1 of the player row is the name.
		Cursor cPlayer = Global.dbAdapter.getPlayerParam();
		cPlayer.moveToFirst();
		// With no player row the field keeps its layout text.
		if(cPlayer.getCount()>0) {
			mEditTextName.setText(cPlayer.getString(1));
		}
		cPlayer.close();
	}

	public void btnStage(View v) {
		select(Global.STAGE);
	}
	public void btnItem(View v) {
		select(Global.ITEM);
	}
	public void btnShop(View v) {
		select(Global.SHOP);
	}
	public void btnTool(View v) {
		select(Global.TOOL);
	}
	public void btnRank(View v) {
		select(Global.RANK);
	}

	/**
	 * Keeps the typed name, or the default one when the field is empty, and returns to
	 * MainActivity, which opens the chosen screen.
	 */
	private void select(int scene) {
		String name = mEditTextName.getText().toString();
		// Only a length of 0 falls back, so a field of spaces alone is kept as the name.
		Global.name = (name.length() == 0) ? Global.DEFAULT_NAME : name;
		Global.scene = scene;
		finish();
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			switch (event.getKeyCode()) {
			case KeyEvent.KEYCODE_BACK:
				// END is set, and super then handles the key as usual.
				Global.scene = Global.END;
				break;
			}
		}
		return super.dispatchKeyEvent(event);
	}
}

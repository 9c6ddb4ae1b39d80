/*
 * Posts the finished round to the server as soon as the screen opens, keeps the kind of record the
 * reply reports in Global.newRecord, then shows score, level and a record message. The share
 * button opens a mail intent. The retry and title handlers set the next scene before finishing,
 * and the back key sets the title scene.
 */
package com.beldavan.result;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.beldavan.android.utility.RestWebServiceClient;
import com.beldavan.fishingcollection.Global;
import com.beldavan.fishingcollection.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Shows the round's score and level after posting them to the game server, which tells whether
 * they make a record.
 */
public class ResultActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.result);
		Global.resultActivity = this;
		Global.tracker.trackPageView("Result");

		// Runs before the texts are set, since the record message depends on its result.
		Global.newRecord = insertScore();

		((TextView)findViewById(R.id.textView_scoreText)).setText("Score: " + (int)Global.score);
		((TextView)findViewById(R.id.textView_levelText)).setText("Level: " + Global.level);
		TextView recordMessage = (TextView)findViewById(R.id.textView_recordMessage);
		// Only NEW_RECORD and TODAY_RECORD change the message; any other value leaves the layout's
		// text as it is.
		if(Global.newRecord == Global.NEW_RECORD) {
			recordMessage.setText("New Record!");
		} else if(Global.newRecord == Global.TODAY_RECORD) {
			recordMessage.setText("Today's Best!");
		}

		findViewById(R.id.imageView_share).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_SEND);
				// The message/rfc822 type asks for apps that send mail.
				intent.setType("message/rfc822");
				intent.putExtra(Intent.EXTRA_SUBJECT, Global.GMAIL_SUBJECT);
				intent.putExtra(Intent.EXTRA_TEXT, Global.GMAIL_TEXT);
				startActivity(intent);
			}
		});
	}

	/**
	 * Posts the round to the server; the record kind of its reply, or NORMAL_RECORD without one.
	 */
	private int insertScore() {
		RestWebServiceClient restClient = new RestWebServiceClient(Global.serverUrl + "score_insert.rs");
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		nameValuePairs.add(new BasicNameValuePair("device_id", Global.getDeviceId(this)));
		nameValuePairs.add(new BasicNameValuePair("name", Global.name));
		// The score is sent through an int cast, the same value shown on screen.
		nameValuePairs.add(new BasicNameValuePair("score", String.valueOf((int)Global.score)));
		nameValuePairs.add(new BasicNameValuePair("level", String.valueOf(Global.level)));
		nameValuePairs.add(new BasicNameValuePair("country", Global.country));
		String webResponse = restClient.webPost("", nameValuePairs);

		try {
			JSONObject jsonObj = (JSONObject)new JSONTokener(webResponse).nextValue();
			// A reply with status false, or one that can't be parsed, falls through to
			// NORMAL_RECORD.
			if(jsonObj.getBoolean("status")) {
				return jsonObj.getInt("record");
			}
		} catch (Exception e) {
			Log.d("Error: ", "no record: " + e);
		}
		return Global.NORMAL_RECORD;
	}

	public void btnRetry(View v) {
		Global.scene = Global.STAGE;
		finish();
	}

	public void btnTitle(View v) {
		Global.scene = Global.TITLE;
		finish();
	}

	/**
	 * Back only changes the next scene to the title; super still handles the key.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			switch (event.getKeyCode()) {
			case KeyEvent.KEYCODE_BACK:
				Global.scene = Global.TITLE;
				break;
			}
		}
		return super.dispatchKeyEvent(event);
	}
}

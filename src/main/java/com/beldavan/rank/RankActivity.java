/*
 * Fetches the server's ranking for this device in onCreate, turns each JSON entry into a row map
 * for a SimpleAdapter, and shows the device's own place under the list. A reply that can't be read
 * as expected leads to a failure dialog instead of the list. The back key only sets the next scene
 * and leaves the rest to the default key handling.
 */
package com.beldavan.rank;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.beldavan.android.utility.RestWebServiceClient;
import com.beldavan.fishingcollection.Global;
import com.beldavan.fishingcollection.R;
import com.beldavan.shop.ShopActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * The game server's ranking, best first, with the place of this device's best score.
 */
public class RankActivity extends Activity {
	/**
	 * Keys of each row map, matched by position to the views in TO; "number" is filled from the
	 * row's place and the other five are copied from the server entry under the same names.
	 */
	private static final String[] FROM = { "number", "score", "name", "country", "level", "date" };
	private static final int[] TO = { R.id.textView_number, R.id.textView_score, R.id.textView_name,
			R.id.textView_country, R.id.textView_level, R.id.textView_date };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.rank);
		Global.rankActivity = this;
		Global.tracker.trackPageView("Rank");

		RestWebServiceClient restClient = new RestWebServiceClient(Global.serverUrl + "rank_list.rs");
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		nameValuePairs.add(new BasicNameValuePair("device_id", Global.getDeviceId(this)));
		// The client already holds the full URL, so the method name is empty.
		String webResponse = restClient.webPost("", nameValuePairs);

		try {
			// A reply that isn't a JSON object makes the cast throw, which lands in the catch
			// below.
			JSONObject jsonObj = (JSONObject)new JSONTokener(webResponse).nextValue();
			// A rank of 0 or less is shown as "-".
			int rank = jsonObj.getInt("rank");
			JSONArray arrayJson = jsonObj.getJSONArray("list");
			List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
			for(int i=0; i<arrayJson.length(); i++) {
				JSONObject entry = arrayJson.getJSONObject(i);
				Map<String, String> row = new HashMap<String, String>();
				row.put("number", String.valueOf(i+1));
				// Starts at 1 to skip "number"; e.g. the third entry gets number "3" plus its
				// score, name, country, level and date strings.
				for(int j=1; j<FROM.length; j++) {
					row.put(FROM[j], entry.getString(FROM[j]));
				}
				rows.add(row);
			}
			((ListView)findViewById(R.id.listView)).setAdapter(new SimpleAdapter(this, rows, R.layout.rank_list, FROM, TO));
			((TextView)findViewById(R.id.textView_currentRank)).setText("Your rank: " + (rank > 0 ? String.valueOf(rank) : "-"));
		} catch (Exception e) {
			Log.d("Error: ", "no ranking: " + e);
			ShopActivity.showDialog(this, "Failure", "Connection Failure!");
		}
	}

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

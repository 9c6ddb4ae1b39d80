/*
 * Shows the tool screen where the player chooses a rod and a feed, each in five levels. On
 * creation it fills the current-selection views from the player row and the per-level views from
 * the rod and feed tables, all read through Global.dbAdapter. Each btn handler rescans its table
 * for one level name, updates the current-selection views and saves the choice through setRod or
 * setFeed. Those two rewrite the player row while keeping the other item. Pressing Back sets
 * Global.scene to TITLE.
 */
package com.beldavan.tool;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldavan.fishingcollection.Global;
import com.beldavan.fishingcollection.R;

public class ToolActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//全画面表示
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);        
		// The layout must be set before the init calls below, since each of them looks up views by
		// id in it.
		setContentView(R.layout.tool);
		// ページビューを記録
		Global.tracker.trackPageView("Tool");
		// currentInit reads the player row, while rodInit and feedInit read the level tables; each
		// closes its cursor before returning.
		currentInit();
		rodInit();
		feedInit();
		Global.setAdWhirLayout(this);
	}
	/**** 初期化 ****/
	public void currentInit() {
		//DBから初期値取得
		String rod = "";
		String feed ="";
		// Column 4 of the player row holds the selected rod name and column 5 the feed name. With
		// no row both stay empty and match no level below, so the Level1 defaults remain.
		Cursor cPlayer = Global.dbAdapter.getPlayerParam();
		cPlayer.moveToFirst();
		if(cPlayer.getCount()>0) {
			rod = cPlayer.getString(4);
			feed = cPlayer.getString(5);
		}
		cPlayer.close();
		Cursor cFeed = Global.dbAdapter.getFeedParam();
		cFeed.moveToFirst();
		int cFeedCount = 0;
		// Finds the selected feed's remaining count (column 3) by matching its name in column 1.
		// The scan stops at the first match and leaves 0 if no row matches, for example when no
		// feed is stored.
		for(int i=0;i<cFeed.getCount();i++) {
			String feedName = cFeed.getString(1);
			if(feed.equalsIgnoreCase(feedName)) {
				cFeedCount = Integer.parseInt(cFeed.getString(3));
				break;
			}
			cFeed.moveToNext();
		}
		cFeed.close();

		ImageView iRod = (ImageView)findViewById(R.id.imageViewCurrentRod);
		TextView tRod = (TextView)findViewById(R.id.textViewCurrentRod);
		// Level1 is shown first as the fallback; a matching rod name below overwrites it.
		iRod.setImageDrawable(getResources().getDrawable(R.drawable.rod1));
		tRod.setText("Level1");

		//初期値
		if(rod.equalsIgnoreCase("rod1")) {
			iRod.setImageDrawable(getResources().getDrawable(R.drawable.rod1));
			tRod.setText("Level1");
		}
		if(rod.equalsIgnoreCase("rod2")) {
			iRod.setImageDrawable(getResources().getDrawable(R.drawable.rod2));
			tRod.setText("Level2");
		}
		if(rod.equalsIgnoreCase("rod3")) {
			iRod.setImageDrawable(getResources().getDrawable(R.drawable.rod3));
			tRod.setText("Level3");
		}
		if(rod.equalsIgnoreCase("rod4")) {
			iRod.setImageDrawable(getResources().getDrawable(R.drawable.rod4));
			tRod.setText("Level4");
		}
		if(rod.equalsIgnoreCase("rod5")) {
			iRod.setImageDrawable(getResources().getDrawable(R.drawable.rod5));
			tRod.setText("Level5");
		}
		ImageView iFeed = (ImageView)findViewById(R.id.imageViewCurrentFeed);
		TextView tFeed = (TextView)findViewById(R.id.textViewCurrentFeed);
		iFeed.setImageDrawable(getResources().getDrawable(R.drawable.feed1));
		tFeed.setText("Level1");
		//初期値
		if(feed.equalsIgnoreCase("feed1")) {
			iFeed.setImageDrawable(getResources().getDrawable(R.drawable.feed1));
			// The level-1 feed is shown as unlimited, so cFeedCount is not used for it.
			tFeed.setText("Level1:∞");
		}
		if(feed.equalsIgnoreCase("feed2")) {
			iFeed.setImageDrawable(getResources().getDrawable(R.drawable.feed2));
			tFeed.setText("Level2:"+cFeedCount);
		}
		if(feed.equalsIgnoreCase("feed3")) {
			iFeed.setImageDrawable(getResources().getDrawable(R.drawable.feed3));
			tFeed.setText("Level3:"+cFeedCount);
		}
		if(feed.equalsIgnoreCase("feed4")) {
			iFeed.setImageDrawable(getResources().getDrawable(R.drawable.feed4));
			tFeed.setText("Level4:"+cFeedCount);
		}
		if(feed.equalsIgnoreCase("feed5")) {
			iFeed.setImageDrawable(getResources().getDrawable(R.drawable.feed5));
			tFeed.setText("Level5:"+cFeedCount);
		}
	}
	/**** 初期化 ****/
	public void rodInit() {
		/****ROD****/
		// 取得したレコードセットを使う準備をする
		Cursor c = Global.dbAdapter.getRodParam();
		// 先頭行に移動する
		c.moveToFirst();
		// Each row sets only the views for its own name, so row order does not matter; a level
		// with no row keeps its layout content.
		for(int i=0;i<c.getCount();i++) {
			String rodName = c.getString(1);
			// Column 3 is parsed for every row, rod1 included, even though rod1's value is never
			// shown; a non-numeric value throws NumberFormatException.
			int rodNumber = Integer.parseInt(c.getString(3));
			if(rodName.equalsIgnoreCase("rod1")) {
				ImageView iRod1 = (ImageView)findViewById(R.id.imageViewRodLevel1);
				TextView tRod1 = (TextView)findViewById(R.id.textViewRodLevel1);
				iRod1.setImageDrawable(getResources().getDrawable(R.drawable.rod1));
				tRod1.setText("Level1:○");
			}
			if(rodName.equalsIgnoreCase("rod2")) {
				ImageView iRod2 = (ImageView)findViewById(R.id.imageViewRodLevel2);
				TextView tRod2 = (TextView)findViewById(R.id.textViewRodLevel2);
				iRod2.setImageDrawable(getResources().getDrawable(R.drawable.rod2));
				// 1 shows ○ and 0 shows ×; any other value leaves the text as the layout set it.
				if(rodNumber == 1) tRod2.setText("Level2:○");
				if(rodNumber == 0) tRod2.setText("Level2:×");
			}
			if(rodName.equalsIgnoreCase("rod3")) {
				ImageView iRod3 = (ImageView)findViewById(R.id.imageViewRodLevel3);
				TextView tRod3 = (TextView)findViewById(R.id.textViewRodLevel3);
				iRod3.setImageDrawable(getResources().getDrawable(R.drawable.rod3));
				// The raw number is written first and replaced only when it is 0 or 1, so a stored
				// 3 displays as Level3:3.
				tRod3.setText("Level3:"+rodNumber);
				if(rodNumber == 1) tRod3.setText("Level3:○");
				if(rodNumber == 0) tRod3.setText("Level3:×");
			}
			if(rodName.equalsIgnoreCase("rod4")) {
				ImageView iRod4 = (ImageView)findViewById(R.id.imageViewRodLevel4);
				TextView tRod4 = (TextView)findViewById(R.id.textViewRodLevel4);
				iRod4.setImageDrawable(getResources().getDrawable(R.drawable.rod4));
				tRod4.setText("Level4:"+rodNumber);
				if(rodNumber == 1) tRod4.setText("Level4:○");
				if(rodNumber == 0) tRod4.setText("Level4:×");
			}
			if(rodName.equalsIgnoreCase("rod5")) {
				ImageView iRod5 = (ImageView)findViewById(R.id.imageViewRodLevel5);
				TextView tRod5 = (TextView)findViewById(R.id.textViewRodLevel5);
				iRod5.setImageDrawable(getResources().getDrawable(R.drawable.rod5));
				tRod5.setText("Level5:"+rodNumber);
				if(rodNumber == 1) tRod5.setText("Level5:○");
				if(rodNumber == 0) tRod5.setText("Level5:×");
			}
			c.moveToNext();
		}
		c.close();
	}
	public void feedInit() {
		/****FEED****/
		// 取得したレコードセットを使う準備をする
		Cursor c = Global.dbAdapter.getFeedParam();
		// 先頭行に移動する
		c.moveToFirst();
		for(int i=0;i<c.getCount();i++) {
			String feedName = c.getString(1);
			// Every feed shows its stored count except feed1, which shows ∞ whatever its number
			// is.
			int feedNumber = Integer.parseInt(c.getString(3));
			if(feedName.equalsIgnoreCase("feed1")) {
				ImageView iFeed1 = (ImageView)findViewById(R.id.imageViewFeedLevel1);
				TextView tFeed1 = (TextView)findViewById(R.id.textViewFeedLevel1);
				iFeed1.setImageDrawable(getResources().getDrawable(R.drawable.feed1));
				tFeed1.setText("Level1:∞");
			}
			if(feedName.equalsIgnoreCase("feed2")) {
				ImageView iFeed2 = (ImageView)findViewById(R.id.imageViewFeedLevel2);
				TextView tFeed2 = (TextView)findViewById(R.id.textViewFeedLevel2);
				iFeed2.setImageDrawable(getResources().getDrawable(R.drawable.feed2));
				tFeed2.setText("Level2:"+feedNumber);
			}	
			if(feedName.equalsIgnoreCase("feed3")) {
				ImageView iFeed3 = (ImageView)findViewById(R.id.imageViewFeedLevel3);
				TextView tFeed3 = (TextView)findViewById(R.id.textViewFeedLevel3);
				iFeed3.setImageDrawable(getResources().getDrawable(R.drawable.feed3));
				tFeed3.setText("Level3:"+feedNumber);
			}	
			if(feedName.equalsIgnoreCase("feed4")) {
				ImageView iFeed4 = (ImageView)findViewById(R.id.imageViewFeedLevel4);
				TextView tFeed4 = (TextView)findViewById(R.id.textViewFeedLevel4);
				iFeed4.setImageDrawable(getResources().getDrawable(R.drawable.feed4));
				tFeed4.setText("Level4:"+feedNumber);
			}
			if(feedName.equalsIgnoreCase("feed5")) {
				ImageView iFeed5 = (ImageView)findViewById(R.id.imageViewFeedLevel5);
				TextView tFeed5 = (TextView)findViewById(R.id.textViewFeedLevel5);
				iFeed5.setImageDrawable(getResources().getDrawable(R.drawable.feed5));
				tFeed5.setText("Level5:"+feedNumber);
			}
			c.moveToNext();
		}
		c.close();
	}
	/** rod **/
	public void btnRodLevel1(View v) {
		// 取得したレコードセットを使う準備をする
		Cursor c = Global.dbAdapter.getRodParam();
		// 先頭行に移動する
		c.moveToFirst();
		for(int i=0;i<c.getCount();i++) {
			String rodName = c.getString(1);
			if(rodName.equalsIgnoreCase("rod1")) {
				ImageView iRodCurrent = (ImageView)findViewById(R.id.imageViewCurrentRod);
				TextView tRodCurrent = (TextView)findViewById(R.id.textViewCurrentRod);
				iRodCurrent.setImageDrawable(getResources().getDrawable(R.drawable.rod1));
				tRodCurrent.setText("Level1");
				//DB Update
				setRod(rodName);
				break;
			}
			c.moveToNext();
		}
		c.close();
	}
	public void btnRodLevel2(View v) {
		// 取得したレコードセットを使う準備をする
		Cursor c = Global.dbAdapter.getRodParam();
		// 先頭行に移動する
		c.moveToFirst();
		for(int i=0;i<c.getCount();i++) {
			String rodName = c.getString(1);
			// Parsed before the name test, so every row scanned before the rod2 row must also hold
			// a number.
			int rodNumber = Integer.parseInt(c.getString(3));
			if(rodName.equalsIgnoreCase("rod2")) {
				ImageView iRodCurrent = (ImageView)findViewById(R.id.imageViewCurrentRod);
				TextView tRodCurrent = (TextView)findViewById(R.id.textViewCurrentRod);
				// A count of 0 leaves both the current rod and the database unchanged, yet the
				// loop still stops at this row.
				if(rodNumber!=0) {
					iRodCurrent.setImageDrawable(getResources().getDrawable(R.drawable.rod2));
					tRodCurrent.setText("Level2");
					//DB Update
					setRod(rodName);
				}
				break;
			}
			c.moveToNext();
		}
		c.close();
	}
	public void btnRodLevel3(View v) {
		// 取得したレコードセットを使う準備をする
		Cursor c = Global.dbAdapter.getRodParam();
		// 先頭行に移動する
		c.moveToFirst();
		for(int i=0;i<c.getCount();i++) {
			String rodName = c.getString(1);
			int rodNumber = Integer.parseInt(c.getString(3));
			if(rodName.equalsIgnoreCase("rod3")) {
				ImageView iRodCurrent = (ImageView)findViewById(R.id.imageViewCurrentRod);
				TextView tRodCurrent = (TextView)findViewById(R.id.textViewCurrentRod);
				// As with level 2, rod3 becomes current only when its count is nonzero.
				if(rodNumber!=0) {
					iRodCurrent.setImageDrawable(getResources().getDrawable(R.drawable.rod3));
					tRodCurrent.setText("Level3");
					//DB Update
					setRod(rodName);
				}
				break;
			}
			c.moveToNext();
		}
		c.close();
	}
	public void btnRodLevel4(View v) {
		// 取得したレコードセットを使う準備をする
		Cursor c = Global.dbAdapter.getRodParam();
		// 先頭行に移動する
		c.moveToFirst();
		for(int i=0;i<c.getCount();i++) {
			String rodName = c.getString(1);
			int rodNumber = Integer.parseInt(c.getString(3));
			if(rodName.equalsIgnoreCase("rod4")) {
				ImageView iRodCurrent = (ImageView)findViewById(R.id.imageViewCurrentRod);
				TextView tRodCurrent = (TextView)findViewById(R.id.textViewCurrentRod);
				// rod4 follows the same nonzero-count rule.
				if(rodNumber!=0) {
					iRodCurrent.setImageDrawable(getResources().getDrawable(R.drawable.rod4));
					tRodCurrent.setText("Level4");
					//DB Update
					setRod(rodName);
				}
				break;
			}
			c.moveToNext();
		}
		c.close();
	}
	public void btnRodLevel5(View v) {
		// 取得したレコードセットを使う準備をする
		Cursor c = Global.dbAdapter.getRodParam();
		// 先頭行に移動する
		c.moveToFirst();
		for(int i=0;i<c.getCount();i++) {
			String rodName = c.getString(1);
			int rodNumber = Integer.parseInt(c.getString(3));
			if(rodName.equalsIgnoreCase("rod5")) {
				ImageView iRodCurrent = (ImageView)findViewById(R.id.imageViewCurrentRod);
				TextView tRodCurrent = (TextView)findViewById(R.id.textViewCurrentRod);
				// rod5 follows the same nonzero-count rule.
				if(rodNumber!=0) {
					iRodCurrent.setImageDrawable(getResources().getDrawable(R.drawable.rod5));
					tRodCurrent.setText("Level5");
					//DB Update
					setRod(rodName);
				}
				break;
			}
			c.moveToNext();
		}
		c.close();
	}
	/**
	 * Reads the stored feed (column 5) and writes it back with the new rod, so only the rod
	 * changes. With no player row nothing is saved, even though the caller has already updated the
	 * views.
	 */
	public void setRod(String rodName) {
		Cursor cPlayer = Global.dbAdapter.getPlayerParam();
		cPlayer.moveToFirst();
		if(cPlayer.getCount()>0) {
			String feedName = cPlayer.getString(5);
			Global.dbAdapter.updatePlayerParam(rodName,feedName);
		}
		cPlayer.close();
	}
	/** feed **/
	public void btnFeedLevel1(View v) {
		// 取得したレコードセットを使う準備をする
		Cursor c = Global.dbAdapter.getFeedParam();
		// 先頭行に移動する
		c.moveToFirst();
		for(int i=0;i<c.getCount();i++) {
			String feedName = c.getString(1);
			if(feedName.equalsIgnoreCase("feed1")) {
				ImageView iFeedCurrent = (ImageView)findViewById(R.id.imageViewCurrentFeed);
				TextView tFeedCurrent = (TextView)findViewById(R.id.textViewCurrentFeed);
				iFeedCurrent.setImageDrawable(getResources().getDrawable(R.drawable.feed1));
				tFeedCurrent.setText("Level1:∞");
				//DB Update
				setFeed(feedName);
				break;
			}
			c.moveToNext();
		}
		c.close();
	}
	public void btnFeedLevel2(View v) {
		// 取得したレコードセットを使う準備をする
		Cursor c = Global.dbAdapter.getFeedParam();
		// 先頭行に移動する
		c.moveToFirst();
		for(int i=0;i<c.getCount();i++) {
			String feedName = c.getString(1);
			int feedNumber = Integer.parseInt(c.getString(3));
			if(feedName.equalsIgnoreCase("feed2")) {
				// With a count of 0, feed2 cannot be chosen and the views are left alone;
				// otherwise the label shows the count, e.g. Level2:4.
				if(feedNumber!=0) {
					ImageView iFeedCurrent = (ImageView)findViewById(R.id.imageViewCurrentFeed);
					TextView tFeedCurrent = (TextView)findViewById(R.id.textViewCurrentFeed);
					iFeedCurrent.setImageDrawable(getResources().getDrawable(R.drawable.feed2));
					tFeedCurrent.setText("Level2:"+feedNumber);
					//DB Update
					setFeed(feedName);
				}
				break;
			}
			c.moveToNext();
		}
		c.close();
	}
	public void btnFeedLevel3(View v) {
		// 取得したレコードセットを使う準備をする
		Cursor c = Global.dbAdapter.getFeedParam();
		// 先頭行に移動する
		c.moveToFirst();
		for(int i=0;i<c.getCount();i++) {
			String feedName = c.getString(1);
			int feedNumber = Integer.parseInt(c.getString(3));
			if(feedName.equalsIgnoreCase("feed3")) {
				// feed3 becomes current only with a nonzero count.
				if(feedNumber!=0) {
					ImageView iFeedCurrent = (ImageView)findViewById(R.id.imageViewCurrentFeed);
					TextView tFeedCurrent = (TextView)findViewById(R.id.textViewCurrentFeed);
					iFeedCurrent.setImageDrawable(getResources().getDrawable(R.drawable.feed3));
					tFeedCurrent.setText("Level3:"+feedNumber);
					//DB Update
					setFeed(feedName);
				}
				break;
			}
			c.moveToNext();
		}
		c.close();
	}
	public void btnFeedLevel4(View v) {
		// 取得したレコードセットを使う準備をする
		Cursor c = Global.dbAdapter.getFeedParam();
		// 先頭行に移動する
		c.moveToFirst();
		for(int i=0;i<c.getCount();i++) {
			String feedName = c.getString(1);
			int feedNumber = Integer.parseInt(c.getString(3));
			if(feedName.equalsIgnoreCase("feed4")) {
				// feed4 becomes current only with a nonzero count.
				if(feedNumber!=0) {
					ImageView iFeedCurrent = (ImageView)findViewById(R.id.imageViewCurrentFeed);
					TextView tFeedCurrent = (TextView)findViewById(R.id.textViewCurrentFeed);
					iFeedCurrent.setImageDrawable(getResources().getDrawable(R.drawable.feed4));
					tFeedCurrent.setText("Level4:"+feedNumber);
					//DB Update
					setFeed(feedName);
				}
				break;
			}
			c.moveToNext();
		}
		c.close();
	}
	public void btnFeedLevel5(View v) {
		// 取得したレコードセットを使う準備をする
		Cursor c = Global.dbAdapter.getFeedParam();
		// 先頭行に移動する
		c.moveToFirst();
		for(int i=0;i<c.getCount();i++) {
			String feedName = c.getString(1);
			int feedNumber = Integer.parseInt(c.getString(3));
			if(feedName.equalsIgnoreCase("feed5")) {
				// feed5 becomes current only with a nonzero count.
				if(feedNumber!=0) {
					ImageView iFeedCurrent = (ImageView)findViewById(R.id.imageViewCurrentFeed);
					TextView tFeedCurrent = (TextView)findViewById(R.id.textViewCurrentFeed);
					iFeedCurrent.setImageDrawable(getResources().getDrawable(R.drawable.feed5));
					tFeedCurrent.setText("Level5:"+feedNumber);
					//DB Update
					setFeed(feedName);
				}
				break;
			}
			c.moveToNext();
		}
		c.close();
	}
	/**
	 * Mirrors setRod: keeps the stored rod (column 4) and writes it back with the new feed, so
	 * only the feed changes. With no player row nothing is saved.
	 */
	public void setFeed(String feedName) {
		Cursor cPlayer = Global.dbAdapter.getPlayerParam();
		cPlayer.moveToFirst();
		if(cPlayer.getCount()>0) {
			String rodName = cPlayer.getString(4);
			Global.dbAdapter.updatePlayerParam(rodName,feedName);
		}
		cPlayer.close();
	}
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Only key-down is handled, so the scene is set once per press and not again on release.
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
		    switch (event.getKeyCode()) {
		    	// Back sets the scene to the title and still passes the event on, so the default
		    	// handling also runs.
		    	case KeyEvent.KEYCODE_BACK:
		    		Global.scene = Global.TITLE;
		    		break;
		    	default:
		    		break;
		    }
		}
		return super.dispatchKeyEvent(event);
	}
}

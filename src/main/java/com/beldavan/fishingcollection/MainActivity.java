/*
 * Serves as the hub activity. onCreate sets up the shared tracker and database, seeds default rows
 * on first run and resets the scene, and each onResume launches the screen that Global.scene
 * names. Because launched screens sit above this activity, it resumes whenever they close and then
 * starts the screen for the scene value current at that point. The Back key ends the app by
 * setting END and finishing.
 */
package com.beldavan.fishingcollection;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.beldavan.item.ItemActivity;
import com.beldavan.rank.RankActivity;
import com.beldavan.result.ResultActivity;
import com.beldavan.shop.ShopActivity;
import com.beldavan.sqldatabase.DatabaseAdapter;
import com.beldavan.stage.StageActivity;
import com.beldavan.title.TitleActivity;
import com.beldavan.tool.ToolActivity;
import com.google.android.apps.analytics.GoogleAnalyticsTracker;




public class MainActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both window settings are applied before any content is set, which requestWindowFeature
        // requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    	Global.mainActivity = this;

    	Global.tracker = new Analytics( GoogleAnalyticsTracker.getInstance(),this);

    	Global.dbAdapter = new DatabaseAdapter(this);
    	Global.dbAdapter.open();

    	Cursor cursor = Global.dbAdapter.getItemParam();
    	// An empty item table marks a first run: one player row and five rows each for fish, rods
    	// and feeds are inserted, with rods and feeds given levels 1 to 5.
    	if(cursor.getCount() <= 0)
    	{
    		Global.dbAdapter.insertPlayerParam(Global.name,0,0,Global.ROD1 , Global.FEED1);
			Global.dbAdapter.insertItemParam(Global.FISH1, 0);
			Global.dbAdapter.insertItemParam(Global.FISH2, 0);
			Global.dbAdapter.insertItemParam(Global.FISH3, 0);
			Global.dbAdapter.insertItemParam(Global.FISH4, 0);
			Global.dbAdapter.insertItemParam(Global.FISH5, 0);
			Global.dbAdapter.insertRodParam(Global.ROD1, Global.ROD_LEVEL1, 0);
			Global.dbAdapter.insertRodParam(Global.ROD2, Global.ROD_LEVEL2, 0);
			Global.dbAdapter.insertRodParam(Global.ROD3, Global.ROD_LEVEL3, 0);
			Global.dbAdapter.insertRodParam(Global.ROD4, Global.ROD_LEVEL4, 0);
			Global.dbAdapter.insertRodParam(Global.ROD5, Global.ROD_LEVEL5, 0);
			Global.dbAdapter.insertFeedParam(Global.FEED1, Global.FEED_LEVEL1, 0);
			Global.dbAdapter.insertFeedParam(Global.FEED2, Global.FEED_LEVEL2, 0);
			Global.dbAdapter.insertFeedParam(Global.FEED3, Global.FEED_LEVEL3, 0);
			Global.dbAdapter.insertFeedParam(Global.FEED4, Global.FEED_LEVEL4, 0);
			Global.dbAdapter.insertFeedParam(Global.FEED5, Global.FEED_LEVEL5, 0);
    	}
    	// Closed on both paths, since the cursor is needed only for the row count.
    	cursor.close();

    	// Country code of the current locale; it can be empty when the locale names no region.
    	Global.country = getResources().getConfiguration().locale.getCountry();

    	Global.scene = Global.TITLE;
    }

    @Override
    public void onResume() {
        super.onResume();
    	// Scenes with no case here, such as MAIN or STATUS, launch nothing.
    	switch (Global.scene) {
        case Global.TITLE:
			startActivity(new Intent(this, TitleActivity.class));
        	break;
        case Global.STAGE:
			startActivity(new Intent(this, StageActivity.class));
        	break;
        case Global.RESULT:
			startActivity(new Intent(this, ResultActivity.class));
        	break;
        case Global.RANK:
			startActivity(new Intent(this, RankActivity.class));
        	break;
        case Global.ITEM:
			startActivity(new Intent(this, ItemActivity.class));
        	break;
        case Global.SHOP:
			startActivity(new Intent(this, ShopActivity.class));
        	break;
        case Global.TOOL:
			startActivity(new Intent(this, ToolActivity.class));
        	break;
        case Global.END:
        	finish();
        	break;
        }
    }

    @Override
   	public boolean dispatchKeyEvent(KeyEvent event) {
   	  if (event.getAction() == KeyEvent.ACTION_DOWN) {
   	    switch (event.getKeyCode()) {
   	    case KeyEvent.KEYCODE_BACK:
   	    	// Back on this activity sets END and finishes; onDestroy later stores TITLE, so the
   	    	// next launch opens the title screen again.
   	    	Global.scene = Global.END;
   	    	finish();
   	    	break;
   	    }
   	  }
   	  return super.dispatchKeyEvent(event);
   	}

    @Override
    public void onDestroy(){
    	super.onDestroy();
    	Global.scene = Global.TITLE;
    }
}

/*
 * Shows the fish collection screen. After the layout loads, it reads every item row from the
 * shared database adapter and swaps in a fish picture for each of the five fish whose flag column
 * holds 1. Pressing back records the title scene in Global before the normal key handling runs.
 */
package com.beldavan.item;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.ImageView;

import com.beldavan.fishingcollection.Global;
import com.beldavan.fishingcollection.R;

public class ItemActivity extends Activity {
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.item);
        Global.setAdWhirLayout(this);
        Global.tracker.trackPageView("Item");
        
        // Fish Initialize
        Cursor c = Global.dbAdapter.getItemParam();
        // The loop runs by row count rather than by the return of moveToNext, so an empty result
        // skips it and the cursor is still closed.
        c.moveToFirst();
		for(int i=0; i<c.getCount(); i++) {
			// Column 1 holds the item name, matched without regard to case. Column 2 must parse as
			// an integer, and only the value 1 replaces the layout's default picture; 0 or any
			// other number leaves it in place.
			String item = c.getString(1);
			if(item.equalsIgnoreCase("fish1") && Integer.parseInt(c.getString(2))==1) {
		    	ImageView imageViewFish1 = (ImageView)findViewById(R.id.imageViewFish1);
		    	imageViewFish1.setImageDrawable(getResources().getDrawable(R.drawable.fish1));
			}
			if(item.equalsIgnoreCase("fish2") && Integer.parseInt(c.getString(2))==1) {
				ImageView imageViewFish2 = (ImageView)findViewById(R.id.imageViewFish2);
		    	imageViewFish2.setImageDrawable(getResources().getDrawable(R.drawable.fish2));
			}
			if(item.equalsIgnoreCase("fish3") && Integer.parseInt(c.getString(2))==1) {
				ImageView imageViewFish3 = (ImageView)findViewById(R.id.imageViewFish3);
				imageViewFish3.setImageDrawable(getResources().getDrawable(R.drawable.fish3));
			}
			if(item.equalsIgnoreCase("fish4") && Integer.parseInt(c.getString(2))==1) {
				ImageView imageViewFish4 = (ImageView)findViewById(R.id.imageViewFish4);
				imageViewFish4.setImageDrawable(getResources().getDrawable(R.drawable.fish4));
		    }
			if(item.equalsIgnoreCase("fish5") && Integer.parseInt(c.getString(2))==1) {
				ImageView imageViewFish5 = (ImageView)findViewById(R.id.imageViewFish5);
				imageViewFish5.setImageDrawable(getResources().getDrawable(R.drawable.fish5));
			}
			c.moveToNext();
		}
		c.close();
    }

	
	
	//maps the back button to switch Global.scene to the title
	@Override
	public boolean dispatchKeyEvent (KeyEvent event)
	{
		// Only the key-down half acts, so one press sets the scene once. The event is always
		// handed on to the superclass, so back keeps its usual effect.
		if (event.getAction() == KeyEvent.ACTION_DOWN)
		{
			switch (event.getKeyCode())
			{
			case KeyEvent.KEYCODE_BACK:
				Global.scene = Global.TITLE;
			}
		}
		return super.dispatchKeyEvent(event);
	}
}

/*
 * Holds process-wide state that the game's activities share through static fields. This includes
 * the scene codes that MainActivity reads to choose the next screen and the fish, rod and feed
 * names and levels that seed the database. It also holds shared services such as the tracker, the
 * database adapter and the random source, plus references to live activities. Two helpers read the
 * phone's device id and attach the ad chooser to an activity's AdWhirl layout.
 */
package com.beldavan.fishingcollection;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.adwhirl.AdWhirlLayout;
import com.beldavan.rank.RankActivity;
import com.beldavan.result.ResultActivity;
import com.beldavan.sqldatabase.DatabaseAdapter;
import com.beldavan.stage.StageActivity;
import com.beldavan.title.TitleActivity;

import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

public class Global {
	/**
	 * Scene codes stored in scene; MainActivity starts a screen for most of them and finishes on
	 * END.
	 */
	public final static int MAIN = 0;
	public final static int TITLE = 1;
	public final static int STAGE = 2;
	public final static int RESULT = 3;
	public final static int RANK = 4;
	public final static int ITEM = 5;
	public final static int SHOP = 6;
	public final static int TOOL = 7;
	public final static int COLLECTION = 8;
	public final static int STATUS = 9;
	public final static int STORE = 10;

	public final static int END = 11;

	public final static int NORMAL_RECORD = 0;
	public final static int NEW_RECORD = 1;
	public final static int TODAY_RECORD = 2;

	public final static String DEFAULT_NAME = "Player";

	public static final int FEED_MAX = 1000;

	public static final int FEED_LEVEL1 = 1;
	public static final int FEED_LEVEL2 = 2;
	public static final int FEED_LEVEL3 = 3;
	public static final int FEED_LEVEL4 = 4;
	public static final int FEED_LEVEL5 = 5;

	public static final int ROD_LEVEL1 = 1;
	public static final int ROD_LEVEL2 = 2;
	public static final int ROD_LEVEL3 = 3;
	public static final int ROD_LEVEL4 = 4;
	public static final int ROD_LEVEL5 = 5;

	public static final String FEED1 = "feed1";
	public static final String FEED2 = "feed2";
	public static final String FEED3 = "feed3";
	public static final String FEED4 = "feed4";
	public static final String FEED5 = "feed5";

	public static final int FEED_PACK = 20;

	public static final String ROD1 = "rod1";
	public static final String ROD2 = "rod2";
	public static final String ROD3 = "rod3";
	public static final String ROD4 = "rod4";
	public static final String ROD5 = "rod5";

	public static final String FISH1 = "fish1";
	public static final String FISH2 = "fish2";
	public static final String FISH3 = "fish3";
	public static final String FISH4 = "fish4";
	public static final String FISH5 = "fish5";

	public static boolean isDebuggable = false;

	/**
	 * Starts at TITLE; MainActivity sets it back to TITLE in both onCreate and onDestroy.
	 */
	public static int scene = TITLE;
	/**
	 * Written as the player name in the first-run database row, so that row holds an empty name
	 * unless this is set earlier.
	 */
	public static String name = "";

	public static Analytics tracker;

	public static String country;

	public static DatabaseAdapter dbAdapter;
	/**
	 * Seeded with the start time, so sequences differ from one launch to the next.
	 */
	public static Random rand = new Random(System.currentTimeMillis());

	public static int newRecord = 0;
	public static int level = 0;
	public static float score = 0f;

	public static MainActivity mainActivity;
	public static TitleActivity titleActivity;
	public static StageActivity stageActivity;
	public static ResultActivity resultActivity;
	public static RankActivity rankActivity;

	public static GL10 gl;

	/**
	 * Base address of the game's web service; runs and tests point it at this machine.
	 */
	public static String serverUrl = "http://203.0.113.10:8080/fishingcollectionweb/";

	public static final String GMAIL_SUBJECT = "Playing FishngCollection";
	public static final String GMAIL_TEXT = "Hello I am now playing FishingCollection!\n" +
			"http://link.example/game";

	/**
	 * The device id that the game server keys its records by, read as the shop reads it.
	 */
	public static String getDeviceId(Context context)
	{
		TelephonyManager tel = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
		// This call needs the phone-state permission and can return null on devices without
		// telephony.
		return tel.getDeviceId();
	}

	public static void setAdWhirLayout(Activity activity)
	{
		AdWhirlLayout adWhirlLayout = (AdWhirlLayout)activity.findViewById(R.id.AdWhirlLayout);
        // Building CustomEvents also creates both ad views, and this lookup needs the layout to be
        // in the activity's content view already.
        adWhirlLayout.setAdWhirlInterface(new CustomEvents(activity));
	}
}

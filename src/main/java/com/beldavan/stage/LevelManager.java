/*
 * Keeps a player's total experience, turns it into a level and an experience band through a long
 * threshold table, and animates an on-screen meter and a level-up banner from that state. The
 * constructor reads the player row through Global.dbAdapter, or inserts a new one, then calls
 * addLevel so that mLevel, mExpMin and mExpMax match the stored experience. From then on, addExp
 * feeds in new experience and saves it. The caller runs update once per frame: it grows the meter
 * toward the earned share of the band and steps the banner through its expand, hold and fade
 * phases. Experience that arrives while the banner plays is parked in mAddWait and merged when the
 * fade ends. loadTexture hands texture handles to the sprites that draw renders.
 */
package com.beldavan.stage;

import android.database.Cursor;

import com.beldavan.fishingcollection.Global;

import javax.microedition.khronos.opengles.GL10;

/**
 * One instance carries one player's progress. The constructor queries the database and may write
 * to it, so Global.dbAdapter and Global.name have to be set before an instance is created. The
 * state fields are public, so other code can read or change mLevel, mExp and the sprites directly.
 * update relies on mExpMin and mExpMax still describing the band that holds mExp.
 */
public class LevelManager {

	/**
	 * Values for this class's mMode. NORMAL lets the meter grow toward the earned share of the
	 * band; UP hands each frame to the level-up banner. They share numbers with EXPAND and KEEP,
	 * but those are stored in the banner's own mMode field, so the two sets are compared in
	 * different places.
	 */
	final static public int NORMAL = 0;
	final static public int UP = 1;
	/**
	 * Meter box, placed at (0.5, 1.4) with size 1.0 by 0.2. Its y equals LEVEL_LOGO_Y and
	 * LEVEL_NUMBER_Y, so meter, logo and number share one vertical position.
	 */
	final static public float METER_X = 0.5f;
	final static public float METER_Y = 1.4f;
	final static public float METER_W = 1.0f;
	final static public float METER_H = 0.2f;
	/**
	 * Width added to the bar per update call while the bar is behind its target. Growing the bar
	 * by a width w therefore takes about w / 0.003 calls, roughly 333 calls per 1.0 of width.
	 */
	final static public float METER_SPEED = 0.003f;
	/**
	 * Level logo geometry. Its texture window is the full texture width and the half of the height
	 * that starts at texture y 0, taken from the texture passed as levelLogo to loadTexture.
	 */
	final static public float LEVEL_LOGO_X = 0.095f;
	final static public float LEVEL_LOGO_Y = 1.4f;
	final static public float LEVEL_LOGO_W = 0.17f;
	final static public float LEVEL_LOGO_H = 0.1f;
	final static public float LEVEL_LOGO_TEXTURE_X = 0.0f;
	final static public float LEVEL_LOGO_TEXTURE_Y = 0.0f;
	final static public float LEVEL_LOGO_TEXTURE_W = 1.0f;
	final static public float LEVEL_LOGO_TEXTURE_H = 0.5f;
	/**
	 * Equals LEVEL_LOGO_X + LEVEL_LOGO_W as a float sum: 0.095 + 0.17 = 0.265, stored as
	 * 0.26500002. The number's x therefore sits exactly one logo width along from the logo's x.
	 */
	final static public float LEVEL_NUMBER_X = 0.26500002f;
	final static public float LEVEL_NUMBER_Y = 1.4f;
	final static public float LEVEL_NUMBER_W = 0.07f;
	final static public float LEVEL_NUMBER_H = 0.1f;
	/**
	 * Full size of the level-up banner, 1.0 by 0.2, which EXPAND grows toward from zero. Its
	 * texture window is the full width and a 0.25-tall strip that starts at texture y 0.
	 */
	final static public float LEVELUP_LOGO_X = 0.0f;
	final static public float LEVELUP_LOGO_Y = 1.0f;
	final static public float LEVELUP_LOGO_W = 1.0f;
	final static public float LEVELUP_LOGO_H = 0.2f;
	final static public float LEVELUP_LOGO_TEXTURE_X = 0.0f;
	final static public float LEVELUP_LOGO_TEXTURE_Y = 0.0f;
	final static public float LEVELUP_LOGO_TEXTURE_W = 1.0f;
	final static public float LEVELUP_LOGO_TEXTURE_H = 0.25f;
	/**
	 * Texture window for the level number: a 0.25 by 0.25 cell at the texture origin, one
	 * sixteenth of the texture passed as number to loadTexture.
	 */
	final static public float LEVEL_NUMBER_TEXTURE_X = 0.0f;
	final static public float LEVEL_NUMBER_TEXTURE_Y = 0.0f;
	final static public float LEVEL_NUMBER_TEXTURE_W = 0.25f;
	final static public float LEVEL_NUMBER_TEXTURE_H = 0.25f;
	/**
	 * Banner growth per update call in EXPAND. With these steps both sides reach their targets
	 * after about 20 calls (0.05 × 20 = 1.0 for the width, 0.01 × 20 = 0.2 for the height). The
	 * banner therefore keeps its 5:1 shape while it grows.
	 */
	final static public float EXPAND_HSPEED = 0.010000001f;
	final static public float EXPAND_WSPEED = 0.05f;
	/**
	 * Values for the banner's own mMode field (mLevelUpLogo.mMode), not for LevelManager.mMode:
	 * EXPAND grows the banner, KEEP holds it and FILTER fades it. At the end of the fade, update
	 * stores -1 there. That value matches no case, so the banner is left alone until the next
	 * level-up sets EXPAND again.
	 */
	final static public int EXPAND = 0;
	final static public int KEEP = 1;
	final static public int FILTER = 2;
	final static public int FIGURE = 3;
	/**
	 * Number of update calls the banner stays at full size in KEEP before the fade starts.
	 */
	final static public int KEEP_TIME = 50;
	/**
	 * Added to mAlpha on each FILTER call. Starting from 1.0, the fade takes about 10 calls (1.0 /
	 * 0.1) to reach zero, give or take one call for float rounding.
	 */
	final static public float ALPHA_SPEED = -0.1f;

	/**
	 * Current mode, NORMAL or UP. addExp also reads it to decide whether to add experience now or
	 * park it in mAddWait.
	 */
	public int mMode;
	/**
	 * Calls spent in KEEP so far. It goes back to 0 when KEEP hands over to FILTER, so each
	 * level-up counts from 0.
	 */
	private int mKeepTime;
	/**
	 * Banner opacity for the fade. It is set to 1.0 when a level-up starts, lowered in FILTER and
	 * copied into the alpha of the banner's colours.
	 */
	private float mAlpha;
	/**
	 * Level shown by mLevelNumber. Within this class only addLevel sets it after construction, to
	 * values from 1 to 999; it stays 0 only if addLevel finds no passing threshold.
	 */
	public int mLevel;
	/**
	 * Total experience ever earned, not experience within the current level. mExpMin and mExpMax
	 * turn this total into progress through the current band.
	 */
	public int mExp;
	/**
	 * Bounds of the current band: mExpMin is the total at which the current level starts and
	 * mExpMax the total at which the next level starts. The meter's target width is mBarMaxWidth /
	 * (mExpMax - mExpMin) * (mExp - mExpMin). At level 999 both bounds are 344980, and update
	 * treats that zero-wide band as full.
	 */
	public int mExpMin;
	public int mExpMax;
	public MeterManager mMeter;
	public BaseObject mLevelLogo;
	public NumberManager mLevelNumber;
	public BaseObject mLevelUpLogo;
	/**
	 * Experience received by addExp while mMode is UP. The constructor does not set it, so it
	 * starts at Java's default of 0. It is added to mExp and cleared when the fade ends.
	 */
	public int mAddWait;

	/**
	 * Sets every field to a neutral start and builds the sprites. It then loads or creates the
	 * player row, so the level fields reflect stored experience before the first update.
	 */
	public LevelManager()
	{
		mMode = NORMAL;
		mKeepTime = 0;
		mAlpha = 1.0f;
		mLevel = 0;
		mExp = 0;
		mExpMin = 0;
		mExpMax = 0;
		// The meter gets its geometry here; its textures are supplied later by loadTexture.
		mMeter = new MeterManager(METER_X, METER_Y, METER_W, METER_H);
		mLevelLogo = new BaseObject(0,
									LEVEL_LOGO_TEXTURE_X, LEVEL_LOGO_TEXTURE_Y, LEVEL_LOGO_TEXTURE_W, LEVEL_LOGO_TEXTURE_H,
									LEVEL_LOGO_X, LEVEL_LOGO_Y, LEVEL_LOGO_W, LEVEL_LOGO_H);
		// The number sprite takes the first 0.25 by 0.25 texture cell and the LEVEL_NUMBER screen
		// box. update copies mLevel into its mNumber on every call, so the shown number follows
		// mLevel from the next frame on.
		mLevelNumber = new NumberManager(3,
										 LEVEL_NUMBER_TEXTURE_X, LEVEL_NUMBER_TEXTURE_Y,
										 LEVEL_NUMBER_TEXTURE_W, LEVEL_NUMBER_TEXTURE_H,
										 LEVEL_NUMBER_X, LEVEL_NUMBER_Y, LEVEL_NUMBER_W, LEVEL_NUMBER_H);
		// The banner is built with zero width and height, so it has no visible area until a
		// level-up switches it to EXPAND.
		mLevelUpLogo = new BaseObject(0,
									  LEVELUP_LOGO_TEXTURE_X, LEVELUP_LOGO_TEXTURE_Y, LEVELUP_LOGO_TEXTURE_W, LEVELUP_LOGO_TEXTURE_H,
									  LEVELUP_LOGO_X, LEVELUP_LOGO_Y, 0.0f, 0.0f);

		// DBからデータ読み込み
		Cursor cur = Global.dbAdapter.getPlayerParam();
		// On an empty result, moveToFirst has no row to move to. The row is therefore read only
		// after the getCount check below.
		cur.moveToFirst();
		// Only the first row is read, and the column at index 3 is parsed as the experience total.
		if( cur.getCount() > 0 ){
			// Integer.parseInt throws NumberFormatException when the column text is not a plain
			// decimal integer, and construction then fails.
			mExp	= Integer.parseInt(cur.getString(3));
			// addLevel must run before the next line, because the bar width divides by the band
			// that this call sets. With the constructor's starting bounds of 0 and 0, the divisor
			// would be zero.
			addLevel();
			// Places the bar straight at the earned share instead of letting update grow it from
			// 0. Example: a stored total of 5 gives level 2 with band 3 to 10, so the width
			// becomes mBarMaxWidth / 7 * 2.
			mMeter.mBar.mWidth = mMeter.mBarMaxWidth / ( mExpMax - mExpMin ) * ( mExp - mExpMin );
		}else{
			// With no stored row, a new player row is written with level 0, experience 0 and the
			// starting "rod1" and "feed1" items. The level and band then come from that experience,
			// as for a stored row.
			Global.dbAdapter.insertPlayerParam(Global.name, mLevel, mExp, Global.ROD1, Global.FEED1);
			addLevel();
		}
		// One close covers both branches; the insert branch does not read from the cursor.
		cur.close();

	}

	/**
	 * The bar, gauge and gauge back all receive the same meter handle, so the three parts draw
	 * from that one texture. Each of the other handles goes to exactly one sprite. update does not
	 * depend on these handles, but draw renders with whatever was loaded here.
	 */
	public void loadTexture(int meter, int number, int levelLogo, int levelUpLogo)
	{
		mMeter.loadTextureBar(meter);
		mMeter.loadTextureGauge(meter);
		mMeter.loadTextureGaugeBack(meter);
		mLevelNumber.loadTexture(number);
		mLevelLogo.loadTexture(levelLogo);
		mLevelUpLogo.loadTexture(levelUpLogo);
	}

	/**
	 * Advances one frame. In NORMAL it moves the bar and detects a full bar; in UP it steps the
	 * banner through EXPAND, KEEP and FILTER, then returns to NORMAL when the fade is done. It
	 * reads no clock, so every speed is per call and depends on how often the caller runs it.
	 */
	public void update()
	{
		// Refreshed on every call in both modes, so a level set by addLevel shows up on the next
		// frame.
		mLevelNumber.mNumber = mLevel;

		switch(mMode){
		case NORMAL:
			// The top band has no width, so its bar stays full and no further level-up fires.
			if( mExpMax == mExpMin ){
				mMeter.mBar.mWidth = mMeter.mBarMaxWidth;
				break;
			}
			// The target is the earned share of the band. The bar steps up by METER_SPEED only
			// while that target is at or above the current width, so here it never shrinks, even
			// if a negative addExp lowers mExp. Because the test includes equality, the bar can
			// end up one step past its target. For example, at a band's start the target is 0, so
			// the bar moves from 0 to 0.003 and stops.
			if( ( mMeter.mBarMaxWidth / ( mExpMax - mExpMin ) * ( mExp - mExpMin ) ) >= mMeter.mBar.mWidth )
				mMeter.mBar.mWidth += METER_SPEED;
			// The bar counts as full once it reaches mBarMaxWidth, and that starts the level-up.
			// The width is clamped first, so any overshoot from the last 0.003 step is discarded.
			if( mMeter.mBarMaxWidth <= mMeter.mBar.mWidth ){
				mMeter.mBar.mWidth = mMeter.mBarMaxWidth;
				mMode = UP;
				// The banner is reset to its start position, zero size, opaque white and EXPAND,
				// so each level-up replays the same animation from the beginning.
				mLevelUpLogo.mPosition.mX = LEVELUP_LOGO_X;
				mLevelUpLogo.mPosition.mY = LEVELUP_LOGO_Y;
				mLevelUpLogo.mWidth = 0.0f;
				mLevelUpLogo.mHeight = 0.0f;
				mAlpha = 1.0f;
				mLevelUpLogo.mColors = new float[]{ 1.0f, 1.0f, 1.0f, 1.0f };
				mLevelUpLogo.mMode = EXPAND;
				// addLevel recomputes the level from the whole of mExp. If mExp has passed several
				// band tops, the level jumps straight to the matching one within a single
				// animation. Example: at level 2 (band 3 to 10), an mExp of 25 gives level 4 with
				// band 20 to 35.
				addLevel();
				// Saved as soon as the level changes, before the banner has played, so the stored
				// row already holds the new level while the animation is still showing.
				Global.dbAdapter.updatePlayerParam(Global.name, mLevel, mExp);
			}
			break;
		// In UP only the banner moves: the bar stays clamped at full and addExp parks new
		// experience, until FILTER finishes.
		case UP:
			switch(mLevelUpLogo.mMode){
			case EXPAND:
				// Both sides keep growing while either one is still at or under its target. With
				// the steps above, this takes about 20 calls.
				if(mLevelUpLogo.mWidth <= LEVELUP_LOGO_W || mLevelUpLogo.mHeight <= LEVELUP_LOGO_H){
					mLevelUpLogo.mWidth += EXPAND_WSPEED;
					mLevelUpLogo.mHeight += EXPAND_HSPEED;
				}
				// As soon as either side reaches its target, both are snapped to the exact full
				// size, which discards float drift from the repeated additions. The banner then
				// moves on to KEEP.
				if(mLevelUpLogo.mWidth >= LEVELUP_LOGO_W || mLevelUpLogo.mHeight >= LEVELUP_LOGO_H){
					mLevelUpLogo.mWidth = LEVELUP_LOGO_W;
					mLevelUpLogo.mHeight = LEVELUP_LOGO_H;
					mLevelUpLogo.mMode = KEEP;
				}
				break;
			case KEEP:
				// One count per update call, so with KEEP_TIME at 50 the banner stays at full size
				// for 50 calls.
				mKeepTime += 1;
				if(mKeepTime >= KEEP_TIME){
					mLevelUpLogo.mMode = FILTER;
					mKeepTime = 0;
					// The colours are set back to opaque white as the fade begins, so FILTER
					// starts from full alpha.
					mLevelUpLogo.mColors = new float[]{ 1.0f, 1.0f, 1.0f, 1.0f };
				}
				break;
			case FILTER:
				// Each call lowers the opacity by 0.1. Once it reaches zero or below, it is
				// clamped to exactly 0 further down.
				mAlpha += ALPHA_SPEED;
				if(mAlpha <= 0.0f){
					// Fade finished. The banner's mode is set to -1 so no case runs for it, the
					// manager returns to NORMAL, and experience that arrived during the animation
					// is added to mExp now.
					mLevelUpLogo.mMode = -1;
					mMode = NORMAL;
					// mAddWait is merged without calling addLevel. The bar restarts at 0 and grows
					// toward the share of the new band. If the merged total already passes the new
					// mExpMax, the bar fills again and a second level-up follows. Example: new
					// band 10 to 20, with mExp 12 and 9 parked, gives mExp 21; the target is then
					// above the maximum, so another level-up follows.
					mExp += mAddWait;
					mAddWait = 0;
					// The bar and banner size are reset, so the next NORMAL frame grows the bar
					// from empty for the new band, and the banner has no area until the next
					// EXPAND.
					mMeter.mBar.mWidth = 0.0f;
					mAlpha = 0.0f;
					mLevelUpLogo.mWidth = 0.0f;
					mLevelUpLogo.mHeight = 0.0f;
				}
				// Runs on every FILTER call after the check, so the last call writes alpha 0 and
				// the banner ends fully transparent.
				mLevelUpLogo.mColors = new float[]{ 1.0f, 1.0f, 1.0f, mAlpha };
				break;
			case FIGURE:
				break;
			}
			break;
		}
	}

	/**
	 * Issues the draw calls in this order on every frame, with the banner last. Where sprites
	 * overlap, a later one is drawn over an earlier one unless GL state such as depth testing
	 * changes that. The banner is drawn every frame too, but outside a level-up it has zero width
	 * and height.
	 */
	public void draw(GL10 gl)
	{
		mMeter.draw(gl);
		mLevelNumber.draw(gl);
		mLevelLogo.draw(gl);
		mLevelUpLogo.draw(gl);
	}

	/**
	 * Adds experience earned in play. In NORMAL the amount goes straight into mExp, and update
	 * moves the bar over the following frames. In UP it is parked in mAddWait, so mExp keeps the
	 * value addLevel just used while the animation runs. Zero and negative amounts are applied the
	 * same way, but they skip the database write and the Global.level update below.
	 */
	public void addExp(int exp)
	{
		// mExp is a Java int, so a sum past 2147483647 wraps to a negative value. addLevel then
		// finds no passing threshold and keeps the old band.
		if(mMode == NORMAL)
			mExp += exp;
		else if( mMode == UP )
			mAddWait += exp;
		// Only positive amounts are saved, and the write stores mLevel and mExp as they are now.
		// In UP that leaves out the amount just parked in mAddWait. That amount reaches the
		// database with the next positive addExp or level-up after the fade has merged it.
		if(exp > 0){
			Global.dbAdapter.updatePlayerParam(Global.name, mLevel, mExp);
			// Global.level gets the level held at this moment. A level-up caused by this
			// experience is applied later by update, which does not touch Global.level, so the
			// global can trail mLevel until the next positive addExp.
			Global.level		= mLevel;
		}
	}

	/**
	 * Finds the band that holds mExp by testing every threshold in rising order; each test that
	 * passes overwrites the previous result, so the last one to pass sets mLevel, mExpMin and
	 * mExpMax. All 999 tests run on every call, with no early exit; within this class it is called
	 * from the constructor and at each level-up. Bands are contiguous: each mExpMin equals the
	 * previous band's mExpMax, so a total equal to a band's top already belongs to the next level.
	 * A negative mExp passes no test and leaves the three fields unchanged.
	 */
	public void addLevel()
	{
		// Levels 1 to 5 have hand-picked widths of 3, 7, 10, 15 and 25. Example: mExp 0 gives
		// level 1 with band 0 to 3, and mExp 3 gives level 2 with band 3 to 10.
		if( mExp >= 0 ){
			mLevel = 1;
			mExpMax = 3;
			mExpMin = 0;
		}
		if( mExp >= 3 ){
			mLevel = 2;
			mExpMax = 10;
			mExpMin = 3;
		}
		// Example: mExp 12 passes the tests at 0, 3 and 10 and fails the one at 20, so this block
		// is the last to pass. The result is level 3 with band 10 to 20 and a bar target of
		// mBarMaxWidth / 10 * 2.
		if( mExp >= 10 ){
			mLevel = 3;
			mExpMax = 20;
			mExpMin = 10;
		}
		if( mExp >= 20 ){
			mLevel = 4;
			mExpMax = 35;
			mExpMin = 20;
		}
		if( mExp >= 35 ){
			mLevel = 5;
			mExpMax = 60;
			mExpMin = 35;
		}
		// Levels 6 to 9 each span 30, so level 9 ends at 180, where level 10 begins.
		if( mExp >= 60 ){
			mLevel = 6;
			mExpMax = 90;
			mExpMin = 60;
		}
		if( mExp >= 90 ){
			mLevel = 7;
			mExpMax = 120;
			mExpMin = 90;
		}
		if( mExp >= 120 ){
			mLevel = 8;
			mExpMax = 150;
			mExpMin = 120;
		}
		if( mExp >= 150 ){
			mLevel = 9;
			mExpMax = 180;
			mExpMin = 150;
		}
		// Levels 10 to 29 are each 70 wide, so level n starts at 180 + 70 × (n − 10). Level 29
		// ends at 1580.
		if( mExp >= 180 ){
			mLevel = 10;
			mExpMax = 250;
			mExpMin = 180;
		}
		if( mExp >= 250 ){
			mLevel = 11;
			mExpMax = 320;
			mExpMin = 250;
		}
		if( mExp >= 320 ){
			mLevel = 12;
			mExpMax = 390;
			mExpMin = 320;
		}
		if( mExp >= 390 ){
			mLevel = 13;
			mExpMax = 460;
			mExpMin = 390;
		}
		if( mExp >= 460 ){
			mLevel = 14;
			mExpMax = 530;
			mExpMin = 460;
		}
		if( mExp >= 530 ){
			mLevel = 15;
			mExpMax = 600;
			mExpMin = 530;
		}
		if( mExp >= 600 ){
			mLevel = 16;
			mExpMax = 670;
			mExpMin = 600;
		}
		if( mExp >= 670 ){
			mLevel = 17;
			mExpMax = 740;
			mExpMin = 670;
		}
		if( mExp >= 740 ){
			mLevel = 18;
			mExpMax = 810;
			mExpMin = 740;
		}
		if( mExp >= 810 ){
			mLevel = 19;
			mExpMax = 880;
			mExpMin = 810;
		}
		if( mExp >= 880 ){
			mLevel = 20;
			mExpMax = 950;
			mExpMin = 880;
		}
		if( mExp >= 950 ){
			mLevel = 21;
			mExpMax = 1020;
			mExpMin = 950;
		}
		if( mExp >= 1020 ){
			mLevel = 22;
			mExpMax = 1090;
			mExpMin = 1020;
		}
		if( mExp >= 1090 ){
			mLevel = 23;
			mExpMax = 1160;
			mExpMin = 1090;
		}
		if( mExp >= 1160 ){
			mLevel = 24;
			mExpMax = 1230;
			mExpMin = 1160;
		}
		if( mExp >= 1230 ){
			mLevel = 25;
			mExpMax = 1300;
			mExpMin = 1230;
		}
		if( mExp >= 1300 ){
			mLevel = 26;
			mExpMax = 1370;
			mExpMin = 1300;
		}
		if( mExp >= 1370 ){
			mLevel = 27;
			mExpMax = 1440;
			mExpMin = 1370;
		}
		if( mExp >= 1440 ){
			mLevel = 28;
			mExpMax = 1510;
			mExpMin = 1440;
		}
		if( mExp >= 1510 ){
			mLevel = 29;
			mExpMax = 1580;
			mExpMin = 1510;
		}
		// Levels 30 to 49 are each 100 wide, so level n starts at 1580 + 100 × (n − 30). Level 49
		// ends at 3580.
		if( mExp >= 1580 ){
			mLevel = 30;
			mExpMax = 1680;
			mExpMin = 1580;
		}
		if( mExp >= 1680 ){
			mLevel = 31;
			mExpMax = 1780;
			mExpMin = 1680;
		}
		if( mExp >= 1780 ){
			mLevel = 32;
			mExpMax = 1880;
			mExpMin = 1780;
		}
		if( mExp >= 1880 ){
			mLevel = 33;
			mExpMax = 1980;
			mExpMin = 1880;
		}
		if( mExp >= 1980 ){
			mLevel = 34;
			mExpMax = 2080;
			mExpMin = 1980;
		}
		if( mExp >= 2080 ){
			mLevel = 35;
			mExpMax = 2180;
			mExpMin = 2080;
		}
		if( mExp >= 2180 ){
			mLevel = 36;
			mExpMax = 2280;
			mExpMin = 2180;
		}
		if( mExp >= 2280 ){
			mLevel = 37;
			mExpMax = 2380;
			mExpMin = 2280;
		}
		if( mExp >= 2380 ){
			mLevel = 38;
			mExpMax = 2480;
			mExpMin = 2380;
		}
		if( mExp >= 2480 ){
			mLevel = 39;
			mExpMax = 2580;
			mExpMin = 2480;
		}
		if( mExp >= 2580 ){
			mLevel = 40;
			mExpMax = 2680;
			mExpMin = 2580;
		}
		if( mExp >= 2680 ){
			mLevel = 41;
			mExpMax = 2780;
			mExpMin = 2680;
		}
		if( mExp >= 2780 ){
			mLevel = 42;
			mExpMax = 2880;
			mExpMin = 2780;
		}
		if( mExp >= 2880 ){
			mLevel = 43;
			mExpMax = 2980;
			mExpMin = 2880;
		}
		if( mExp >= 2980 ){
			mLevel = 44;
			mExpMax = 3080;
			mExpMin = 2980;
		}
		if( mExp >= 3080 ){
			mLevel = 45;
			mExpMax = 3180;
			mExpMin = 3080;
		}
		if( mExp >= 3180 ){
			mLevel = 46;
			mExpMax = 3280;
			mExpMin = 3180;
		}
		if( mExp >= 3280 ){
			mLevel = 47;
			mExpMax = 3380;
			mExpMin = 3280;
		}
		if( mExp >= 3380 ){
			mLevel = 48;
			mExpMax = 3480;
			mExpMin = 3380;
		}
		if( mExp >= 3480 ){
			mLevel = 49;
			mExpMax = 3580;
			mExpMin = 3480;
		}
		// Levels 50 to 69 are each 120 wide, so level n starts at 3580 + 120 × (n − 50). Level 69
		// ends at 5980.
		if( mExp >= 3580 ){
			mLevel = 50;
			mExpMax = 3700;
			mExpMin = 3580;
		}
		if( mExp >= 3700 ){
			mLevel = 51;
			mExpMax = 3820;
			mExpMin = 3700;
		}
		if( mExp >= 3820 ){
			mLevel = 52;
			mExpMax = 3940;
			mExpMin = 3820;
		}
		if( mExp >= 3940 ){
			mLevel = 53;
			mExpMax = 4060;
			mExpMin = 3940;
		}
		if( mExp >= 4060 ){
			mLevel = 54;
			mExpMax = 4180;
			mExpMin = 4060;
		}
		if( mExp >= 4180 ){
			mLevel = 55;
			mExpMax = 4300;
			mExpMin = 4180;
		}
		if( mExp >= 4300 ){
			mLevel = 56;
			mExpMax = 4420;
			mExpMin = 4300;
		}
		if( mExp >= 4420 ){
			mLevel = 57;
			mExpMax = 4540;
			mExpMin = 4420;
		}
		if( mExp >= 4540 ){
			mLevel = 58;
			mExpMax = 4660;
			mExpMin = 4540;
		}
		if( mExp >= 4660 ){
			mLevel = 59;
			mExpMax = 4780;
			mExpMin = 4660;
		}
		if( mExp >= 4780 ){
			mLevel = 60;
			mExpMax = 4900;
			mExpMin = 4780;
		}
		if( mExp >= 4900 ){
			mLevel = 61;
			mExpMax = 5020;
			mExpMin = 4900;
		}
		if( mExp >= 5020 ){
			mLevel = 62;
			mExpMax = 5140;
			mExpMin = 5020;
		}
		if( mExp >= 5140 ){
			mLevel = 63;
			mExpMax = 5260;
			mExpMin = 5140;
		}
		if( mExp >= 5260 ){
			mLevel = 64;
			mExpMax = 5380;
			mExpMin = 5260;
		}
		if( mExp >= 5380 ){
			mLevel = 65;
			mExpMax = 5500;
			mExpMin = 5380;
		}
		if( mExp >= 5500 ){
			mLevel = 66;
			mExpMax = 5620;
			mExpMin = 5500;
		}
		if( mExp >= 5620 ){
			mLevel = 67;
			mExpMax = 5740;
			mExpMin = 5620;
		}
		if( mExp >= 5740 ){
			mLevel = 68;
			mExpMax = 5860;
			mExpMin = 5740;
		}
		if( mExp >= 5860 ){
			mLevel = 69;
			mExpMax = 5980;
			mExpMin = 5860;
		}
		// Levels 70 to 99 are each 150 wide, so level n starts at 5980 + 150 × (n − 70). Level 99
		// ends at 10480.
		if( mExp >= 5980 ){
			mLevel = 70;
			mExpMax = 6130;
			mExpMin = 5980;
		}
		if( mExp >= 6130 ){
			mLevel = 71;
			mExpMax = 6280;
			mExpMin = 6130;
		}
		if( mExp >= 6280 ){
			mLevel = 72;
			mExpMax = 6430;
			mExpMin = 6280;
		}
		if( mExp >= 6430 ){
			mLevel = 73;
			mExpMax = 6580;
			mExpMin = 6430;
		}
		if( mExp >= 6580 ){
			mLevel = 74;
			mExpMax = 6730;
			mExpMin = 6580;
		}
		if( mExp >= 6730 ){
			mLevel = 75;
			mExpMax = 6880;
			mExpMin = 6730;
		}
		if( mExp >= 6880 ){
			mLevel = 76;
			mExpMax = 7030;
			mExpMin = 6880;
		}
		if( mExp >= 7030 ){
			mLevel = 77;
			mExpMax = 7180;
			mExpMin = 7030;
		}
		if( mExp >= 7180 ){
			mLevel = 78;
			mExpMax = 7330;
			mExpMin = 7180;
		}
		if( mExp >= 7330 ){
			mLevel = 79;
			mExpMax = 7480;
			mExpMin = 7330;
		}
		if( mExp >= 7480 ){
			mLevel = 80;
			mExpMax = 7630;
			mExpMin = 7480;
		}
		if( mExp >= 7630 ){
			mLevel = 81;
			mExpMax = 7780;
			mExpMin = 7630;
		}
		if( mExp >= 7780 ){
			mLevel = 82;
			mExpMax = 7930;
			mExpMin = 7780;
		}
		if( mExp >= 7930 ){
			mLevel = 83;
			mExpMax = 8080;
			mExpMin = 7930;
		}
		if( mExp >= 8080 ){
			mLevel = 84;
			mExpMax = 8230;
			mExpMin = 8080;
		}
		if( mExp >= 8230 ){
			mLevel = 85;
			mExpMax = 8380;
			mExpMin = 8230;
		}
		if( mExp >= 8380 ){
			mLevel = 86;
			mExpMax = 8530;
			mExpMin = 8380;
		}
		if( mExp >= 8530 ){
			mLevel = 87;
			mExpMax = 8680;
			mExpMin = 8530;
		}
		if( mExp >= 8680 ){
			mLevel = 88;
			mExpMax = 8830;
			mExpMin = 8680;
		}
		if( mExp >= 8830 ){
			mLevel = 89;
			mExpMax = 8980;
			mExpMin = 8830;
		}
		if( mExp >= 8980 ){
			mLevel = 90;
			mExpMax = 9130;
			mExpMin = 8980;
		}
		if( mExp >= 9130 ){
			mLevel = 91;
			mExpMax = 9280;
			mExpMin = 9130;
		}
		if( mExp >= 9280 ){
			mLevel = 92;
			mExpMax = 9430;
			mExpMin = 9280;
		}
		if( mExp >= 9430 ){
			mLevel = 93;
			mExpMax = 9580;
			mExpMin = 9430;
		}
		if( mExp >= 9580 ){
			mLevel = 94;
			mExpMax = 9730;
			mExpMin = 9580;
		}
		if( mExp >= 9730 ){
			mLevel = 95;
			mExpMax = 9880;
			mExpMin = 9730;
		}
		if( mExp >= 9880 ){
			mLevel = 96;
			mExpMax = 10030;
			mExpMin = 9880;
		}
		if( mExp >= 10030 ){
			mLevel = 97;
			mExpMax = 10180;
			mExpMin = 10030;
		}
		if( mExp >= 10180 ){
			mLevel = 98;
			mExpMax = 10330;
			mExpMin = 10180;
		}
		if( mExp >= 10330 ){
			mLevel = 99;
			mExpMax = 10480;
			mExpMin = 10330;
		}
		// Levels 100 to 199 are each 200 wide, so level n starts at 10480 + 200 × (n − 100). Level
		// 199 ends at 30480.
		if( mExp >= 10480 ){
			mLevel = 100;
			mExpMax = 10680;
			mExpMin = 10480;
		}
		if( mExp >= 10680 ){
			mLevel = 101;
			mExpMax = 10880;
			mExpMin = 10680;
		}
		if( mExp >= 10880 ){
			mLevel = 102;
			mExpMax = 11080;
			mExpMin = 10880;
		}
		if( mExp >= 11080 ){
			mLevel = 103;
			mExpMax = 11280;
			mExpMin = 11080;
		}
		if( mExp >= 11280 ){
			mLevel = 104;
			mExpMax = 11480;
			mExpMin = 11280;
		}
		if( mExp >= 11480 ){
			mLevel = 105;
			mExpMax = 11680;
			mExpMin = 11480;
		}
		if( mExp >= 11680 ){
			mLevel = 106;
			mExpMax = 11880;
			mExpMin = 11680;
		}
		if( mExp >= 11880 ){
			mLevel = 107;
			mExpMax = 12080;
			mExpMin = 11880;
		}
		if( mExp >= 12080 ){
			mLevel = 108;
			mExpMax = 12280;
			mExpMin = 12080;
		}
		if( mExp >= 12280 ){
			mLevel = 109;
			mExpMax = 12480;
			mExpMin = 12280;
		}
		if( mExp >= 12480 ){
			mLevel = 110;
			mExpMax = 12680;
			mExpMin = 12480;
		}
		if( mExp >= 12680 ){
			mLevel = 111;
			mExpMax = 12880;
			mExpMin = 12680;
		}
		if( mExp >= 12880 ){
			mLevel = 112;
			mExpMax = 13080;
			mExpMin = 12880;
		}
		if( mExp >= 13080 ){
			mLevel = 113;
			mExpMax = 13280;
			mExpMin = 13080;
		}
		if( mExp >= 13280 ){
			mLevel = 114;
			mExpMax = 13480;
			mExpMin = 13280;
		}
		if( mExp >= 13480 ){
			mLevel = 115;
			mExpMax = 13680;
			mExpMin = 13480;
		}
		if( mExp >= 13680 ){
			mLevel = 116;
			mExpMax = 13880;
			mExpMin = 13680;
		}
		if( mExp >= 13880 ){
			mLevel = 117;
			mExpMax = 14080;
			mExpMin = 13880;
		}
		if( mExp >= 14080 ){
			mLevel = 118;
			mExpMax = 14280;
			mExpMin = 14080;
		}
		if( mExp >= 14280 ){
			mLevel = 119;
			mExpMax = 14480;
			mExpMin = 14280;
		}
		if( mExp >= 14480 ){
			mLevel = 120;
			mExpMax = 14680;
			mExpMin = 14480;
		}
		if( mExp >= 14680 ){
			mLevel = 121;
			mExpMax = 14880;
			mExpMin = 14680;
		}
		if( mExp >= 14880 ){
			mLevel = 122;
			mExpMax = 15080;
			mExpMin = 14880;
		}
		if( mExp >= 15080 ){
			mLevel = 123;
			mExpMax = 15280;
			mExpMin = 15080;
		}
		if( mExp >= 15280 ){
			mLevel = 124;
			mExpMax = 15480;
			mExpMin = 15280;
		}
		if( mExp >= 15480 ){
			mLevel = 125;
			mExpMax = 15680;
			mExpMin = 15480;
		}
		if( mExp >= 15680 ){
			mLevel = 126;
			mExpMax = 15880;
			mExpMin = 15680;
		}
		if( mExp >= 15880 ){
			mLevel = 127;
			mExpMax = 16080;
			mExpMin = 15880;
		}
		if( mExp >= 16080 ){
			mLevel = 128;
			mExpMax = 16280;
			mExpMin = 16080;
		}
		if( mExp >= 16280 ){
			mLevel = 129;
			mExpMax = 16480;
			mExpMin = 16280;
		}
		if( mExp >= 16480 ){
			mLevel = 130;
			mExpMax = 16680;
			mExpMin = 16480;
		}
		if( mExp >= 16680 ){
			mLevel = 131;
			mExpMax = 16880;
			mExpMin = 16680;
		}
		if( mExp >= 16880 ){
			mLevel = 132;
			mExpMax = 17080;
			mExpMin = 16880;
		}
		if( mExp >= 17080 ){
			mLevel = 133;
			mExpMax = 17280;
			mExpMin = 17080;
		}
		if( mExp >= 17280 ){
			mLevel = 134;
			mExpMax = 17480;
			mExpMin = 17280;
		}
		if( mExp >= 17480 ){
			mLevel = 135;
			mExpMax = 17680;
			mExpMin = 17480;
		}
		if( mExp >= 17680 ){
			mLevel = 136;
			mExpMax = 17880;
			mExpMin = 17680;
		}
		if( mExp >= 17880 ){
			mLevel = 137;
			mExpMax = 18080;
			mExpMin = 17880;
		}
		if( mExp >= 18080 ){
			mLevel = 138;
			mExpMax = 18280;
			mExpMin = 18080;
		}
		if( mExp >= 18280 ){
			mLevel = 139;
			mExpMax = 18480;
			mExpMin = 18280;
		}
		if( mExp >= 18480 ){
			mLevel = 140;
			mExpMax = 18680;
			mExpMin = 18480;
		}
		if( mExp >= 18680 ){
			mLevel = 141;
			mExpMax = 18880;
			mExpMin = 18680;
		}
		if( mExp >= 18880 ){
			mLevel = 142;
			mExpMax = 19080;
			mExpMin = 18880;
		}
		if( mExp >= 19080 ){
			mLevel = 143;
			mExpMax = 19280;
			mExpMin = 19080;
		}
		if( mExp >= 19280 ){
			mLevel = 144;
			mExpMax = 19480;
			mExpMin = 19280;
		}
		if( mExp >= 19480 ){
			mLevel = 145;
			mExpMax = 19680;
			mExpMin = 19480;
		}
		if( mExp >= 19680 ){
			mLevel = 146;
			mExpMax = 19880;
			mExpMin = 19680;
		}
		if( mExp >= 19880 ){
			mLevel = 147;
			mExpMax = 20080;
			mExpMin = 19880;
		}
		if( mExp >= 20080 ){
			mLevel = 148;
			mExpMax = 20280;
			mExpMin = 20080;
		}
		if( mExp >= 20280 ){
			mLevel = 149;
			mExpMax = 20480;
			mExpMin = 20280;
		}
		if( mExp >= 20480 ){
			mLevel = 150;
			mExpMax = 20680;
			mExpMin = 20480;
		}
		if( mExp >= 20680 ){
			mLevel = 151;
			mExpMax = 20880;
			mExpMin = 20680;
		}
		if( mExp >= 20880 ){
			mLevel = 152;
			mExpMax = 21080;
			mExpMin = 20880;
		}
		if( mExp >= 21080 ){
			mLevel = 153;
			mExpMax = 21280;
			mExpMin = 21080;
		}
		if( mExp >= 21280 ){
			mLevel = 154;
			mExpMax = 21480;
			mExpMin = 21280;
		}
		if( mExp >= 21480 ){
			mLevel = 155;
			mExpMax = 21680;
			mExpMin = 21480;
		}
		if( mExp >= 21680 ){
			mLevel = 156;
			mExpMax = 21880;
			mExpMin = 21680;
		}
		if( mExp >= 21880 ){
			mLevel = 157;
			mExpMax = 22080;
			mExpMin = 21880;
		}
		if( mExp >= 22080 ){
			mLevel = 158;
			mExpMax = 22280;
			mExpMin = 22080;
		}
		if( mExp >= 22280 ){
			mLevel = 159;
			mExpMax = 22480;
			mExpMin = 22280;
		}
		// Example: mExp 22500 passes this test and fails the next one at 22680. The last passing
		// block is this one, giving level 160 with band 22480 to 22680 and a bar target of
		// mBarMaxWidth / 200 * 20.
		if( mExp >= 22480 ){
			mLevel = 160;
			mExpMax = 22680;
			mExpMin = 22480;
		}
		if( mExp >= 22680 ){
			mLevel = 161;
			mExpMax = 22880;
			mExpMin = 22680;
		}
		if( mExp >= 22880 ){
			mLevel = 162;
			mExpMax = 23080;
			mExpMin = 22880;
		}
		if( mExp >= 23080 ){
			mLevel = 163;
			mExpMax = 23280;
			mExpMin = 23080;
		}
		if( mExp >= 23280 ){
			mLevel = 164;
			mExpMax = 23480;
			mExpMin = 23280;
		}
		if( mExp >= 23480 ){
			mLevel = 165;
			mExpMax = 23680;
			mExpMin = 23480;
		}
		if( mExp >= 23680 ){
			mLevel = 166;
			mExpMax = 23880;
			mExpMin = 23680;
		}
		if( mExp >= 23880 ){
			mLevel = 167;
			mExpMax = 24080;
			mExpMin = 23880;
		}
		if( mExp >= 24080 ){
			mLevel = 168;
			mExpMax = 24280;
			mExpMin = 24080;
		}
		if( mExp >= 24280 ){
			mLevel = 169;
			mExpMax = 24480;
			mExpMin = 24280;
		}
		if( mExp >= 24480 ){
			mLevel = 170;
			mExpMax = 24680;
			mExpMin = 24480;
		}
		if( mExp >= 24680 ){
			mLevel = 171;
			mExpMax = 24880;
			mExpMin = 24680;
		}
		if( mExp >= 24880 ){
			mLevel = 172;
			mExpMax = 25080;
			mExpMin = 24880;
		}
		if( mExp >= 25080 ){
			mLevel = 173;
			mExpMax = 25280;
			mExpMin = 25080;
		}
		if( mExp >= 25280 ){
			mLevel = 174;
			mExpMax = 25480;
			mExpMin = 25280;
		}
		if( mExp >= 25480 ){
			mLevel = 175;
			mExpMax = 25680;
			mExpMin = 25480;
		}
		if( mExp >= 25680 ){
			mLevel = 176;
			mExpMax = 25880;
			mExpMin = 25680;
		}
		if( mExp >= 25880 ){
			mLevel = 177;
			mExpMax = 26080;
			mExpMin = 25880;
		}
		if( mExp >= 26080 ){
			mLevel = 178;
			mExpMax = 26280;
			mExpMin = 26080;
		}
		if( mExp >= 26280 ){
			mLevel = 179;
			mExpMax = 26480;
			mExpMin = 26280;
		}
		if( mExp >= 26480 ){
			mLevel = 180;
			mExpMax = 26680;
			mExpMin = 26480;
		}
		if( mExp >= 26680 ){
			mLevel = 181;
			mExpMax = 26880;
			mExpMin = 26680;
		}
		if( mExp >= 26880 ){
			mLevel = 182;
			mExpMax = 27080;
			mExpMin = 26880;
		}
		if( mExp >= 27080 ){
			mLevel = 183;
			mExpMax = 27280;
			mExpMin = 27080;
		}
		if( mExp >= 27280 ){
			mLevel = 184;
			mExpMax = 27480;
			mExpMin = 27280;
		}
		if( mExp >= 27480 ){
			mLevel = 185;
			mExpMax = 27680;
			mExpMin = 27480;
		}
		if( mExp >= 27680 ){
			mLevel = 186;
			mExpMax = 27880;
			mExpMin = 27680;
		}
		if( mExp >= 27880 ){
			mLevel = 187;
			mExpMax = 28080;
			mExpMin = 27880;
		}
		if( mExp >= 28080 ){
			mLevel = 188;
			mExpMax = 28280;
			mExpMin = 28080;
		}
		if( mExp >= 28280 ){
			mLevel = 189;
			mExpMax = 28480;
			mExpMin = 28280;
		}
		if( mExp >= 28480 ){
			mLevel = 190;
			mExpMax = 28680;
			mExpMin = 28480;
		}
		if( mExp >= 28680 ){
			mLevel = 191;
			mExpMax = 28880;
			mExpMin = 28680;
		}
		if( mExp >= 28880 ){
			mLevel = 192;
			mExpMax = 29080;
			mExpMin = 28880;
		}
		if( mExp >= 29080 ){
			mLevel = 193;
			mExpMax = 29280;
			mExpMin = 29080;
		}
		if( mExp >= 29280 ){
			mLevel = 194;
			mExpMax = 29480;
			mExpMin = 29280;
		}
		if( mExp >= 29480 ){
			mLevel = 195;
			mExpMax = 29680;
			mExpMin = 29480;
		}
		if( mExp >= 29680 ){
			mLevel = 196;
			mExpMax = 29880;
			mExpMin = 29680;
		}
		if( mExp >= 29880 ){
			mLevel = 197;
			mExpMax = 30080;
			mExpMin = 29880;
		}
		if( mExp >= 30080 ){
			mLevel = 198;
			mExpMax = 30280;
			mExpMin = 30080;
		}
		if( mExp >= 30280 ){
			mLevel = 199;
			mExpMax = 30480;
			mExpMin = 30280;
		}
		// Levels 200 to 299 are each 250 wide, so level n starts at 30480 + 250 × (n − 200). Level
		// 299 ends at 55480.
		if( mExp >= 30480 ){
			mLevel = 200;
			mExpMax = 30730;
			mExpMin = 30480;
		}
		if( mExp >= 30730 ){
			mLevel = 201;
			mExpMax = 30980;
			mExpMin = 30730;
		}
		if( mExp >= 30980 ){
			mLevel = 202;
			mExpMax = 31230;
			mExpMin = 30980;
		}
		if( mExp >= 31230 ){
			mLevel = 203;
			mExpMax = 31480;
			mExpMin = 31230;
		}
		if( mExp >= 31480 ){
			mLevel = 204;
			mExpMax = 31730;
			mExpMin = 31480;
		}
		if( mExp >= 31730 ){
			mLevel = 205;
			mExpMax = 31980;
			mExpMin = 31730;
		}
		if( mExp >= 31980 ){
			mLevel = 206;
			mExpMax = 32230;
			mExpMin = 31980;
		}
		if( mExp >= 32230 ){
			mLevel = 207;
			mExpMax = 32480;
			mExpMin = 32230;
		}
		if( mExp >= 32480 ){
			mLevel = 208;
			mExpMax = 32730;
			mExpMin = 32480;
		}
		if( mExp >= 32730 ){
			mLevel = 209;
			mExpMax = 32980;
			mExpMin = 32730;
		}
		if( mExp >= 32980 ){
			mLevel = 210;
			mExpMax = 33230;
			mExpMin = 32980;
		}
		if( mExp >= 33230 ){
			mLevel = 211;
			mExpMax = 33480;
			mExpMin = 33230;
		}
		if( mExp >= 33480 ){
			mLevel = 212;
			mExpMax = 33730;
			mExpMin = 33480;
		}
		if( mExp >= 33730 ){
			mLevel = 213;
			mExpMax = 33980;
			mExpMin = 33730;
		}
		if( mExp >= 33980 ){
			mLevel = 214;
			mExpMax = 34230;
			mExpMin = 33980;
		}
		if( mExp >= 34230 ){
			mLevel = 215;
			mExpMax = 34480;
			mExpMin = 34230;
		}
		if( mExp >= 34480 ){
			mLevel = 216;
			mExpMax = 34730;
			mExpMin = 34480;
		}
		if( mExp >= 34730 ){
			mLevel = 217;
			mExpMax = 34980;
			mExpMin = 34730;
		}
		if( mExp >= 34980 ){
			mLevel = 218;
			mExpMax = 35230;
			mExpMin = 34980;
		}
		if( mExp >= 35230 ){
			mLevel = 219;
			mExpMax = 35480;
			mExpMin = 35230;
		}
		if( mExp >= 35480 ){
			mLevel = 220;
			mExpMax = 35730;
			mExpMin = 35480;
		}
		if( mExp >= 35730 ){
			mLevel = 221;
			mExpMax = 35980;
			mExpMin = 35730;
		}
		if( mExp >= 35980 ){
			mLevel = 222;
			mExpMax = 36230;
			mExpMin = 35980;
		}
		if( mExp >= 36230 ){
			mLevel = 223;
			mExpMax = 36480;
			mExpMin = 36230;
		}
		if( mExp >= 36480 ){
			mLevel = 224;
			mExpMax = 36730;
			mExpMin = 36480;
		}
		if( mExp >= 36730 ){
			mLevel = 225;
			mExpMax = 36980;
			mExpMin = 36730;
		}
		if( mExp >= 36980 ){
			mLevel = 226;
			mExpMax = 37230;
			mExpMin = 36980;
		}
		if( mExp >= 37230 ){
			mLevel = 227;
			mExpMax = 37480;
			mExpMin = 37230;
		}
		if( mExp >= 37480 ){
			mLevel = 228;
			mExpMax = 37730;
			mExpMin = 37480;
		}
		if( mExp >= 37730 ){
			mLevel = 229;
			mExpMax = 37980;
			mExpMin = 37730;
		}
		if( mExp >= 37980 ){
			mLevel = 230;
			mExpMax = 38230;
			mExpMin = 37980;
		}
		if( mExp >= 38230 ){
			mLevel = 231;
			mExpMax = 38480;
			mExpMin = 38230;
		}
		if( mExp >= 38480 ){
			mLevel = 232;
			mExpMax = 38730;
			mExpMin = 38480;
		}
		if( mExp >= 38730 ){
			mLevel = 233;
			mExpMax = 38980;
			mExpMin = 38730;
		}
		if( mExp >= 38980 ){
			mLevel = 234;
			mExpMax = 39230;
			mExpMin = 38980;
		}
		if( mExp >= 39230 ){
			mLevel = 235;
			mExpMax = 39480;
			mExpMin = 39230;
		}
		if( mExp >= 39480 ){
			mLevel = 236;
			mExpMax = 39730;
			mExpMin = 39480;
		}
		if( mExp >= 39730 ){
			mLevel = 237;
			mExpMax = 39980;
			mExpMin = 39730;
		}
		if( mExp >= 39980 ){
			mLevel = 238;
			mExpMax = 40230;
			mExpMin = 39980;
		}
		if( mExp >= 40230 ){
			mLevel = 239;
			mExpMax = 40480;
			mExpMin = 40230;
		}
		if( mExp >= 40480 ){
			mLevel = 240;
			mExpMax = 40730;
			mExpMin = 40480;
		}
		if( mExp >= 40730 ){
			mLevel = 241;
			mExpMax = 40980;
			mExpMin = 40730;
		}
		if( mExp >= 40980 ){
			mLevel = 242;
			mExpMax = 41230;
			mExpMin = 40980;
		}
		if( mExp >= 41230 ){
			mLevel = 243;
			mExpMax = 41480;
			mExpMin = 41230;
		}
		if( mExp >= 41480 ){
			mLevel = 244;
			mExpMax = 41730;
			mExpMin = 41480;
		}
		if( mExp >= 41730 ){
			mLevel = 245;
			mExpMax = 41980;
			mExpMin = 41730;
		}
		if( mExp >= 41980 ){
			mLevel = 246;
			mExpMax = 42230;
			mExpMin = 41980;
		}
		if( mExp >= 42230 ){
			mLevel = 247;
			mExpMax = 42480;
			mExpMin = 42230;
		}
		if( mExp >= 42480 ){
			mLevel = 248;
			mExpMax = 42730;
			mExpMin = 42480;
		}
		if( mExp >= 42730 ){
			mLevel = 249;
			mExpMax = 42980;
			mExpMin = 42730;
		}
		// Check of the level 200 to 299 formula: 30480 + 250 × 50 = 42980, the threshold for level
		// 250 here.
		if( mExp >= 42980 ){
			mLevel = 250;
			mExpMax = 43230;
			mExpMin = 42980;
		}
		if( mExp >= 43230 ){
			mLevel = 251;
			mExpMax = 43480;
			mExpMin = 43230;
		}
		if( mExp >= 43480 ){
			mLevel = 252;
			mExpMax = 43730;
			mExpMin = 43480;
		}
		if( mExp >= 43730 ){
			mLevel = 253;
			mExpMax = 43980;
			mExpMin = 43730;
		}
		if( mExp >= 43980 ){
			mLevel = 254;
			mExpMax = 44230;
			mExpMin = 43980;
		}
		if( mExp >= 44230 ){
			mLevel = 255;
			mExpMax = 44480;
			mExpMin = 44230;
		}
		if( mExp >= 44480 ){
			mLevel = 256;
			mExpMax = 44730;
			mExpMin = 44480;
		}
		if( mExp >= 44730 ){
			mLevel = 257;
			mExpMax = 44980;
			mExpMin = 44730;
		}
		if( mExp >= 44980 ){
			mLevel = 258;
			mExpMax = 45230;
			mExpMin = 44980;
		}
		if( mExp >= 45230 ){
			mLevel = 259;
			mExpMax = 45480;
			mExpMin = 45230;
		}
		if( mExp >= 45480 ){
			mLevel = 260;
			mExpMax = 45730;
			mExpMin = 45480;
		}
		if( mExp >= 45730 ){
			mLevel = 261;
			mExpMax = 45980;
			mExpMin = 45730;
		}
		if( mExp >= 45980 ){
			mLevel = 262;
			mExpMax = 46230;
			mExpMin = 45980;
		}
		if( mExp >= 46230 ){
			mLevel = 263;
			mExpMax = 46480;
			mExpMin = 46230;
		}
		if( mExp >= 46480 ){
			mLevel = 264;
			mExpMax = 46730;
			mExpMin = 46480;
		}
		if( mExp >= 46730 ){
			mLevel = 265;
			mExpMax = 46980;
			mExpMin = 46730;
		}
		if( mExp >= 46980 ){
			mLevel = 266;
			mExpMax = 47230;
			mExpMin = 46980;
		}
		if( mExp >= 47230 ){
			mLevel = 267;
			mExpMax = 47480;
			mExpMin = 47230;
		}
		if( mExp >= 47480 ){
			mLevel = 268;
			mExpMax = 47730;
			mExpMin = 47480;
		}
		if( mExp >= 47730 ){
			mLevel = 269;
			mExpMax = 47980;
			mExpMin = 47730;
		}
		if( mExp >= 47980 ){
			mLevel = 270;
			mExpMax = 48230;
			mExpMin = 47980;
		}
		if( mExp >= 48230 ){
			mLevel = 271;
			mExpMax = 48480;
			mExpMin = 48230;
		}
		if( mExp >= 48480 ){
			mLevel = 272;
			mExpMax = 48730;
			mExpMin = 48480;
		}
		if( mExp >= 48730 ){
			mLevel = 273;
			mExpMax = 48980;
			mExpMin = 48730;
		}
		if( mExp >= 48980 ){
			mLevel = 274;
			mExpMax = 49230;
			mExpMin = 48980;
		}
		if( mExp >= 49230 ){
			mLevel = 275;
			mExpMax = 49480;
			mExpMin = 49230;
		}
		if( mExp >= 49480 ){
			mLevel = 276;
			mExpMax = 49730;
			mExpMin = 49480;
		}
		if( mExp >= 49730 ){
			mLevel = 277;
			mExpMax = 49980;
			mExpMin = 49730;
		}
		if( mExp >= 49980 ){
			mLevel = 278;
			mExpMax = 50230;
			mExpMin = 49980;
		}
		if( mExp >= 50230 ){
			mLevel = 279;
			mExpMax = 50480;
			mExpMin = 50230;
		}
		if( mExp >= 50480 ){
			mLevel = 280;
			mExpMax = 50730;
			mExpMin = 50480;
		}
		if( mExp >= 50730 ){
			mLevel = 281;
			mExpMax = 50980;
			mExpMin = 50730;
		}
		if( mExp >= 50980 ){
			mLevel = 282;
			mExpMax = 51230;
			mExpMin = 50980;
		}
		if( mExp >= 51230 ){
			mLevel = 283;
			mExpMax = 51480;
			mExpMin = 51230;
		}
		if( mExp >= 51480 ){
			mLevel = 284;
			mExpMax = 51730;
			mExpMin = 51480;
		}
		if( mExp >= 51730 ){
			mLevel = 285;
			mExpMax = 51980;
			mExpMin = 51730;
		}
		if( mExp >= 51980 ){
			mLevel = 286;
			mExpMax = 52230;
			mExpMin = 51980;
		}
		if( mExp >= 52230 ){
			mLevel = 287;
			mExpMax = 52480;
			mExpMin = 52230;
		}
		if( mExp >= 52480 ){
			mLevel = 288;
			mExpMax = 52730;
			mExpMin = 52480;
		}
		if( mExp >= 52730 ){
			mLevel = 289;
			mExpMax = 52980;
			mExpMin = 52730;
		}
		if( mExp >= 52980 ){
			mLevel = 290;
			mExpMax = 53230;
			mExpMin = 52980;
		}
		if( mExp >= 53230 ){
			mLevel = 291;
			mExpMax = 53480;
			mExpMin = 53230;
		}
		if( mExp >= 53480 ){
			mLevel = 292;
			mExpMax = 53730;
			mExpMin = 53480;
		}
		if( mExp >= 53730 ){
			mLevel = 293;
			mExpMax = 53980;
			mExpMin = 53730;
		}
		if( mExp >= 53980 ){
			mLevel = 294;
			mExpMax = 54230;
			mExpMin = 53980;
		}
		if( mExp >= 54230 ){
			mLevel = 295;
			mExpMax = 54480;
			mExpMin = 54230;
		}
		if( mExp >= 54480 ){
			mLevel = 296;
			mExpMax = 54730;
			mExpMin = 54480;
		}
		if( mExp >= 54730 ){
			mLevel = 297;
			mExpMax = 54980;
			mExpMin = 54730;
		}
		if( mExp >= 54980 ){
			mLevel = 298;
			mExpMax = 55230;
			mExpMin = 54980;
		}
		if( mExp >= 55230 ){
			mLevel = 299;
			mExpMax = 55480;
			mExpMin = 55230;
		}
		// Levels 300 to 499 are each 300 wide, so level n starts at 55480 + 300 × (n − 300). Level
		// 499 ends at 115480.
		if( mExp >= 55480 ){
			mLevel = 300;
			mExpMax = 55780;
			mExpMin = 55480;
		}
		if( mExp >= 55780 ){
			mLevel = 301;
			mExpMax = 56080;
			mExpMin = 55780;
		}
		if( mExp >= 56080 ){
			mLevel = 302;
			mExpMax = 56380;
			mExpMin = 56080;
		}
		if( mExp >= 56380 ){
			mLevel = 303;
			mExpMax = 56680;
			mExpMin = 56380;
		}
		if( mExp >= 56680 ){
			mLevel = 304;
			mExpMax = 56980;
			mExpMin = 56680;
		}
		if( mExp >= 56980 ){
			mLevel = 305;
			mExpMax = 57280;
			mExpMin = 56980;
		}
		if( mExp >= 57280 ){
			mLevel = 306;
			mExpMax = 57580;
			mExpMin = 57280;
		}
		if( mExp >= 57580 ){
			mLevel = 307;
			mExpMax = 57880;
			mExpMin = 57580;
		}
		if( mExp >= 57880 ){
			mLevel = 308;
			mExpMax = 58180;
			mExpMin = 57880;
		}
		if( mExp >= 58180 ){
			mLevel = 309;
			mExpMax = 58480;
			mExpMin = 58180;
		}
		if( mExp >= 58480 ){
			mLevel = 310;
			mExpMax = 58780;
			mExpMin = 58480;
		}
		if( mExp >= 58780 ){
			mLevel = 311;
			mExpMax = 59080;
			mExpMin = 58780;
		}
		if( mExp >= 59080 ){
			mLevel = 312;
			mExpMax = 59380;
			mExpMin = 59080;
		}
		if( mExp >= 59380 ){
			mLevel = 313;
			mExpMax = 59680;
			mExpMin = 59380;
		}
		if( mExp >= 59680 ){
			mLevel = 314;
			mExpMax = 59980;
			mExpMin = 59680;
		}
		if( mExp >= 59980 ){
			mLevel = 315;
			mExpMax = 60280;
			mExpMin = 59980;
		}
		if( mExp >= 60280 ){
			mLevel = 316;
			mExpMax = 60580;
			mExpMin = 60280;
		}
		if( mExp >= 60580 ){
			mLevel = 317;
			mExpMax = 60880;
			mExpMin = 60580;
		}
		if( mExp >= 60880 ){
			mLevel = 318;
			mExpMax = 61180;
			mExpMin = 60880;
		}
		if( mExp >= 61180 ){
			mLevel = 319;
			mExpMax = 61480;
			mExpMin = 61180;
		}
		if( mExp >= 61480 ){
			mLevel = 320;
			mExpMax = 61780;
			mExpMin = 61480;
		}
		if( mExp >= 61780 ){
			mLevel = 321;
			mExpMax = 62080;
			mExpMin = 61780;
		}
		if( mExp >= 62080 ){
			mLevel = 322;
			mExpMax = 62380;
			mExpMin = 62080;
		}
		if( mExp >= 62380 ){
			mLevel = 323;
			mExpMax = 62680;
			mExpMin = 62380;
		}
		if( mExp >= 62680 ){
			mLevel = 324;
			mExpMax = 62980;
			mExpMin = 62680;
		}
		if( mExp >= 62980 ){
			mLevel = 325;
			mExpMax = 63280;
			mExpMin = 62980;
		}
		if( mExp >= 63280 ){
			mLevel = 326;
			mExpMax = 63580;
			mExpMin = 63280;
		}
		if( mExp >= 63580 ){
			mLevel = 327;
			mExpMax = 63880;
			mExpMin = 63580;
		}
		if( mExp >= 63880 ){
			mLevel = 328;
			mExpMax = 64180;
			mExpMin = 63880;
		}
		if( mExp >= 64180 ){
			mLevel = 329;
			mExpMax = 64480;
			mExpMin = 64180;
		}
		if( mExp >= 64480 ){
			mLevel = 330;
			mExpMax = 64780;
			mExpMin = 64480;
		}
		if( mExp >= 64780 ){
			mLevel = 331;
			mExpMax = 65080;
			mExpMin = 64780;
		}
		if( mExp >= 65080 ){
			mLevel = 332;
			mExpMax = 65380;
			mExpMin = 65080;
		}
		if( mExp >= 65380 ){
			mLevel = 333;
			mExpMax = 65680;
			mExpMin = 65380;
		}
		if( mExp >= 65680 ){
			mLevel = 334;
			mExpMax = 65980;
			mExpMin = 65680;
		}
		if( mExp >= 65980 ){
			mLevel = 335;
			mExpMax = 66280;
			mExpMin = 65980;
		}
		if( mExp >= 66280 ){
			mLevel = 336;
			mExpMax = 66580;
			mExpMin = 66280;
		}
		if( mExp >= 66580 ){
			mLevel = 337;
			mExpMax = 66880;
			mExpMin = 66580;
		}
		if( mExp >= 66880 ){
			mLevel = 338;
			mExpMax = 67180;
			mExpMin = 66880;
		}
		if( mExp >= 67180 ){
			mLevel = 339;
			mExpMax = 67480;
			mExpMin = 67180;
		}
		if( mExp >= 67480 ){
			mLevel = 340;
			mExpMax = 67780;
			mExpMin = 67480;
		}
		if( mExp >= 67780 ){
			mLevel = 341;
			mExpMax = 68080;
			mExpMin = 67780;
		}
		if( mExp >= 68080 ){
			mLevel = 342;
			mExpMax = 68380;
			mExpMin = 68080;
		}
		if( mExp >= 68380 ){
			mLevel = 343;
			mExpMax = 68680;
			mExpMin = 68380;
		}
		if( mExp >= 68680 ){
			mLevel = 344;
			mExpMax = 68980;
			mExpMin = 68680;
		}
		if( mExp >= 68980 ){
			mLevel = 345;
			mExpMax = 69280;
			mExpMin = 68980;
		}
		if( mExp >= 69280 ){
			mLevel = 346;
			mExpMax = 69580;
			mExpMin = 69280;
		}
		if( mExp >= 69580 ){
			mLevel = 347;
			mExpMax = 69880;
			mExpMin = 69580;
		}
		if( mExp >= 69880 ){
			mLevel = 348;
			mExpMax = 70180;
			mExpMin = 69880;
		}
		if( mExp >= 70180 ){
			mLevel = 349;
			mExpMax = 70480;
			mExpMin = 70180;
		}
		if( mExp >= 70480 ){
			mLevel = 350;
			mExpMax = 70780;
			mExpMin = 70480;
		}
		if( mExp >= 70780 ){
			mLevel = 351;
			mExpMax = 71080;
			mExpMin = 70780;
		}
		if( mExp >= 71080 ){
			mLevel = 352;
			mExpMax = 71380;
			mExpMin = 71080;
		}
		if( mExp >= 71380 ){
			mLevel = 353;
			mExpMax = 71680;
			mExpMin = 71380;
		}
		if( mExp >= 71680 ){
			mLevel = 354;
			mExpMax = 71980;
			mExpMin = 71680;
		}
		if( mExp >= 71980 ){
			mLevel = 355;
			mExpMax = 72280;
			mExpMin = 71980;
		}
		if( mExp >= 72280 ){
			mLevel = 356;
			mExpMax = 72580;
			mExpMin = 72280;
		}
		if( mExp >= 72580 ){
			mLevel = 357;
			mExpMax = 72880;
			mExpMin = 72580;
		}
		if( mExp >= 72880 ){
			mLevel = 358;
			mExpMax = 73180;
			mExpMin = 72880;
		}
		if( mExp >= 73180 ){
			mLevel = 359;
			mExpMax = 73480;
			mExpMin = 73180;
		}
		if( mExp >= 73480 ){
			mLevel = 360;
			mExpMax = 73780;
			mExpMin = 73480;
		}
		if( mExp >= 73780 ){
			mLevel = 361;
			mExpMax = 74080;
			mExpMin = 73780;
		}
		if( mExp >= 74080 ){
			mLevel = 362;
			mExpMax = 74380;
			mExpMin = 74080;
		}
		if( mExp >= 74380 ){
			mLevel = 363;
			mExpMax = 74680;
			mExpMin = 74380;
		}
		if( mExp >= 74680 ){
			mLevel = 364;
			mExpMax = 74980;
			mExpMin = 74680;
		}
		if( mExp >= 74980 ){
			mLevel = 365;
			mExpMax = 75280;
			mExpMin = 74980;
		}
		if( mExp >= 75280 ){
			mLevel = 366;
			mExpMax = 75580;
			mExpMin = 75280;
		}
		if( mExp >= 75580 ){
			mLevel = 367;
			mExpMax = 75880;
			mExpMin = 75580;
		}
		if( mExp >= 75880 ){
			mLevel = 368;
			mExpMax = 76180;
			mExpMin = 75880;
		}
		if( mExp >= 76180 ){
			mLevel = 369;
			mExpMax = 76480;
			mExpMin = 76180;
		}
		if( mExp >= 76480 ){
			mLevel = 370;
			mExpMax = 76780;
			mExpMin = 76480;
		}
		if( mExp >= 76780 ){
			mLevel = 371;
			mExpMax = 77080;
			mExpMin = 76780;
		}
		if( mExp >= 77080 ){
			mLevel = 372;
			mExpMax = 77380;
			mExpMin = 77080;
		}
		if( mExp >= 77380 ){
			mLevel = 373;
			mExpMax = 77680;
			mExpMin = 77380;
		}
		if( mExp >= 77680 ){
			mLevel = 374;
			mExpMax = 77980;
			mExpMin = 77680;
		}
		if( mExp >= 77980 ){
			mLevel = 375;
			mExpMax = 78280;
			mExpMin = 77980;
		}
		if( mExp >= 78280 ){
			mLevel = 376;
			mExpMax = 78580;
			mExpMin = 78280;
		}
		if( mExp >= 78580 ){
			mLevel = 377;
			mExpMax = 78880;
			mExpMin = 78580;
		}
		if( mExp >= 78880 ){
			mLevel = 378;
			mExpMax = 79180;
			mExpMin = 78880;
		}
		if( mExp >= 79180 ){
			mLevel = 379;
			mExpMax = 79480;
			mExpMin = 79180;
		}
		if( mExp >= 79480 ){
			mLevel = 380;
			mExpMax = 79780;
			mExpMin = 79480;
		}
		if( mExp >= 79780 ){
			mLevel = 381;
			mExpMax = 80080;
			mExpMin = 79780;
		}
		if( mExp >= 80080 ){
			mLevel = 382;
			mExpMax = 80380;
			mExpMin = 80080;
		}
		if( mExp >= 80380 ){
			mLevel = 383;
			mExpMax = 80680;
			mExpMin = 80380;
		}
		if( mExp >= 80680 ){
			mLevel = 384;
			mExpMax = 80980;
			mExpMin = 80680;
		}
		if( mExp >= 80980 ){
			mLevel = 385;
			mExpMax = 81280;
			mExpMin = 80980;
		}
		if( mExp >= 81280 ){
			mLevel = 386;
			mExpMax = 81580;
			mExpMin = 81280;
		}
		if( mExp >= 81580 ){
			mLevel = 387;
			mExpMax = 81880;
			mExpMin = 81580;
		}
		if( mExp >= 81880 ){
			mLevel = 388;
			mExpMax = 82180;
			mExpMin = 81880;
		}
		if( mExp >= 82180 ){
			mLevel = 389;
			mExpMax = 82480;
			mExpMin = 82180;
		}
		if( mExp >= 82480 ){
			mLevel = 390;
			mExpMax = 82780;
			mExpMin = 82480;
		}
		if( mExp >= 82780 ){
			mLevel = 391;
			mExpMax = 83080;
			mExpMin = 82780;
		}
		if( mExp >= 83080 ){
			mLevel = 392;
			mExpMax = 83380;
			mExpMin = 83080;
		}
		if( mExp >= 83380 ){
			mLevel = 393;
			mExpMax = 83680;
			mExpMin = 83380;
		}
		if( mExp >= 83680 ){
			mLevel = 394;
			mExpMax = 83980;
			mExpMin = 83680;
		}
		if( mExp >= 83980 ){
			mLevel = 395;
			mExpMax = 84280;
			mExpMin = 83980;
		}
		if( mExp >= 84280 ){
			mLevel = 396;
			mExpMax = 84580;
			mExpMin = 84280;
		}
		if( mExp >= 84580 ){
			mLevel = 397;
			mExpMax = 84880;
			mExpMin = 84580;
		}
		if( mExp >= 84880 ){
			mLevel = 398;
			mExpMax = 85180;
			mExpMin = 84880;
		}
		if( mExp >= 85180 ){
			mLevel = 399;
			mExpMax = 85480;
			mExpMin = 85180;
		}
		// Example: mExp 85600 passes this test at 85480 and fails the one at 85780, giving level
		// 400 with band 85480 to 85780 and a bar target of mBarMaxWidth / 300 * 120.
		if( mExp >= 85480 ){
			mLevel = 400;
			mExpMax = 85780;
			mExpMin = 85480;
		}
		if( mExp >= 85780 ){
			mLevel = 401;
			mExpMax = 86080;
			mExpMin = 85780;
		}
		if( mExp >= 86080 ){
			mLevel = 402;
			mExpMax = 86380;
			mExpMin = 86080;
		}
		if( mExp >= 86380 ){
			mLevel = 403;
			mExpMax = 86680;
			mExpMin = 86380;
		}
		if( mExp >= 86680 ){
			mLevel = 404;
			mExpMax = 86980;
			mExpMin = 86680;
		}
		if( mExp >= 86980 ){
			mLevel = 405;
			mExpMax = 87280;
			mExpMin = 86980;
		}
		if( mExp >= 87280 ){
			mLevel = 406;
			mExpMax = 87580;
			mExpMin = 87280;
		}
		if( mExp >= 87580 ){
			mLevel = 407;
			mExpMax = 87880;
			mExpMin = 87580;
		}
		if( mExp >= 87880 ){
			mLevel = 408;
			mExpMax = 88180;
			mExpMin = 87880;
		}
		if( mExp >= 88180 ){
			mLevel = 409;
			mExpMax = 88480;
			mExpMin = 88180;
		}
		if( mExp >= 88480 ){
			mLevel = 410;
			mExpMax = 88780;
			mExpMin = 88480;
		}
		if( mExp >= 88780 ){
			mLevel = 411;
			mExpMax = 89080;
			mExpMin = 88780;
		}
		if( mExp >= 89080 ){
			mLevel = 412;
			mExpMax = 89380;
			mExpMin = 89080;
		}
		if( mExp >= 89380 ){
			mLevel = 413;
			mExpMax = 89680;
			mExpMin = 89380;
		}
		if( mExp >= 89680 ){
			mLevel = 414;
			mExpMax = 89980;
			mExpMin = 89680;
		}
		if( mExp >= 89980 ){
			mLevel = 415;
			mExpMax = 90280;
			mExpMin = 89980;
		}
		if( mExp >= 90280 ){
			mLevel = 416;
			mExpMax = 90580;
			mExpMin = 90280;
		}
		if( mExp >= 90580 ){
			mLevel = 417;
			mExpMax = 90880;
			mExpMin = 90580;
		}
		if( mExp >= 90880 ){
			mLevel = 418;
			mExpMax = 91180;
			mExpMin = 90880;
		}
		if( mExp >= 91180 ){
			mLevel = 419;
			mExpMax = 91480;
			mExpMin = 91180;
		}
		if( mExp >= 91480 ){
			mLevel = 420;
			mExpMax = 91780;
			mExpMin = 91480;
		}
		if( mExp >= 91780 ){
			mLevel = 421;
			mExpMax = 92080;
			mExpMin = 91780;
		}
		if( mExp >= 92080 ){
			mLevel = 422;
			mExpMax = 92380;
			mExpMin = 92080;
		}
		if( mExp >= 92380 ){
			mLevel = 423;
			mExpMax = 92680;
			mExpMin = 92380;
		}
		if( mExp >= 92680 ){
			mLevel = 424;
			mExpMax = 92980;
			mExpMin = 92680;
		}
		if( mExp >= 92980 ){
			mLevel = 425;
			mExpMax = 93280;
			mExpMin = 92980;
		}
		if( mExp >= 93280 ){
			mLevel = 426;
			mExpMax = 93580;
			mExpMin = 93280;
		}
		if( mExp >= 93580 ){
			mLevel = 427;
			mExpMax = 93880;
			mExpMin = 93580;
		}
		if( mExp >= 93880 ){
			mLevel = 428;
			mExpMax = 94180;
			mExpMin = 93880;
		}
		if( mExp >= 94180 ){
			mLevel = 429;
			mExpMax = 94480;
			mExpMin = 94180;
		}
		if( mExp >= 94480 ){
			mLevel = 430;
			mExpMax = 94780;
			mExpMin = 94480;
		}
		if( mExp >= 94780 ){
			mLevel = 431;
			mExpMax = 95080;
			mExpMin = 94780;
		}
		if( mExp >= 95080 ){
			mLevel = 432;
			mExpMax = 95380;
			mExpMin = 95080;
		}
		if( mExp >= 95380 ){
			mLevel = 433;
			mExpMax = 95680;
			mExpMin = 95380;
		}
		if( mExp >= 95680 ){
			mLevel = 434;
			mExpMax = 95980;
			mExpMin = 95680;
		}
		if( mExp >= 95980 ){
			mLevel = 435;
			mExpMax = 96280;
			mExpMin = 95980;
		}
		if( mExp >= 96280 ){
			mLevel = 436;
			mExpMax = 96580;
			mExpMin = 96280;
		}
		if( mExp >= 96580 ){
			mLevel = 437;
			mExpMax = 96880;
			mExpMin = 96580;
		}
		if( mExp >= 96880 ){
			mLevel = 438;
			mExpMax = 97180;
			mExpMin = 96880;
		}
		if( mExp >= 97180 ){
			mLevel = 439;
			mExpMax = 97480;
			mExpMin = 97180;
		}
		if( mExp >= 97480 ){
			mLevel = 440;
			mExpMax = 97780;
			mExpMin = 97480;
		}
		if( mExp >= 97780 ){
			mLevel = 441;
			mExpMax = 98080;
			mExpMin = 97780;
		}
		if( mExp >= 98080 ){
			mLevel = 442;
			mExpMax = 98380;
			mExpMin = 98080;
		}
		if( mExp >= 98380 ){
			mLevel = 443;
			mExpMax = 98680;
			mExpMin = 98380;
		}
		if( mExp >= 98680 ){
			mLevel = 444;
			mExpMax = 98980;
			mExpMin = 98680;
		}
		if( mExp >= 98980 ){
			mLevel = 445;
			mExpMax = 99280;
			mExpMin = 98980;
		}
		if( mExp >= 99280 ){
			mLevel = 446;
			mExpMax = 99580;
			mExpMin = 99280;
		}
		if( mExp >= 99580 ){
			mLevel = 447;
			mExpMax = 99880;
			mExpMin = 99580;
		}
		if( mExp >= 99880 ){
			mLevel = 448;
			mExpMax = 100180;
			mExpMin = 99880;
		}
		if( mExp >= 100180 ){
			mLevel = 449;
			mExpMax = 100480;
			mExpMin = 100180;
		}
		if( mExp >= 100480 ){
			mLevel = 450;
			mExpMax = 100780;
			mExpMin = 100480;
		}
		if( mExp >= 100780 ){
			mLevel = 451;
			mExpMax = 101080;
			mExpMin = 100780;
		}
		if( mExp >= 101080 ){
			mLevel = 452;
			mExpMax = 101380;
			mExpMin = 101080;
		}
		if( mExp >= 101380 ){
			mLevel = 453;
			mExpMax = 101680;
			mExpMin = 101380;
		}
		if( mExp >= 101680 ){
			mLevel = 454;
			mExpMax = 101980;
			mExpMin = 101680;
		}
		if( mExp >= 101980 ){
			mLevel = 455;
			mExpMax = 102280;
			mExpMin = 101980;
		}
		if( mExp >= 102280 ){
			mLevel = 456;
			mExpMax = 102580;
			mExpMin = 102280;
		}
		if( mExp >= 102580 ){
			mLevel = 457;
			mExpMax = 102880;
			mExpMin = 102580;
		}
		if( mExp >= 102880 ){
			mLevel = 458;
			mExpMax = 103180;
			mExpMin = 102880;
		}
		if( mExp >= 103180 ){
			mLevel = 459;
			mExpMax = 103480;
			mExpMin = 103180;
		}
		if( mExp >= 103480 ){
			mLevel = 460;
			mExpMax = 103780;
			mExpMin = 103480;
		}
		if( mExp >= 103780 ){
			mLevel = 461;
			mExpMax = 104080;
			mExpMin = 103780;
		}
		if( mExp >= 104080 ){
			mLevel = 462;
			mExpMax = 104380;
			mExpMin = 104080;
		}
		if( mExp >= 104380 ){
			mLevel = 463;
			mExpMax = 104680;
			mExpMin = 104380;
		}
		if( mExp >= 104680 ){
			mLevel = 464;
			mExpMax = 104980;
			mExpMin = 104680;
		}
		if( mExp >= 104980 ){
			mLevel = 465;
			mExpMax = 105280;
			mExpMin = 104980;
		}
		if( mExp >= 105280 ){
			mLevel = 466;
			mExpMax = 105580;
			mExpMin = 105280;
		}
		if( mExp >= 105580 ){
			mLevel = 467;
			mExpMax = 105880;
			mExpMin = 105580;
		}
		if( mExp >= 105880 ){
			mLevel = 468;
			mExpMax = 106180;
			mExpMin = 105880;
		}
		if( mExp >= 106180 ){
			mLevel = 469;
			mExpMax = 106480;
			mExpMin = 106180;
		}
		if( mExp >= 106480 ){
			mLevel = 470;
			mExpMax = 106780;
			mExpMin = 106480;
		}
		if( mExp >= 106780 ){
			mLevel = 471;
			mExpMax = 107080;
			mExpMin = 106780;
		}
		if( mExp >= 107080 ){
			mLevel = 472;
			mExpMax = 107380;
			mExpMin = 107080;
		}
		if( mExp >= 107380 ){
			mLevel = 473;
			mExpMax = 107680;
			mExpMin = 107380;
		}
		if( mExp >= 107680 ){
			mLevel = 474;
			mExpMax = 107980;
			mExpMin = 107680;
		}
		if( mExp >= 107980 ){
			mLevel = 475;
			mExpMax = 108280;
			mExpMin = 107980;
		}
		if( mExp >= 108280 ){
			mLevel = 476;
			mExpMax = 108580;
			mExpMin = 108280;
		}
		if( mExp >= 108580 ){
			mLevel = 477;
			mExpMax = 108880;
			mExpMin = 108580;
		}
		if( mExp >= 108880 ){
			mLevel = 478;
			mExpMax = 109180;
			mExpMin = 108880;
		}
		if( mExp >= 109180 ){
			mLevel = 479;
			mExpMax = 109480;
			mExpMin = 109180;
		}
		if( mExp >= 109480 ){
			mLevel = 480;
			mExpMax = 109780;
			mExpMin = 109480;
		}
		if( mExp >= 109780 ){
			mLevel = 481;
			mExpMax = 110080;
			mExpMin = 109780;
		}
		if( mExp >= 110080 ){
			mLevel = 482;
			mExpMax = 110380;
			mExpMin = 110080;
		}
		if( mExp >= 110380 ){
			mLevel = 483;
			mExpMax = 110680;
			mExpMin = 110380;
		}
		if( mExp >= 110680 ){
			mLevel = 484;
			mExpMax = 110980;
			mExpMin = 110680;
		}
		if( mExp >= 110980 ){
			mLevel = 485;
			mExpMax = 111280;
			mExpMin = 110980;
		}
		if( mExp >= 111280 ){
			mLevel = 486;
			mExpMax = 111580;
			mExpMin = 111280;
		}
		if( mExp >= 111580 ){
			mLevel = 487;
			mExpMax = 111880;
			mExpMin = 111580;
		}
		if( mExp >= 111880 ){
			mLevel = 488;
			mExpMax = 112180;
			mExpMin = 111880;
		}
		if( mExp >= 112180 ){
			mLevel = 489;
			mExpMax = 112480;
			mExpMin = 112180;
		}
		if( mExp >= 112480 ){
			mLevel = 490;
			mExpMax = 112780;
			mExpMin = 112480;
		}
		if( mExp >= 112780 ){
			mLevel = 491;
			mExpMax = 113080;
			mExpMin = 112780;
		}
		if( mExp >= 113080 ){
			mLevel = 492;
			mExpMax = 113380;
			mExpMin = 113080;
		}
		if( mExp >= 113380 ){
			mLevel = 493;
			mExpMax = 113680;
			mExpMin = 113380;
		}
		if( mExp >= 113680 ){
			mLevel = 494;
			mExpMax = 113980;
			mExpMin = 113680;
		}
		if( mExp >= 113980 ){
			mLevel = 495;
			mExpMax = 114280;
			mExpMin = 113980;
		}
		if( mExp >= 114280 ){
			mLevel = 496;
			mExpMax = 114580;
			mExpMin = 114280;
		}
		if( mExp >= 114580 ){
			mLevel = 497;
			mExpMax = 114880;
			mExpMin = 114580;
		}
		if( mExp >= 114880 ){
			mLevel = 498;
			mExpMax = 115180;
			mExpMin = 114880;
		}
		if( mExp >= 115180 ){
			mLevel = 499;
			mExpMax = 115480;
			mExpMin = 115180;
		}
		// Levels 500 to 699 are each 400 wide, so level n starts at 115480 + 400 × (n − 500).
		// Level 699 ends at 195480.
		if( mExp >= 115480 ){
			mLevel = 500;
			mExpMax = 115880;
			mExpMin = 115480;
		}
		if( mExp >= 115880 ){
			mLevel = 501;
			mExpMax = 116280;
			mExpMin = 115880;
		}
		if( mExp >= 116280 ){
			mLevel = 502;
			mExpMax = 116680;
			mExpMin = 116280;
		}
		if( mExp >= 116680 ){
			mLevel = 503;
			mExpMax = 117080;
			mExpMin = 116680;
		}
		if( mExp >= 117080 ){
			mLevel = 504;
			mExpMax = 117480;
			mExpMin = 117080;
		}
		if( mExp >= 117480 ){
			mLevel = 505;
			mExpMax = 117880;
			mExpMin = 117480;
		}
		if( mExp >= 117880 ){
			mLevel = 506;
			mExpMax = 118280;
			mExpMin = 117880;
		}
		if( mExp >= 118280 ){
			mLevel = 507;
			mExpMax = 118680;
			mExpMin = 118280;
		}
		if( mExp >= 118680 ){
			mLevel = 508;
			mExpMax = 119080;
			mExpMin = 118680;
		}
		if( mExp >= 119080 ){
			mLevel = 509;
			mExpMax = 119480;
			mExpMin = 119080;
		}
		if( mExp >= 119480 ){
			mLevel = 510;
			mExpMax = 119880;
			mExpMin = 119480;
		}
		if( mExp >= 119880 ){
			mLevel = 511;
			mExpMax = 120280;
			mExpMin = 119880;
		}
		if( mExp >= 120280 ){
			mLevel = 512;
			mExpMax = 120680;
			mExpMin = 120280;
		}
		if( mExp >= 120680 ){
			mLevel = 513;
			mExpMax = 121080;
			mExpMin = 120680;
		}
		if( mExp >= 121080 ){
			mLevel = 514;
			mExpMax = 121480;
			mExpMin = 121080;
		}
		if( mExp >= 121480 ){
			mLevel = 515;
			mExpMax = 121880;
			mExpMin = 121480;
		}
		if( mExp >= 121880 ){
			mLevel = 516;
			mExpMax = 122280;
			mExpMin = 121880;
		}
		if( mExp >= 122280 ){
			mLevel = 517;
			mExpMax = 122680;
			mExpMin = 122280;
		}
		if( mExp >= 122680 ){
			mLevel = 518;
			mExpMax = 123080;
			mExpMin = 122680;
		}
		if( mExp >= 123080 ){
			mLevel = 519;
			mExpMax = 123480;
			mExpMin = 123080;
		}
		if( mExp >= 123480 ){
			mLevel = 520;
			mExpMax = 123880;
			mExpMin = 123480;
		}
		if( mExp >= 123880 ){
			mLevel = 521;
			mExpMax = 124280;
			mExpMin = 123880;
		}
		if( mExp >= 124280 ){
			mLevel = 522;
			mExpMax = 124680;
			mExpMin = 124280;
		}
		if( mExp >= 124680 ){
			mLevel = 523;
			mExpMax = 125080;
			mExpMin = 124680;
		}
		if( mExp >= 125080 ){
			mLevel = 524;
			mExpMax = 125480;
			mExpMin = 125080;
		}
		if( mExp >= 125480 ){
			mLevel = 525;
			mExpMax = 125880;
			mExpMin = 125480;
		}
		if( mExp >= 125880 ){
			mLevel = 526;
			mExpMax = 126280;
			mExpMin = 125880;
		}
		if( mExp >= 126280 ){
			mLevel = 527;
			mExpMax = 126680;
			mExpMin = 126280;
		}
		if( mExp >= 126680 ){
			mLevel = 528;
			mExpMax = 127080;
			mExpMin = 126680;
		}
		if( mExp >= 127080 ){
			mLevel = 529;
			mExpMax = 127480;
			mExpMin = 127080;
		}
		if( mExp >= 127480 ){
			mLevel = 530;
			mExpMax = 127880;
			mExpMin = 127480;
		}
		if( mExp >= 127880 ){
			mLevel = 531;
			mExpMax = 128280;
			mExpMin = 127880;
		}
		if( mExp >= 128280 ){
			mLevel = 532;
			mExpMax = 128680;
			mExpMin = 128280;
		}
		if( mExp >= 128680 ){
			mLevel = 533;
			mExpMax = 129080;
			mExpMin = 128680;
		}
		if( mExp >= 129080 ){
			mLevel = 534;
			mExpMax = 129480;
			mExpMin = 129080;
		}
		if( mExp >= 129480 ){
			mLevel = 535;
			mExpMax = 129880;
			mExpMin = 129480;
		}
		if( mExp >= 129880 ){
			mLevel = 536;
			mExpMax = 130280;
			mExpMin = 129880;
		}
		if( mExp >= 130280 ){
			mLevel = 537;
			mExpMax = 130680;
			mExpMin = 130280;
		}
		if( mExp >= 130680 ){
			mLevel = 538;
			mExpMax = 131080;
			mExpMin = 130680;
		}
		if( mExp >= 131080 ){
			mLevel = 539;
			mExpMax = 131480;
			mExpMin = 131080;
		}
		if( mExp >= 131480 ){
			mLevel = 540;
			mExpMax = 131880;
			mExpMin = 131480;
		}
		if( mExp >= 131880 ){
			mLevel = 541;
			mExpMax = 132280;
			mExpMin = 131880;
		}
		if( mExp >= 132280 ){
			mLevel = 542;
			mExpMax = 132680;
			mExpMin = 132280;
		}
		if( mExp >= 132680 ){
			mLevel = 543;
			mExpMax = 133080;
			mExpMin = 132680;
		}
		if( mExp >= 133080 ){
			mLevel = 544;
			mExpMax = 133480;
			mExpMin = 133080;
		}
		if( mExp >= 133480 ){
			mLevel = 545;
			mExpMax = 133880;
			mExpMin = 133480;
		}
		if( mExp >= 133880 ){
			mLevel = 546;
			mExpMax = 134280;
			mExpMin = 133880;
		}
		if( mExp >= 134280 ){
			mLevel = 547;
			mExpMax = 134680;
			mExpMin = 134280;
		}
		if( mExp >= 134680 ){
			mLevel = 548;
			mExpMax = 135080;
			mExpMin = 134680;
		}
		if( mExp >= 135080 ){
			mLevel = 549;
			mExpMax = 135480;
			mExpMin = 135080;
		}
		if( mExp >= 135480 ){
			mLevel = 550;
			mExpMax = 135880;
			mExpMin = 135480;
		}
		if( mExp >= 135880 ){
			mLevel = 551;
			mExpMax = 136280;
			mExpMin = 135880;
		}
		if( mExp >= 136280 ){
			mLevel = 552;
			mExpMax = 136680;
			mExpMin = 136280;
		}
		if( mExp >= 136680 ){
			mLevel = 553;
			mExpMax = 137080;
			mExpMin = 136680;
		}
		if( mExp >= 137080 ){
			mLevel = 554;
			mExpMax = 137480;
			mExpMin = 137080;
		}
		if( mExp >= 137480 ){
			mLevel = 555;
			mExpMax = 137880;
			mExpMin = 137480;
		}
		if( mExp >= 137880 ){
			mLevel = 556;
			mExpMax = 138280;
			mExpMin = 137880;
		}
		if( mExp >= 138280 ){
			mLevel = 557;
			mExpMax = 138680;
			mExpMin = 138280;
		}
		if( mExp >= 138680 ){
			mLevel = 558;
			mExpMax = 139080;
			mExpMin = 138680;
		}
		if( mExp >= 139080 ){
			mLevel = 559;
			mExpMax = 139480;
			mExpMin = 139080;
		}
		if( mExp >= 139480 ){
			mLevel = 560;
			mExpMax = 139880;
			mExpMin = 139480;
		}
		if( mExp >= 139880 ){
			mLevel = 561;
			mExpMax = 140280;
			mExpMin = 139880;
		}
		if( mExp >= 140280 ){
			mLevel = 562;
			mExpMax = 140680;
			mExpMin = 140280;
		}
		if( mExp >= 140680 ){
			mLevel = 563;
			mExpMax = 141080;
			mExpMin = 140680;
		}
		if( mExp >= 141080 ){
			mLevel = 564;
			mExpMax = 141480;
			mExpMin = 141080;
		}
		if( mExp >= 141480 ){
			mLevel = 565;
			mExpMax = 141880;
			mExpMin = 141480;
		}
		if( mExp >= 141880 ){
			mLevel = 566;
			mExpMax = 142280;
			mExpMin = 141880;
		}
		if( mExp >= 142280 ){
			mLevel = 567;
			mExpMax = 142680;
			mExpMin = 142280;
		}
		if( mExp >= 142680 ){
			mLevel = 568;
			mExpMax = 143080;
			mExpMin = 142680;
		}
		if( mExp >= 143080 ){
			mLevel = 569;
			mExpMax = 143480;
			mExpMin = 143080;
		}
		if( mExp >= 143480 ){
			mLevel = 570;
			mExpMax = 143880;
			mExpMin = 143480;
		}
		if( mExp >= 143880 ){
			mLevel = 571;
			mExpMax = 144280;
			mExpMin = 143880;
		}
		if( mExp >= 144280 ){
			mLevel = 572;
			mExpMax = 144680;
			mExpMin = 144280;
		}
		if( mExp >= 144680 ){
			mLevel = 573;
			mExpMax = 145080;
			mExpMin = 144680;
		}
		if( mExp >= 145080 ){
			mLevel = 574;
			mExpMax = 145480;
			mExpMin = 145080;
		}
		if( mExp >= 145480 ){
			mLevel = 575;
			mExpMax = 145880;
			mExpMin = 145480;
		}
		if( mExp >= 145880 ){
			mLevel = 576;
			mExpMax = 146280;
			mExpMin = 145880;
		}
		if( mExp >= 146280 ){
			mLevel = 577;
			mExpMax = 146680;
			mExpMin = 146280;
		}
		if( mExp >= 146680 ){
			mLevel = 578;
			mExpMax = 147080;
			mExpMin = 146680;
		}
		if( mExp >= 147080 ){
			mLevel = 579;
			mExpMax = 147480;
			mExpMin = 147080;
		}
		if( mExp >= 147480 ){
			mLevel = 580;
			mExpMax = 147880;
			mExpMin = 147480;
		}
		if( mExp >= 147880 ){
			mLevel = 581;
			mExpMax = 148280;
			mExpMin = 147880;
		}
		if( mExp >= 148280 ){
			mLevel = 582;
			mExpMax = 148680;
			mExpMin = 148280;
		}
		if( mExp >= 148680 ){
			mLevel = 583;
			mExpMax = 149080;
			mExpMin = 148680;
		}
		if( mExp >= 149080 ){
			mLevel = 584;
			mExpMax = 149480;
			mExpMin = 149080;
		}
		if( mExp >= 149480 ){
			mLevel = 585;
			mExpMax = 149880;
			mExpMin = 149480;
		}
		if( mExp >= 149880 ){
			mLevel = 586;
			mExpMax = 150280;
			mExpMin = 149880;
		}
		if( mExp >= 150280 ){
			mLevel = 587;
			mExpMax = 150680;
			mExpMin = 150280;
		}
		if( mExp >= 150680 ){
			mLevel = 588;
			mExpMax = 151080;
			mExpMin = 150680;
		}
		if( mExp >= 151080 ){
			mLevel = 589;
			mExpMax = 151480;
			mExpMin = 151080;
		}
		if( mExp >= 151480 ){
			mLevel = 590;
			mExpMax = 151880;
			mExpMin = 151480;
		}
		if( mExp >= 151880 ){
			mLevel = 591;
			mExpMax = 152280;
			mExpMin = 151880;
		}
		if( mExp >= 152280 ){
			mLevel = 592;
			mExpMax = 152680;
			mExpMin = 152280;
		}
		if( mExp >= 152680 ){
			mLevel = 593;
			mExpMax = 153080;
			mExpMin = 152680;
		}
		if( mExp >= 153080 ){
			mLevel = 594;
			mExpMax = 153480;
			mExpMin = 153080;
		}
		if( mExp >= 153480 ){
			mLevel = 595;
			mExpMax = 153880;
			mExpMin = 153480;
		}
		if( mExp >= 153880 ){
			mLevel = 596;
			mExpMax = 154280;
			mExpMin = 153880;
		}
		if( mExp >= 154280 ){
			mLevel = 597;
			mExpMax = 154680;
			mExpMin = 154280;
		}
		if( mExp >= 154680 ){
			mLevel = 598;
			mExpMax = 155080;
			mExpMin = 154680;
		}
		if( mExp >= 155080 ){
			mLevel = 599;
			mExpMax = 155480;
			mExpMin = 155080;
		}
		// Check of the level 500 to 699 formula: 115480 + 400 × 100 = 155480, the threshold for
		// level 600 here.
		if( mExp >= 155480 ){
			mLevel = 600;
			mExpMax = 155880;
			mExpMin = 155480;
		}
		if( mExp >= 155880 ){
			mLevel = 601;
			mExpMax = 156280;
			mExpMin = 155880;
		}
		if( mExp >= 156280 ){
			mLevel = 602;
			mExpMax = 156680;
			mExpMin = 156280;
		}
		if( mExp >= 156680 ){
			mLevel = 603;
			mExpMax = 157080;
			mExpMin = 156680;
		}
		if( mExp >= 157080 ){
			mLevel = 604;
			mExpMax = 157480;
			mExpMin = 157080;
		}
		if( mExp >= 157480 ){
			mLevel = 605;
			mExpMax = 157880;
			mExpMin = 157480;
		}
		if( mExp >= 157880 ){
			mLevel = 606;
			mExpMax = 158280;
			mExpMin = 157880;
		}
		if( mExp >= 158280 ){
			mLevel = 607;
			mExpMax = 158680;
			mExpMin = 158280;
		}
		if( mExp >= 158680 ){
			mLevel = 608;
			mExpMax = 159080;
			mExpMin = 158680;
		}
		if( mExp >= 159080 ){
			mLevel = 609;
			mExpMax = 159480;
			mExpMin = 159080;
		}
		if( mExp >= 159480 ){
			mLevel = 610;
			mExpMax = 159880;
			mExpMin = 159480;
		}
		if( mExp >= 159880 ){
			mLevel = 611;
			mExpMax = 160280;
			mExpMin = 159880;
		}
		if( mExp >= 160280 ){
			mLevel = 612;
			mExpMax = 160680;
			mExpMin = 160280;
		}
		if( mExp >= 160680 ){
			mLevel = 613;
			mExpMax = 161080;
			mExpMin = 160680;
		}
		if( mExp >= 161080 ){
			mLevel = 614;
			mExpMax = 161480;
			mExpMin = 161080;
		}
		if( mExp >= 161480 ){
			mLevel = 615;
			mExpMax = 161880;
			mExpMin = 161480;
		}
		if( mExp >= 161880 ){
			mLevel = 616;
			mExpMax = 162280;
			mExpMin = 161880;
		}
		if( mExp >= 162280 ){
			mLevel = 617;
			mExpMax = 162680;
			mExpMin = 162280;
		}
		if( mExp >= 162680 ){
			mLevel = 618;
			mExpMax = 163080;
			mExpMin = 162680;
		}
		if( mExp >= 163080 ){
			mLevel = 619;
			mExpMax = 163480;
			mExpMin = 163080;
		}
		if( mExp >= 163480 ){
			mLevel = 620;
			mExpMax = 163880;
			mExpMin = 163480;
		}
		if( mExp >= 163880 ){
			mLevel = 621;
			mExpMax = 164280;
			mExpMin = 163880;
		}
		if( mExp >= 164280 ){
			mLevel = 622;
			mExpMax = 164680;
			mExpMin = 164280;
		}
		if( mExp >= 164680 ){
			mLevel = 623;
			mExpMax = 165080;
			mExpMin = 164680;
		}
		if( mExp >= 165080 ){
			mLevel = 624;
			mExpMax = 165480;
			mExpMin = 165080;
		}
		if( mExp >= 165480 ){
			mLevel = 625;
			mExpMax = 165880;
			mExpMin = 165480;
		}
		if( mExp >= 165880 ){
			mLevel = 626;
			mExpMax = 166280;
			mExpMin = 165880;
		}
		if( mExp >= 166280 ){
			mLevel = 627;
			mExpMax = 166680;
			mExpMin = 166280;
		}
		if( mExp >= 166680 ){
			mLevel = 628;
			mExpMax = 167080;
			mExpMin = 166680;
		}
		if( mExp >= 167080 ){
			mLevel = 629;
			mExpMax = 167480;
			mExpMin = 167080;
		}
		if( mExp >= 167480 ){
			mLevel = 630;
			mExpMax = 167880;
			mExpMin = 167480;
		}
		if( mExp >= 167880 ){
			mLevel = 631;
			mExpMax = 168280;
			mExpMin = 167880;
		}
		if( mExp >= 168280 ){
			mLevel = 632;
			mExpMax = 168680;
			mExpMin = 168280;
		}
		if( mExp >= 168680 ){
			mLevel = 633;
			mExpMax = 169080;
			mExpMin = 168680;
		}
		if( mExp >= 169080 ){
			mLevel = 634;
			mExpMax = 169480;
			mExpMin = 169080;
		}
		if( mExp >= 169480 ){
			mLevel = 635;
			mExpMax = 169880;
			mExpMin = 169480;
		}
		if( mExp >= 169880 ){
			mLevel = 636;
			mExpMax = 170280;
			mExpMin = 169880;
		}
		if( mExp >= 170280 ){
			mLevel = 637;
			mExpMax = 170680;
			mExpMin = 170280;
		}
		if( mExp >= 170680 ){
			mLevel = 638;
			mExpMax = 171080;
			mExpMin = 170680;
		}
		if( mExp >= 171080 ){
			mLevel = 639;
			mExpMax = 171480;
			mExpMin = 171080;
		}
		if( mExp >= 171480 ){
			mLevel = 640;
			mExpMax = 171880;
			mExpMin = 171480;
		}
		if( mExp >= 171880 ){
			mLevel = 641;
			mExpMax = 172280;
			mExpMin = 171880;
		}
		if( mExp >= 172280 ){
			mLevel = 642;
			mExpMax = 172680;
			mExpMin = 172280;
		}
		if( mExp >= 172680 ){
			mLevel = 643;
			mExpMax = 173080;
			mExpMin = 172680;
		}
		if( mExp >= 173080 ){
			mLevel = 644;
			mExpMax = 173480;
			mExpMin = 173080;
		}
		if( mExp >= 173480 ){
			mLevel = 645;
			mExpMax = 173880;
			mExpMin = 173480;
		}
		if( mExp >= 173880 ){
			mLevel = 646;
			mExpMax = 174280;
			mExpMin = 173880;
		}
		if( mExp >= 174280 ){
			mLevel = 647;
			mExpMax = 174680;
			mExpMin = 174280;
		}
		if( mExp >= 174680 ){
			mLevel = 648;
			mExpMax = 175080;
			mExpMin = 174680;
		}
		if( mExp >= 175080 ){
			mLevel = 649;
			mExpMax = 175480;
			mExpMin = 175080;
		}
		if( mExp >= 175480 ){
			mLevel = 650;
			mExpMax = 175880;
			mExpMin = 175480;
		}
		if( mExp >= 175880 ){
			mLevel = 651;
			mExpMax = 176280;
			mExpMin = 175880;
		}
		if( mExp >= 176280 ){
			mLevel = 652;
			mExpMax = 176680;
			mExpMin = 176280;
		}
		if( mExp >= 176680 ){
			mLevel = 653;
			mExpMax = 177080;
			mExpMin = 176680;
		}
		if( mExp >= 177080 ){
			mLevel = 654;
			mExpMax = 177480;
			mExpMin = 177080;
		}
		if( mExp >= 177480 ){
			mLevel = 655;
			mExpMax = 177880;
			mExpMin = 177480;
		}
		if( mExp >= 177880 ){
			mLevel = 656;
			mExpMax = 178280;
			mExpMin = 177880;
		}
		if( mExp >= 178280 ){
			mLevel = 657;
			mExpMax = 178680;
			mExpMin = 178280;
		}
		if( mExp >= 178680 ){
			mLevel = 658;
			mExpMax = 179080;
			mExpMin = 178680;
		}
		if( mExp >= 179080 ){
			mLevel = 659;
			mExpMax = 179480;
			mExpMin = 179080;
		}
		if( mExp >= 179480 ){
			mLevel = 660;
			mExpMax = 179880;
			mExpMin = 179480;
		}
		if( mExp >= 179880 ){
			mLevel = 661;
			mExpMax = 180280;
			mExpMin = 179880;
		}
		if( mExp >= 180280 ){
			mLevel = 662;
			mExpMax = 180680;
			mExpMin = 180280;
		}
		if( mExp >= 180680 ){
			mLevel = 663;
			mExpMax = 181080;
			mExpMin = 180680;
		}
		if( mExp >= 181080 ){
			mLevel = 664;
			mExpMax = 181480;
			mExpMin = 181080;
		}
		if( mExp >= 181480 ){
			mLevel = 665;
			mExpMax = 181880;
			mExpMin = 181480;
		}
		if( mExp >= 181880 ){
			mLevel = 666;
			mExpMax = 182280;
			mExpMin = 181880;
		}
		if( mExp >= 182280 ){
			mLevel = 667;
			mExpMax = 182680;
			mExpMin = 182280;
		}
		if( mExp >= 182680 ){
			mLevel = 668;
			mExpMax = 183080;
			mExpMin = 182680;
		}
		if( mExp >= 183080 ){
			mLevel = 669;
			mExpMax = 183480;
			mExpMin = 183080;
		}
		if( mExp >= 183480 ){
			mLevel = 670;
			mExpMax = 183880;
			mExpMin = 183480;
		}
		if( mExp >= 183880 ){
			mLevel = 671;
			mExpMax = 184280;
			mExpMin = 183880;
		}
		if( mExp >= 184280 ){
			mLevel = 672;
			mExpMax = 184680;
			mExpMin = 184280;
		}
		if( mExp >= 184680 ){
			mLevel = 673;
			mExpMax = 185080;
			mExpMin = 184680;
		}
		if( mExp >= 185080 ){
			mLevel = 674;
			mExpMax = 185480;
			mExpMin = 185080;
		}
		if( mExp >= 185480 ){
			mLevel = 675;
			mExpMax = 185880;
			mExpMin = 185480;
		}
		if( mExp >= 185880 ){
			mLevel = 676;
			mExpMax = 186280;
			mExpMin = 185880;
		}
		if( mExp >= 186280 ){
			mLevel = 677;
			mExpMax = 186680;
			mExpMin = 186280;
		}
		if( mExp >= 186680 ){
			mLevel = 678;
			mExpMax = 187080;
			mExpMin = 186680;
		}
		if( mExp >= 187080 ){
			mLevel = 679;
			mExpMax = 187480;
			mExpMin = 187080;
		}
		if( mExp >= 187480 ){
			mLevel = 680;
			mExpMax = 187880;
			mExpMin = 187480;
		}
		if( mExp >= 187880 ){
			mLevel = 681;
			mExpMax = 188280;
			mExpMin = 187880;
		}
		if( mExp >= 188280 ){
			mLevel = 682;
			mExpMax = 188680;
			mExpMin = 188280;
		}
		if( mExp >= 188680 ){
			mLevel = 683;
			mExpMax = 189080;
			mExpMin = 188680;
		}
		if( mExp >= 189080 ){
			mLevel = 684;
			mExpMax = 189480;
			mExpMin = 189080;
		}
		if( mExp >= 189480 ){
			mLevel = 685;
			mExpMax = 189880;
			mExpMin = 189480;
		}
		if( mExp >= 189880 ){
			mLevel = 686;
			mExpMax = 190280;
			mExpMin = 189880;
		}
		if( mExp >= 190280 ){
			mLevel = 687;
			mExpMax = 190680;
			mExpMin = 190280;
		}
		if( mExp >= 190680 ){
			mLevel = 688;
			mExpMax = 191080;
			mExpMin = 190680;
		}
		if( mExp >= 191080 ){
			mLevel = 689;
			mExpMax = 191480;
			mExpMin = 191080;
		}
		if( mExp >= 191480 ){
			mLevel = 690;
			mExpMax = 191880;
			mExpMin = 191480;
		}
		if( mExp >= 191880 ){
			mLevel = 691;
			mExpMax = 192280;
			mExpMin = 191880;
		}
		if( mExp >= 192280 ){
			mLevel = 692;
			mExpMax = 192680;
			mExpMin = 192280;
		}
		if( mExp >= 192680 ){
			mLevel = 693;
			mExpMax = 193080;
			mExpMin = 192680;
		}
		if( mExp >= 193080 ){
			mLevel = 694;
			mExpMax = 193480;
			mExpMin = 193080;
		}
		if( mExp >= 193480 ){
			mLevel = 695;
			mExpMax = 193880;
			mExpMin = 193480;
		}
		if( mExp >= 193880 ){
			mLevel = 696;
			mExpMax = 194280;
			mExpMin = 193880;
		}
		if( mExp >= 194280 ){
			mLevel = 697;
			mExpMax = 194680;
			mExpMin = 194280;
		}
		if( mExp >= 194680 ){
			mLevel = 698;
			mExpMax = 195080;
			mExpMin = 194680;
		}
		if( mExp >= 195080 ){
			mLevel = 699;
			mExpMax = 195480;
			mExpMin = 195080;
		}
		// Levels 700 to 998 are each 500 wide, so level n starts at 195480 + 500 × (n − 700).
		// Level 998 ends at 344980.
		if( mExp >= 195480 ){
			mLevel = 700;
			mExpMax = 195980;
			mExpMin = 195480;
		}
		if( mExp >= 195980 ){
			mLevel = 701;
			mExpMax = 196480;
			mExpMin = 195980;
		}
		if( mExp >= 196480 ){
			mLevel = 702;
			mExpMax = 196980;
			mExpMin = 196480;
		}
		if( mExp >= 196980 ){
			mLevel = 703;
			mExpMax = 197480;
			mExpMin = 196980;
		}
		if( mExp >= 197480 ){
			mLevel = 704;
			mExpMax = 197980;
			mExpMin = 197480;
		}
		if( mExp >= 197980 ){
			mLevel = 705;
			mExpMax = 198480;
			mExpMin = 197980;
		}
		if( mExp >= 198480 ){
			mLevel = 706;
			mExpMax = 198980;
			mExpMin = 198480;
		}
		if( mExp >= 198980 ){
			mLevel = 707;
			mExpMax = 199480;
			mExpMin = 198980;
		}
		if( mExp >= 199480 ){
			mLevel = 708;
			mExpMax = 199980;
			mExpMin = 199480;
		}
		if( mExp >= 199980 ){
			mLevel = 709;
			mExpMax = 200480;
			mExpMin = 199980;
		}
		if( mExp >= 200480 ){
			mLevel = 710;
			mExpMax = 200980;
			mExpMin = 200480;
		}
		if( mExp >= 200980 ){
			mLevel = 711;
			mExpMax = 201480;
			mExpMin = 200980;
		}
		if( mExp >= 201480 ){
			mLevel = 712;
			mExpMax = 201980;
			mExpMin = 201480;
		}
		if( mExp >= 201980 ){
			mLevel = 713;
			mExpMax = 202480;
			mExpMin = 201980;
		}
		if( mExp >= 202480 ){
			mLevel = 714;
			mExpMax = 202980;
			mExpMin = 202480;
		}
		if( mExp >= 202980 ){
			mLevel = 715;
			mExpMax = 203480;
			mExpMin = 202980;
		}
		if( mExp >= 203480 ){
			mLevel = 716;
			mExpMax = 203980;
			mExpMin = 203480;
		}
		if( mExp >= 203980 ){
			mLevel = 717;
			mExpMax = 204480;
			mExpMin = 203980;
		}
		if( mExp >= 204480 ){
			mLevel = 718;
			mExpMax = 204980;
			mExpMin = 204480;
		}
		if( mExp >= 204980 ){
			mLevel = 719;
			mExpMax = 205480;
			mExpMin = 204980;
		}
		if( mExp >= 205480 ){
			mLevel = 720;
			mExpMax = 205980;
			mExpMin = 205480;
		}
		if( mExp >= 205980 ){
			mLevel = 721;
			mExpMax = 206480;
			mExpMin = 205980;
		}
		if( mExp >= 206480 ){
			mLevel = 722;
			mExpMax = 206980;
			mExpMin = 206480;
		}
		if( mExp >= 206980 ){
			mLevel = 723;
			mExpMax = 207480;
			mExpMin = 206980;
		}
		if( mExp >= 207480 ){
			mLevel = 724;
			mExpMax = 207980;
			mExpMin = 207480;
		}
		if( mExp >= 207980 ){
			mLevel = 725;
			mExpMax = 208480;
			mExpMin = 207980;
		}
		if( mExp >= 208480 ){
			mLevel = 726;
			mExpMax = 208980;
			mExpMin = 208480;
		}
		if( mExp >= 208980 ){
			mLevel = 727;
			mExpMax = 209480;
			mExpMin = 208980;
		}
		if( mExp >= 209480 ){
			mLevel = 728;
			mExpMax = 209980;
			mExpMin = 209480;
		}
		if( mExp >= 209980 ){
			mLevel = 729;
			mExpMax = 210480;
			mExpMin = 209980;
		}
		if( mExp >= 210480 ){
			mLevel = 730;
			mExpMax = 210980;
			mExpMin = 210480;
		}
		if( mExp >= 210980 ){
			mLevel = 731;
			mExpMax = 211480;
			mExpMin = 210980;
		}
		if( mExp >= 211480 ){
			mLevel = 732;
			mExpMax = 211980;
			mExpMin = 211480;
		}
		if( mExp >= 211980 ){
			mLevel = 733;
			mExpMax = 212480;
			mExpMin = 211980;
		}
		if( mExp >= 212480 ){
			mLevel = 734;
			mExpMax = 212980;
			mExpMin = 212480;
		}
		if( mExp >= 212980 ){
			mLevel = 735;
			mExpMax = 213480;
			mExpMin = 212980;
		}
		if( mExp >= 213480 ){
			mLevel = 736;
			mExpMax = 213980;
			mExpMin = 213480;
		}
		if( mExp >= 213980 ){
			mLevel = 737;
			mExpMax = 214480;
			mExpMin = 213980;
		}
		if( mExp >= 214480 ){
			mLevel = 738;
			mExpMax = 214980;
			mExpMin = 214480;
		}
		if( mExp >= 214980 ){
			mLevel = 739;
			mExpMax = 215480;
			mExpMin = 214980;
		}
		if( mExp >= 215480 ){
			mLevel = 740;
			mExpMax = 215980;
			mExpMin = 215480;
		}
		if( mExp >= 215980 ){
			mLevel = 741;
			mExpMax = 216480;
			mExpMin = 215980;
		}
		if( mExp >= 216480 ){
			mLevel = 742;
			mExpMax = 216980;
			mExpMin = 216480;
		}
		if( mExp >= 216980 ){
			mLevel = 743;
			mExpMax = 217480;
			mExpMin = 216980;
		}
		if( mExp >= 217480 ){
			mLevel = 744;
			mExpMax = 217980;
			mExpMin = 217480;
		}
		if( mExp >= 217980 ){
			mLevel = 745;
			mExpMax = 218480;
			mExpMin = 217980;
		}
		if( mExp >= 218480 ){
			mLevel = 746;
			mExpMax = 218980;
			mExpMin = 218480;
		}
		if( mExp >= 218980 ){
			mLevel = 747;
			mExpMax = 219480;
			mExpMin = 218980;
		}
		if( mExp >= 219480 ){
			mLevel = 748;
			mExpMax = 219980;
			mExpMin = 219480;
		}
		if( mExp >= 219980 ){
			mLevel = 749;
			mExpMax = 220480;
			mExpMin = 219980;
		}
		if( mExp >= 220480 ){
			mLevel = 750;
			mExpMax = 220980;
			mExpMin = 220480;
		}
		if( mExp >= 220980 ){
			mLevel = 751;
			mExpMax = 221480;
			mExpMin = 220980;
		}
		if( mExp >= 221480 ){
			mLevel = 752;
			mExpMax = 221980;
			mExpMin = 221480;
		}
		if( mExp >= 221980 ){
			mLevel = 753;
			mExpMax = 222480;
			mExpMin = 221980;
		}
		if( mExp >= 222480 ){
			mLevel = 754;
			mExpMax = 222980;
			mExpMin = 222480;
		}
		if( mExp >= 222980 ){
			mLevel = 755;
			mExpMax = 223480;
			mExpMin = 222980;
		}
		if( mExp >= 223480 ){
			mLevel = 756;
			mExpMax = 223980;
			mExpMin = 223480;
		}
		if( mExp >= 223980 ){
			mLevel = 757;
			mExpMax = 224480;
			mExpMin = 223980;
		}
		if( mExp >= 224480 ){
			mLevel = 758;
			mExpMax = 224980;
			mExpMin = 224480;
		}
		if( mExp >= 224980 ){
			mLevel = 759;
			mExpMax = 225480;
			mExpMin = 224980;
		}
		if( mExp >= 225480 ){
			mLevel = 760;
			mExpMax = 225980;
			mExpMin = 225480;
		}
		if( mExp >= 225980 ){
			mLevel = 761;
			mExpMax = 226480;
			mExpMin = 225980;
		}
		if( mExp >= 226480 ){
			mLevel = 762;
			mExpMax = 226980;
			mExpMin = 226480;
		}
		if( mExp >= 226980 ){
			mLevel = 763;
			mExpMax = 227480;
			mExpMin = 226980;
		}
		if( mExp >= 227480 ){
			mLevel = 764;
			mExpMax = 227980;
			mExpMin = 227480;
		}
		if( mExp >= 227980 ){
			mLevel = 765;
			mExpMax = 228480;
			mExpMin = 227980;
		}
		if( mExp >= 228480 ){
			mLevel = 766;
			mExpMax = 228980;
			mExpMin = 228480;
		}
		if( mExp >= 228980 ){
			mLevel = 767;
			mExpMax = 229480;
			mExpMin = 228980;
		}
		if( mExp >= 229480 ){
			mLevel = 768;
			mExpMax = 229980;
			mExpMin = 229480;
		}
		if( mExp >= 229980 ){
			mLevel = 769;
			mExpMax = 230480;
			mExpMin = 229980;
		}
		if( mExp >= 230480 ){
			mLevel = 770;
			mExpMax = 230980;
			mExpMin = 230480;
		}
		if( mExp >= 230980 ){
			mLevel = 771;
			mExpMax = 231480;
			mExpMin = 230980;
		}
		if( mExp >= 231480 ){
			mLevel = 772;
			mExpMax = 231980;
			mExpMin = 231480;
		}
		if( mExp >= 231980 ){
			mLevel = 773;
			mExpMax = 232480;
			mExpMin = 231980;
		}
		if( mExp >= 232480 ){
			mLevel = 774;
			mExpMax = 232980;
			mExpMin = 232480;
		}
		if( mExp >= 232980 ){
			mLevel = 775;
			mExpMax = 233480;
			mExpMin = 232980;
		}
		if( mExp >= 233480 ){
			mLevel = 776;
			mExpMax = 233980;
			mExpMin = 233480;
		}
		if( mExp >= 233980 ){
			mLevel = 777;
			mExpMax = 234480;
			mExpMin = 233980;
		}
		if( mExp >= 234480 ){
			mLevel = 778;
			mExpMax = 234980;
			mExpMin = 234480;
		}
		if( mExp >= 234980 ){
			mLevel = 779;
			mExpMax = 235480;
			mExpMin = 234980;
		}
		if( mExp >= 235480 ){
			mLevel = 780;
			mExpMax = 235980;
			mExpMin = 235480;
		}
		if( mExp >= 235980 ){
			mLevel = 781;
			mExpMax = 236480;
			mExpMin = 235980;
		}
		if( mExp >= 236480 ){
			mLevel = 782;
			mExpMax = 236980;
			mExpMin = 236480;
		}
		if( mExp >= 236980 ){
			mLevel = 783;
			mExpMax = 237480;
			mExpMin = 236980;
		}
		if( mExp >= 237480 ){
			mLevel = 784;
			mExpMax = 237980;
			mExpMin = 237480;
		}
		if( mExp >= 237980 ){
			mLevel = 785;
			mExpMax = 238480;
			mExpMin = 237980;
		}
		if( mExp >= 238480 ){
			mLevel = 786;
			mExpMax = 238980;
			mExpMin = 238480;
		}
		if( mExp >= 238980 ){
			mLevel = 787;
			mExpMax = 239480;
			mExpMin = 238980;
		}
		if( mExp >= 239480 ){
			mLevel = 788;
			mExpMax = 239980;
			mExpMin = 239480;
		}
		if( mExp >= 239980 ){
			mLevel = 789;
			mExpMax = 240480;
			mExpMin = 239980;
		}
		if( mExp >= 240480 ){
			mLevel = 790;
			mExpMax = 240980;
			mExpMin = 240480;
		}
		if( mExp >= 240980 ){
			mLevel = 791;
			mExpMax = 241480;
			mExpMin = 240980;
		}
		if( mExp >= 241480 ){
			mLevel = 792;
			mExpMax = 241980;
			mExpMin = 241480;
		}
		if( mExp >= 241980 ){
			mLevel = 793;
			mExpMax = 242480;
			mExpMin = 241980;
		}
		if( mExp >= 242480 ){
			mLevel = 794;
			mExpMax = 242980;
			mExpMin = 242480;
		}
		if( mExp >= 242980 ){
			mLevel = 795;
			mExpMax = 243480;
			mExpMin = 242980;
		}
		if( mExp >= 243480 ){
			mLevel = 796;
			mExpMax = 243980;
			mExpMin = 243480;
		}
		if( mExp >= 243980 ){
			mLevel = 797;
			mExpMax = 244480;
			mExpMin = 243980;
		}
		if( mExp >= 244480 ){
			mLevel = 798;
			mExpMax = 244980;
			mExpMin = 244480;
		}
		if( mExp >= 244980 ){
			mLevel = 799;
			mExpMax = 245480;
			mExpMin = 244980;
		}
		// Check of the level 700 to 998 formula: 195480 + 500 × 100 = 245480, the threshold for
		// level 800 here.
		if( mExp >= 245480 ){
			mLevel = 800;
			mExpMax = 245980;
			mExpMin = 245480;
		}
		if( mExp >= 245980 ){
			mLevel = 801;
			mExpMax = 246480;
			mExpMin = 245980;
		}
		if( mExp >= 246480 ){
			mLevel = 802;
			mExpMax = 246980;
			mExpMin = 246480;
		}
		if( mExp >= 246980 ){
			mLevel = 803;
			mExpMax = 247480;
			mExpMin = 246980;
		}
		if( mExp >= 247480 ){
			mLevel = 804;
			mExpMax = 247980;
			mExpMin = 247480;
		}
		if( mExp >= 247980 ){
			mLevel = 805;
			mExpMax = 248480;
			mExpMin = 247980;
		}
		if( mExp >= 248480 ){
			mLevel = 806;
			mExpMax = 248980;
			mExpMin = 248480;
		}
		if( mExp >= 248980 ){
			mLevel = 807;
			mExpMax = 249480;
			mExpMin = 248980;
		}
		if( mExp >= 249480 ){
			mLevel = 808;
			mExpMax = 249980;
			mExpMin = 249480;
		}
		if( mExp >= 249980 ){
			mLevel = 809;
			mExpMax = 250480;
			mExpMin = 249980;
		}
		if( mExp >= 250480 ){
			mLevel = 810;
			mExpMax = 250980;
			mExpMin = 250480;
		}
		if( mExp >= 250980 ){
			mLevel = 811;
			mExpMax = 251480;
			mExpMin = 250980;
		}
		if( mExp >= 251480 ){
			mLevel = 812;
			mExpMax = 251980;
			mExpMin = 251480;
		}
		if( mExp >= 251980 ){
			mLevel = 813;
			mExpMax = 252480;
			mExpMin = 251980;
		}
		if( mExp >= 252480 ){
			mLevel = 814;
			mExpMax = 252980;
			mExpMin = 252480;
		}
		if( mExp >= 252980 ){
			mLevel = 815;
			mExpMax = 253480;
			mExpMin = 252980;
		}
		if( mExp >= 253480 ){
			mLevel = 816;
			mExpMax = 253980;
			mExpMin = 253480;
		}
		if( mExp >= 253980 ){
			mLevel = 817;
			mExpMax = 254480;
			mExpMin = 253980;
		}
		if( mExp >= 254480 ){
			mLevel = 818;
			mExpMax = 254980;
			mExpMin = 254480;
		}
		if( mExp >= 254980 ){
			mLevel = 819;
			mExpMax = 255480;
			mExpMin = 254980;
		}
		if( mExp >= 255480 ){
			mLevel = 820;
			mExpMax = 255980;
			mExpMin = 255480;
		}
		if( mExp >= 255980 ){
			mLevel = 821;
			mExpMax = 256480;
			mExpMin = 255980;
		}
		if( mExp >= 256480 ){
			mLevel = 822;
			mExpMax = 256980;
			mExpMin = 256480;
		}
		if( mExp >= 256980 ){
			mLevel = 823;
			mExpMax = 257480;
			mExpMin = 256980;
		}
		if( mExp >= 257480 ){
			mLevel = 824;
			mExpMax = 257980;
			mExpMin = 257480;
		}
		if( mExp >= 257980 ){
			mLevel = 825;
			mExpMax = 258480;
			mExpMin = 257980;
		}
		if( mExp >= 258480 ){
			mLevel = 826;
			mExpMax = 258980;
			mExpMin = 258480;
		}
		if( mExp >= 258980 ){
			mLevel = 827;
			mExpMax = 259480;
			mExpMin = 258980;
		}
		if( mExp >= 259480 ){
			mLevel = 828;
			mExpMax = 259980;
			mExpMin = 259480;
		}
		if( mExp >= 259980 ){
			mLevel = 829;
			mExpMax = 260480;
			mExpMin = 259980;
		}
		if( mExp >= 260480 ){
			mLevel = 830;
			mExpMax = 260980;
			mExpMin = 260480;
		}
		if( mExp >= 260980 ){
			mLevel = 831;
			mExpMax = 261480;
			mExpMin = 260980;
		}
		if( mExp >= 261480 ){
			mLevel = 832;
			mExpMax = 261980;
			mExpMin = 261480;
		}
		if( mExp >= 261980 ){
			mLevel = 833;
			mExpMax = 262480;
			mExpMin = 261980;
		}
		if( mExp >= 262480 ){
			mLevel = 834;
			mExpMax = 262980;
			mExpMin = 262480;
		}
		if( mExp >= 262980 ){
			mLevel = 835;
			mExpMax = 263480;
			mExpMin = 262980;
		}
		if( mExp >= 263480 ){
			mLevel = 836;
			mExpMax = 263980;
			mExpMin = 263480;
		}
		if( mExp >= 263980 ){
			mLevel = 837;
			mExpMax = 264480;
			mExpMin = 263980;
		}
		if( mExp >= 264480 ){
			mLevel = 838;
			mExpMax = 264980;
			mExpMin = 264480;
		}
		if( mExp >= 264980 ){
			mLevel = 839;
			mExpMax = 265480;
			mExpMin = 264980;
		}
		if( mExp >= 265480 ){
			mLevel = 840;
			mExpMax = 265980;
			mExpMin = 265480;
		}
		if( mExp >= 265980 ){
			mLevel = 841;
			mExpMax = 266480;
			mExpMin = 265980;
		}
		if( mExp >= 266480 ){
			mLevel = 842;
			mExpMax = 266980;
			mExpMin = 266480;
		}
		if( mExp >= 266980 ){
			mLevel = 843;
			mExpMax = 267480;
			mExpMin = 266980;
		}
		if( mExp >= 267480 ){
			mLevel = 844;
			mExpMax = 267980;
			mExpMin = 267480;
		}
		if( mExp >= 267980 ){
			mLevel = 845;
			mExpMax = 268480;
			mExpMin = 267980;
		}
		if( mExp >= 268480 ){
			mLevel = 846;
			mExpMax = 268980;
			mExpMin = 268480;
		}
		if( mExp >= 268980 ){
			mLevel = 847;
			mExpMax = 269480;
			mExpMin = 268980;
		}
		if( mExp >= 269480 ){
			mLevel = 848;
			mExpMax = 269980;
			mExpMin = 269480;
		}
		if( mExp >= 269980 ){
			mLevel = 849;
			mExpMax = 270480;
			mExpMin = 269980;
		}
		if( mExp >= 270480 ){
			mLevel = 850;
			mExpMax = 270980;
			mExpMin = 270480;
		}
		if( mExp >= 270980 ){
			mLevel = 851;
			mExpMax = 271480;
			mExpMin = 270980;
		}
		if( mExp >= 271480 ){
			mLevel = 852;
			mExpMax = 271980;
			mExpMin = 271480;
		}
		if( mExp >= 271980 ){
			mLevel = 853;
			mExpMax = 272480;
			mExpMin = 271980;
		}
		if( mExp >= 272480 ){
			mLevel = 854;
			mExpMax = 272980;
			mExpMin = 272480;
		}
		if( mExp >= 272980 ){
			mLevel = 855;
			mExpMax = 273480;
			mExpMin = 272980;
		}
		if( mExp >= 273480 ){
			mLevel = 856;
			mExpMax = 273980;
			mExpMin = 273480;
		}
		if( mExp >= 273980 ){
			mLevel = 857;
			mExpMax = 274480;
			mExpMin = 273980;
		}
		if( mExp >= 274480 ){
			mLevel = 858;
			mExpMax = 274980;
			mExpMin = 274480;
		}
		if( mExp >= 274980 ){
			mLevel = 859;
			mExpMax = 275480;
			mExpMin = 274980;
		}
		if( mExp >= 275480 ){
			mLevel = 860;
			mExpMax = 275980;
			mExpMin = 275480;
		}
		if( mExp >= 275980 ){
			mLevel = 861;
			mExpMax = 276480;
			mExpMin = 275980;
		}
		if( mExp >= 276480 ){
			mLevel = 862;
			mExpMax = 276980;
			mExpMin = 276480;
		}
		if( mExp >= 276980 ){
			mLevel = 863;
			mExpMax = 277480;
			mExpMin = 276980;
		}
		if( mExp >= 277480 ){
			mLevel = 864;
			mExpMax = 277980;
			mExpMin = 277480;
		}
		if( mExp >= 277980 ){
			mLevel = 865;
			mExpMax = 278480;
			mExpMin = 277980;
		}
		if( mExp >= 278480 ){
			mLevel = 866;
			mExpMax = 278980;
			mExpMin = 278480;
		}
		if( mExp >= 278980 ){
			mLevel = 867;
			mExpMax = 279480;
			mExpMin = 278980;
		}
		if( mExp >= 279480 ){
			mLevel = 868;
			mExpMax = 279980;
			mExpMin = 279480;
		}
		if( mExp >= 279980 ){
			mLevel = 869;
			mExpMax = 280480;
			mExpMin = 279980;
		}
		if( mExp >= 280480 ){
			mLevel = 870;
			mExpMax = 280980;
			mExpMin = 280480;
		}
		if( mExp >= 280980 ){
			mLevel = 871;
			mExpMax = 281480;
			mExpMin = 280980;
		}
		if( mExp >= 281480 ){
			mLevel = 872;
			mExpMax = 281980;
			mExpMin = 281480;
		}
		if( mExp >= 281980 ){
			mLevel = 873;
			mExpMax = 282480;
			mExpMin = 281980;
		}
		if( mExp >= 282480 ){
			mLevel = 874;
			mExpMax = 282980;
			mExpMin = 282480;
		}
		if( mExp >= 282980 ){
			mLevel = 875;
			mExpMax = 283480;
			mExpMin = 282980;
		}
		if( mExp >= 283480 ){
			mLevel = 876;
			mExpMax = 283980;
			mExpMin = 283480;
		}
		if( mExp >= 283980 ){
			mLevel = 877;
			mExpMax = 284480;
			mExpMin = 283980;
		}
		if( mExp >= 284480 ){
			mLevel = 878;
			mExpMax = 284980;
			mExpMin = 284480;
		}
		if( mExp >= 284980 ){
			mLevel = 879;
			mExpMax = 285480;
			mExpMin = 284980;
		}
		if( mExp >= 285480 ){
			mLevel = 880;
			mExpMax = 285980;
			mExpMin = 285480;
		}
		if( mExp >= 285980 ){
			mLevel = 881;
			mExpMax = 286480;
			mExpMin = 285980;
		}
		if( mExp >= 286480 ){
			mLevel = 882;
			mExpMax = 286980;
			mExpMin = 286480;
		}
		if( mExp >= 286980 ){
			mLevel = 883;
			mExpMax = 287480;
			mExpMin = 286980;
		}
		if( mExp >= 287480 ){
			mLevel = 884;
			mExpMax = 287980;
			mExpMin = 287480;
		}
		if( mExp >= 287980 ){
			mLevel = 885;
			mExpMax = 288480;
			mExpMin = 287980;
		}
		if( mExp >= 288480 ){
			mLevel = 886;
			mExpMax = 288980;
			mExpMin = 288480;
		}
		if( mExp >= 288980 ){
			mLevel = 887;
			mExpMax = 289480;
			mExpMin = 288980;
		}
		if( mExp >= 289480 ){
			mLevel = 888;
			mExpMax = 289980;
			mExpMin = 289480;
		}
		if( mExp >= 289980 ){
			mLevel = 889;
			mExpMax = 290480;
			mExpMin = 289980;
		}
		if( mExp >= 290480 ){
			mLevel = 890;
			mExpMax = 290980;
			mExpMin = 290480;
		}
		if( mExp >= 290980 ){
			mLevel = 891;
			mExpMax = 291480;
			mExpMin = 290980;
		}
		if( mExp >= 291480 ){
			mLevel = 892;
			mExpMax = 291980;
			mExpMin = 291480;
		}
		if( mExp >= 291980 ){
			mLevel = 893;
			mExpMax = 292480;
			mExpMin = 291980;
		}
		if( mExp >= 292480 ){
			mLevel = 894;
			mExpMax = 292980;
			mExpMin = 292480;
		}
		if( mExp >= 292980 ){
			mLevel = 895;
			mExpMax = 293480;
			mExpMin = 292980;
		}
		if( mExp >= 293480 ){
			mLevel = 896;
			mExpMax = 293980;
			mExpMin = 293480;
		}
		if( mExp >= 293980 ){
			mLevel = 897;
			mExpMax = 294480;
			mExpMin = 293980;
		}
		if( mExp >= 294480 ){
			mLevel = 898;
			mExpMax = 294980;
			mExpMin = 294480;
		}
		if( mExp >= 294980 ){
			mLevel = 899;
			mExpMax = 295480;
			mExpMin = 294980;
		}
		// Example: mExp 295700 passes this test at 295480 and fails the one at 295980, giving
		// level 900 with a bar target of mBarMaxWidth / 500 * 220.
		if( mExp >= 295480 ){
			mLevel = 900;
			mExpMax = 295980;
			mExpMin = 295480;
		}
		if( mExp >= 295980 ){
			mLevel = 901;
			mExpMax = 296480;
			mExpMin = 295980;
		}
		if( mExp >= 296480 ){
			mLevel = 902;
			mExpMax = 296980;
			mExpMin = 296480;
		}
		if( mExp >= 296980 ){
			mLevel = 903;
			mExpMax = 297480;
			mExpMin = 296980;
		}
		if( mExp >= 297480 ){
			mLevel = 904;
			mExpMax = 297980;
			mExpMin = 297480;
		}
		if( mExp >= 297980 ){
			mLevel = 905;
			mExpMax = 298480;
			mExpMin = 297980;
		}
		if( mExp >= 298480 ){
			mLevel = 906;
			mExpMax = 298980;
			mExpMin = 298480;
		}
		if( mExp >= 298980 ){
			mLevel = 907;
			mExpMax = 299480;
			mExpMin = 298980;
		}
		if( mExp >= 299480 ){
			mLevel = 908;
			mExpMax = 299980;
			mExpMin = 299480;
		}
		if( mExp >= 299980 ){
			mLevel = 909;
			mExpMax = 300480;
			mExpMin = 299980;
		}
		if( mExp >= 300480 ){
			mLevel = 910;
			mExpMax = 300980;
			mExpMin = 300480;
		}
		if( mExp >= 300980 ){
			mLevel = 911;
			mExpMax = 301480;
			mExpMin = 300980;
		}
		if( mExp >= 301480 ){
			mLevel = 912;
			mExpMax = 301980;
			mExpMin = 301480;
		}
		if( mExp >= 301980 ){
			mLevel = 913;
			mExpMax = 302480;
			mExpMin = 301980;
		}
		if( mExp >= 302480 ){
			mLevel = 914;
			mExpMax = 302980;
			mExpMin = 302480;
		}
		if( mExp >= 302980 ){
			mLevel = 915;
			mExpMax = 303480;
			mExpMin = 302980;
		}
		if( mExp >= 303480 ){
			mLevel = 916;
			mExpMax = 303980;
			mExpMin = 303480;
		}
		if( mExp >= 303980 ){
			mLevel = 917;
			mExpMax = 304480;
			mExpMin = 303980;
		}
		if( mExp >= 304480 ){
			mLevel = 918;
			mExpMax = 304980;
			mExpMin = 304480;
		}
		if( mExp >= 304980 ){
			mLevel = 919;
			mExpMax = 305480;
			mExpMin = 304980;
		}
		if( mExp >= 305480 ){
			mLevel = 920;
			mExpMax = 305980;
			mExpMin = 305480;
		}
		if( mExp >= 305980 ){
			mLevel = 921;
			mExpMax = 306480;
			mExpMin = 305980;
		}
		if( mExp >= 306480 ){
			mLevel = 922;
			mExpMax = 306980;
			mExpMin = 306480;
		}
		if( mExp >= 306980 ){
			mLevel = 923;
			mExpMax = 307480;
			mExpMin = 306980;
		}
		if( mExp >= 307480 ){
			mLevel = 924;
			mExpMax = 307980;
			mExpMin = 307480;
		}
		if( mExp >= 307980 ){
			mLevel = 925;
			mExpMax = 308480;
			mExpMin = 307980;
		}
		if( mExp >= 308480 ){
			mLevel = 926;
			mExpMax = 308980;
			mExpMin = 308480;
		}
		if( mExp >= 308980 ){
			mLevel = 927;
			mExpMax = 309480;
			mExpMin = 308980;
		}
		if( mExp >= 309480 ){
			mLevel = 928;
			mExpMax = 309980;
			mExpMin = 309480;
		}
		if( mExp >= 309980 ){
			mLevel = 929;
			mExpMax = 310480;
			mExpMin = 309980;
		}
		if( mExp >= 310480 ){
			mLevel = 930;
			mExpMax = 310980;
			mExpMin = 310480;
		}
		if( mExp >= 310980 ){
			mLevel = 931;
			mExpMax = 311480;
			mExpMin = 310980;
		}
		if( mExp >= 311480 ){
			mLevel = 932;
			mExpMax = 311980;
			mExpMin = 311480;
		}
		if( mExp >= 311980 ){
			mLevel = 933;
			mExpMax = 312480;
			mExpMin = 311980;
		}
		if( mExp >= 312480 ){
			mLevel = 934;
			mExpMax = 312980;
			mExpMin = 312480;
		}
		if( mExp >= 312980 ){
			mLevel = 935;
			mExpMax = 313480;
			mExpMin = 312980;
		}
		if( mExp >= 313480 ){
			mLevel = 936;
			mExpMax = 313980;
			mExpMin = 313480;
		}
		if( mExp >= 313980 ){
			mLevel = 937;
			mExpMax = 314480;
			mExpMin = 313980;
		}
		if( mExp >= 314480 ){
			mLevel = 938;
			mExpMax = 314980;
			mExpMin = 314480;
		}
		if( mExp >= 314980 ){
			mLevel = 939;
			mExpMax = 315480;
			mExpMin = 314980;
		}
		if( mExp >= 315480 ){
			mLevel = 940;
			mExpMax = 315980;
			mExpMin = 315480;
		}
		if( mExp >= 315980 ){
			mLevel = 941;
			mExpMax = 316480;
			mExpMin = 315980;
		}
		if( mExp >= 316480 ){
			mLevel = 942;
			mExpMax = 316980;
			mExpMin = 316480;
		}
		if( mExp >= 316980 ){
			mLevel = 943;
			mExpMax = 317480;
			mExpMin = 316980;
		}
		if( mExp >= 317480 ){
			mLevel = 944;
			mExpMax = 317980;
			mExpMin = 317480;
		}
		if( mExp >= 317980 ){
			mLevel = 945;
			mExpMax = 318480;
			mExpMin = 317980;
		}
		if( mExp >= 318480 ){
			mLevel = 946;
			mExpMax = 318980;
			mExpMin = 318480;
		}
		if( mExp >= 318980 ){
			mLevel = 947;
			mExpMax = 319480;
			mExpMin = 318980;
		}
		if( mExp >= 319480 ){
			mLevel = 948;
			mExpMax = 319980;
			mExpMin = 319480;
		}
		if( mExp >= 319980 ){
			mLevel = 949;
			mExpMax = 320480;
			mExpMin = 319980;
		}
		if( mExp >= 320480 ){
			mLevel = 950;
			mExpMax = 320980;
			mExpMin = 320480;
		}
		if( mExp >= 320980 ){
			mLevel = 951;
			mExpMax = 321480;
			mExpMin = 320980;
		}
		if( mExp >= 321480 ){
			mLevel = 952;
			mExpMax = 321980;
			mExpMin = 321480;
		}
		if( mExp >= 321980 ){
			mLevel = 953;
			mExpMax = 322480;
			mExpMin = 321980;
		}
		if( mExp >= 322480 ){
			mLevel = 954;
			mExpMax = 322980;
			mExpMin = 322480;
		}
		if( mExp >= 322980 ){
			mLevel = 955;
			mExpMax = 323480;
			mExpMin = 322980;
		}
		if( mExp >= 323480 ){
			mLevel = 956;
			mExpMax = 323980;
			mExpMin = 323480;
		}
		if( mExp >= 323980 ){
			mLevel = 957;
			mExpMax = 324480;
			mExpMin = 323980;
		}
		if( mExp >= 324480 ){
			mLevel = 958;
			mExpMax = 324980;
			mExpMin = 324480;
		}
		if( mExp >= 324980 ){
			mLevel = 959;
			mExpMax = 325480;
			mExpMin = 324980;
		}
		if( mExp >= 325480 ){
			mLevel = 960;
			mExpMax = 325980;
			mExpMin = 325480;
		}
		if( mExp >= 325980 ){
			mLevel = 961;
			mExpMax = 326480;
			mExpMin = 325980;
		}
		if( mExp >= 326480 ){
			mLevel = 962;
			mExpMax = 326980;
			mExpMin = 326480;
		}
		if( mExp >= 326980 ){
			mLevel = 963;
			mExpMax = 327480;
			mExpMin = 326980;
		}
		if( mExp >= 327480 ){
			mLevel = 964;
			mExpMax = 327980;
			mExpMin = 327480;
		}
		if( mExp >= 327980 ){
			mLevel = 965;
			mExpMax = 328480;
			mExpMin = 327980;
		}
		if( mExp >= 328480 ){
			mLevel = 966;
			mExpMax = 328980;
			mExpMin = 328480;
		}
		if( mExp >= 328980 ){
			mLevel = 967;
			mExpMax = 329480;
			mExpMin = 328980;
		}
		if( mExp >= 329480 ){
			mLevel = 968;
			mExpMax = 329980;
			mExpMin = 329480;
		}
		if( mExp >= 329980 ){
			mLevel = 969;
			mExpMax = 330480;
			mExpMin = 329980;
		}
		if( mExp >= 330480 ){
			mLevel = 970;
			mExpMax = 330980;
			mExpMin = 330480;
		}
		if( mExp >= 330980 ){
			mLevel = 971;
			mExpMax = 331480;
			mExpMin = 330980;
		}
		if( mExp >= 331480 ){
			mLevel = 972;
			mExpMax = 331980;
			mExpMin = 331480;
		}
		if( mExp >= 331980 ){
			mLevel = 973;
			mExpMax = 332480;
			mExpMin = 331980;
		}
		if( mExp >= 332480 ){
			mLevel = 974;
			mExpMax = 332980;
			mExpMin = 332480;
		}
		if( mExp >= 332980 ){
			mLevel = 975;
			mExpMax = 333480;
			mExpMin = 332980;
		}
		if( mExp >= 333480 ){
			mLevel = 976;
			mExpMax = 333980;
			mExpMin = 333480;
		}
		if( mExp >= 333980 ){
			mLevel = 977;
			mExpMax = 334480;
			mExpMin = 333980;
		}
		if( mExp >= 334480 ){
			mLevel = 978;
			mExpMax = 334980;
			mExpMin = 334480;
		}
		if( mExp >= 334980 ){
			mLevel = 979;
			mExpMax = 335480;
			mExpMin = 334980;
		}
		if( mExp >= 335480 ){
			mLevel = 980;
			mExpMax = 335980;
			mExpMin = 335480;
		}
		if( mExp >= 335980 ){
			mLevel = 981;
			mExpMax = 336480;
			mExpMin = 335980;
		}
		if( mExp >= 336480 ){
			mLevel = 982;
			mExpMax = 336980;
			mExpMin = 336480;
		}
		if( mExp >= 336980 ){
			mLevel = 983;
			mExpMax = 337480;
			mExpMin = 336980;
		}
		if( mExp >= 337480 ){
			mLevel = 984;
			mExpMax = 337980;
			mExpMin = 337480;
		}
		if( mExp >= 337980 ){
			mLevel = 985;
			mExpMax = 338480;
			mExpMin = 337980;
		}
		if( mExp >= 338480 ){
			mLevel = 986;
			mExpMax = 338980;
			mExpMin = 338480;
		}
		if( mExp >= 338980 ){
			mLevel = 987;
			mExpMax = 339480;
			mExpMin = 338980;
		}
		if( mExp >= 339480 ){
			mLevel = 988;
			mExpMax = 339980;
			mExpMin = 339480;
		}
		if( mExp >= 339980 ){
			mLevel = 989;
			mExpMax = 340480;
			mExpMin = 339980;
		}
		if( mExp >= 340480 ){
			mLevel = 990;
			mExpMax = 340980;
			mExpMin = 340480;
		}
		if( mExp >= 340980 ){
			mLevel = 991;
			mExpMax = 341480;
			mExpMin = 340980;
		}
		if( mExp >= 341480 ){
			mLevel = 992;
			mExpMax = 341980;
			mExpMin = 341480;
		}
		if( mExp >= 341980 ){
			mLevel = 993;
			mExpMax = 342480;
			mExpMin = 341980;
		}
		if( mExp >= 342480 ){
			mLevel = 994;
			mExpMax = 342980;
			mExpMin = 342480;
		}
		if( mExp >= 342980 ){
			mLevel = 995;
			mExpMax = 343480;
			mExpMin = 342980;
		}
		if( mExp >= 343480 ){
			mLevel = 996;
			mExpMax = 343980;
			mExpMin = 343480;
		}
		if( mExp >= 343980 ){
			mLevel = 997;
			mExpMax = 344480;
			mExpMin = 343980;
		}
		// This is the last band with a width. A total of 344979 still lands here, one short of the
		// final threshold.
		if( mExp >= 344480 ){
			mLevel = 998;
			mExpMax = 344980;
			mExpMin = 344480;
		}
		// Level 999 is the final level, and its band is zero wide, with both bounds at 344980.
		// update's NORMAL case sees mExpMax equal to mExpMin, keeps the bar full and starts no
		// further level-up, so experience past this total changes nothing on screen.
		if( mExp >= 344980 ){
			mLevel = 999;
			mExpMax = 344980;
			mExpMin = 344980;
		}
	}
}

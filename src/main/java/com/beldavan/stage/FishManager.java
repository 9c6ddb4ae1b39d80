/*
 * Builds and runs the fish for a fishing stage. The constructor reads the player's current bait
 * from the database and spends one unit of any bait other than feed1 while stock remains. From
 * that it sets how many fish to spawn, then gives each one a weighted-random kind, position and
 * swim direction. update is called per frame to move swimming fish back and forth and to score a
 * fish in the END state, replacing it with a new fish entering from an edge. draw batches all
 * swimming fish into one textured triangle list, then draws a fish in the GET state on its own;
 * loadTexture must run before draw, since fish start with texture 0.
 */
package com.beldavan.stage;

import android.database.Cursor;

import com.beldavan.fishingcollection.Global;

import java.nio.FloatBuffer;
import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

public class FishManager {

	//----------------
	// 状態定数
	//----------------
	public static final int SWIM = 0;
	/**
	 * This class never assigns GET or END itself; it only reacts to them, with GET read by draw
	 * and END by update.
	 */
	public static final int GET = 1;
	public static final int END = 2;
	/**
	 * The FEED values double as fish counts: the constructor stores one of them in mFishMax, so
	 * basic bait gives 4 fish and each better bait four more, up to 20.
	 */
	public static final int FEED1 = 4;
	public static final int FEED2 = 8;
	public static final int FEED3 = 12;
	public static final int FEED4 = 16;
	public static final int FEED5 = 20;
	// 種類判別用
	public static final int FISH01 = 0;
	public static final int FISH02 = 1;
	public static final int FISH03 = 2;
	public static final int FISH04 = 3;
	public static final int FISH05 = 4;
	public static final int FISH_ALL = 5;

	//----------------
	// データ
	//----------------
	// マップ中の魚の数
	public int mFishMax = 0;
	// テクスチャオブジェクト保存用
	public int mFishTexture = 0;
	// 取得ポイント保有用
	public int mGetPoint = 0;
	// 各種類個別データ
	// ------------
	// 魚１〜５のデータセット
	// Width:fish素材の幅
	// Height:fish素材の高さ
	// X1:fishエリア左側
	// Y1:fishエリア下端
	// X2:fishエリア右側
	// Y2:fishエリア上端
	// TextureWidth:テクスチャの幅
	// TextureHeight:テクスチャの高さ
	// TextureX:テクスチャの始点X座標
	// TextureY:テクスチャの始点Y座標
	// Speed:移動速度
	// MinusSpeed:熟練度ボーナス
	// Rate:出現確率
	// Point:得点
	// ------------
	float fish01Width = 0.3f;
	float fish01Height = 0.3f;
	/**
	 * Only the absolute values of X1 and X2 are used: the span is |X1|+|X2| and the result is
	 * shifted left by |X2|, so a box from -1 to 1 places fish at about -1.0 to 1.0.
	 */
	float fish01X1 = -1.0f;
	/**
	 * Y1 and Y2 are a depth band, not a screen y: spawn code subtracts a value from this band from
	 * 1.5, so a kind with a higher band appears lower.
	 */
	float fish01Y1 = 1.2f;
	float fish01X2 = 1.0f;
	float fish01Y2 = 1.7f;
	float fish01TextureWidth = 0.25f;
	float fish01TextureHeight = 0.125f;
	float fish01TextureX = 0.0f;
	float fish01TextureY = 0.0f;
	float fish01Speed = 0.015f;
	float fish01MinusSpeed = 0.5f;
	/**
	 * The five Rate values sum to 1000, the bound passed to rand.nextInt when picking a kind, so
	 * each rate reads as chances in a thousand: 50%, 30%, 10%, 7% and 3%.
	 */
	int fish01Rate = 500;
	/**
	 * Copied into mGetPoint when a fish of this kind reaches END in update.
	 */
	int fish01Point = 1;
	// ------------
	float fish02Width = 0.3f;
	float fish02Height = 0.3f;
	float fish02X1 = -1.0f;
	float fish02Y1 = 1.4f;
	float fish02X2 = 1.0f;
	float fish02Y2 = 1.7f;
	float fish02TextureWidth = 0.25f;
	float fish02TextureHeight = 0.125f;
	float fish02TextureX = 0.0f;
	float fish02TextureY = 0.125f;
	float fish02Speed = 0.013f;
	float fish02MinusSpeed = 0.4f;
	int fish02Rate = 300;
	int fish02Point = 2;
	// ------------
	float fish03Width = 0.3f;
	float fish03Height = 0.3f;
	float fish03X1 = -1.0f;
	float fish03Y1 = 1.6f;
	float fish03X2 = 1.0f;
	float fish03Y2 = 2.0f;
	float fish03TextureWidth = 0.25f;
	float fish03TextureHeight = 0.125f;
	float fish03TextureX = 0.0f;
	float fish03TextureY = 0.25f;
	float fish03Speed = 0.01f;
	float fish03MinusSpeed = 0.3f;
	int fish03Rate = 100;
	int fish03Point = 5;
	// ------------
	float fish04Width = 0.3f;
	float fish04Height = 0.3f;
	float fish04X1 = -1.0f;
	float fish04Y1 = 1.8f;
	float fish04X2 = 1.0f;
	float fish04Y2 = 2.2f;
	float fish04TextureWidth = 0.25f;
	float fish04TextureHeight = 0.125f;
	float fish04TextureX = 0.0f;
	float fish04TextureY = 0.375f;
	float fish04Speed = 0.008f;
	float fish04MinusSpeed = 0.2f;
	int fish04Rate = 70;
	int fish04Point = 10;
	// ------------
	float fish05Width = 0.3f;
	float fish05Height = 0.3f;
	float fish05X1 = -1.0f;
	float fish05Y1 = 2.2f;
	float fish05X2 = 1.0f;
	float fish05Y2 = 2.5f;
	float fish05TextureWidth = 0.25f;
	float fish05TextureHeight = 0.125f;
	float fish05TextureX = 0.0f;
	float fish05TextureY = 0.5f;
	float fish05Speed = 0.005f;
	float fish05MinusSpeed = 0.1f;
	int fish05Rate = 30;
	int fish05Point = 50;
	// 魚
	public BaseObject[] mFish;

	//----------------
	// コンストラクタ
	//----------------
	public FishManager(){
		Random rand = Global.rand;

		// The count stays at 4 when the bait is feed1, when the chosen bait's stock is zero, or
		// when no feed row matches the player's bait.
		mFishMax = FEED1;
		
		// 餌状態の取得
		String feedStatus = "feed1";
		Cursor playerCursor = Global.dbAdapter.getPlayerParam();
		playerCursor.moveToFirst();
		// Column 5 of the first player row holds the bait name; with no player row the default
		// feed1 is kept.
		if(playerCursor.getCount() > 0){
			feedStatus = playerCursor.getString(5);
		}
		playerCursor.close();
		Cursor feedCursor = Global.dbAdapter.getFeedParam();
		// The loop below walks the feed rows until one whose name ends with the player's bait; a
		// non-matching row only advances the cursor and every matching branch breaks, so at most
		// one stock is changed.
		feedCursor.moveToFirst();
		//餌チェック
		for(int count=0;count<feedCursor.getCount();count++){
			// Parsed for every visited row before matching, so a non-numeric column 3 throws
			// NumberFormatException and aborts construction.
			int feedRemaining = Integer.parseInt(feedCursor.getString(3));
			// The player's bait is compared ignoring case, but the row name is checked with
			// endsWith, which is case-sensitive.
			String status = feedCursor.getString(1);
			// strage:餌1,player:餌1...なら問題なし
			if((feedStatus.equalsIgnoreCase("feed1")) && (status.endsWith("feed1"))){
				break;
			}
			// strage:餌2,player:餌2...なら問題なし
			else if((feedStatus.equalsIgnoreCase("feed2")) && (status.endsWith("feed2"))){
				// An empty stock falls back to basic bait: the player row is updated with rod1 and
				// feed1 and the count stays at FEED1, giving 4 fish.
				if(feedRemaining == 0){
					// 麦を使ったところでPlayerParamの餌状態と同じならプレイヤーの餌を麦に変更
					Global.dbAdapter.updatePlayerParam("rod1", "feed1");
				}else{
					// 餌の残量を減らす
					Global.dbAdapter.updateFeedParam("feed2", Global.FEED_LEVEL2, feedRemaining-1);
					// One unit has just been spent; e.g. 3 left of feed2 stores 2 and this session
					// spawns 8 fish.
					mFishMax = FEED2;
				}
				break;
			}
			// strage:餌3,player:餌3...なら問題なし
			else if((feedStatus.equalsIgnoreCase("feed3")) && (status.endsWith("feed3"))){
				if(feedRemaining == 0){
					Global.dbAdapter.updatePlayerParam("rod1", "feed1");
				}else{
					Global.dbAdapter.updateFeedParam("feed3", Global.FEED_LEVEL3, feedRemaining-1);
					mFishMax = FEED3;
				}
				break;
			}
			// strage:餌4,player:餌4...なら問題なし
			else if((feedStatus.equalsIgnoreCase("feed4")) && (status.endsWith("feed4"))){
				if(feedRemaining == 0){
					Global.dbAdapter.updatePlayerParam("rod1", "feed1");
				}else{
					Global.dbAdapter.updateFeedParam("feed4", Global.FEED_LEVEL4, feedRemaining-1);
					mFishMax = FEED4;
				}
				break;
			}
			// strage:餌5,player:餌5...なら問題なし
			else if((feedStatus.equalsIgnoreCase("feed5")) && (status.endsWith("feed5"))){
				if(feedRemaining == 0){
					Global.dbAdapter.updatePlayerParam("rod1", "feed1");
				}else{
					Global.dbAdapter.updateFeedParam("feed5", Global.FEED_LEVEL5, feedRemaining-1);
					mFishMax = FEED5;
				}
				break;
			}else{
				feedCursor.moveToNext();
			}
		}
		feedCursor.close();
		// Array length equals mFishMax and every later loop runs to mFishMax, so the two must stay
		// in step.
		mFish = new BaseObject[mFishMax];
		for(int count=0;count<mFishMax;count++){
			// 出現する魚種のランダム決定
			int value = rand.nextInt(1000);
			// The kind is picked by cumulative ranges of the rates: 0-499 FISH01, 500-799 FISH02,
			// 800-899 FISH03, 900-969 FISH04, 970-999 FISH05. E.g. value 850 fails the first two
			// tests and falls in 800-899, giving FISH03; each test checks its own range, so only
			// one matches.
			int i=0;
			int type = FISH01;
			if((i<=value) && (value<i+fish01Rate)){
				// 魚種01
				type = FISH01;
			}
			i += fish01Rate;
			if((i<=value) && (value<i+fish02Rate)){
				// 魚種02
				type = FISH02;
			}
			i += fish02Rate;
			if((i<=value) && (value<i+fish03Rate)){
				// 魚種03
				type = FISH03;
			}
			i += fish03Rate;
			if((i<=value) && (value<i+fish04Rate)){
				// 魚種04
				type = FISH04;
			}
			i += fish04Rate;
			if((i<=value) && (value<i+fish05Rate)){
				// 魚種05
				type = FISH05;
			}
			i += fish05Rate;
			// 出現場所のランダム決定
			boolean Plus;
			switch(type){
			case FISH01:
				// Built with texture id 0; loadTexture later sets the real id on each fish. x is a
				// 0.1 step from nextInt(20) plus a jitter below 0.1, minus 1.0, e.g. step 13 and
				// jitter 0.05 give 0.35. y is 1.5 minus a depth in the band, e.g. step 2 and
				// jitter 0.05 give 1.5-(0.2+1.2+0.05) = 0.05.
				mFish[count] = new BaseObject(
						0,
						fish01TextureX,fish01TextureY,
						fish01TextureWidth,fish01TextureHeight,
						rand.nextInt((int)((Math.abs(fish01X1) + Math.abs(fish01X2)) * 10.0f)) * 0.1f + rand.nextFloat() * 0.1f - Math.abs(fish01X2),
						1.5f - (rand.nextInt((int)((fish01Y2 - fish01Y1) * 10.0f)) * 0.1f + fish01Y1 + rand.nextFloat() * 0.1f),
						fish01Width,fish01Height);
				mFish[count].mVariety = FISH01;
				mFish[count].mMode = SWIM;
				// Random direction: positive speed moves right, negative left.
				Plus = rand.nextBoolean();
				if(Plus){
					mFish[count].mSpeed = fish01Speed;
				}else{
					mFish[count].mSpeed = -fish01Speed;
				}
				break;
			case FISH02:
				mFish[count] = new BaseObject(
						0,
						fish02TextureX,fish02TextureY,
						fish02TextureWidth,fish02TextureHeight,
						rand.nextInt((int)((Math.abs(fish02X1) + Math.abs(fish02X2)) * 10.0f)) * 0.1f + rand.nextFloat() * 0.1f - Math.abs(fish02X2),
						1.5f - (rand.nextInt((int)((fish02Y2 - fish02Y1) * 10.0f)) * 0.1f + fish02Y1 + rand.nextFloat() * 0.1f),
						fish02Width,fish02Height);
				mFish[count].mVariety = FISH02;
				mFish[count].mMode = SWIM;
				Plus = rand.nextBoolean();
				if(Plus){
					mFish[count].mSpeed = fish02Speed;
				}else{
					mFish[count].mSpeed = -fish02Speed;
				}
				break;
			case FISH03:
				mFish[count] = new BaseObject(
						0,
						fish03TextureX,fish03TextureY,
						fish03TextureWidth,fish03TextureHeight,
						rand.nextInt((int)((Math.abs(fish03X1) + Math.abs(fish03X2)) * 10.0f)) * 0.1f + rand.nextFloat() * 0.1f - Math.abs(fish03X2),
						1.5f - (rand.nextInt((int)((fish03Y2 - fish03Y1) * 10.0f)) * 0.1f + fish03Y1 + rand.nextFloat() * 0.1f),
						fish03Width,fish03Height);
				mFish[count].mVariety = FISH03;
				mFish[count].mMode = SWIM;
				Plus = rand.nextBoolean();
				if(Plus){
					mFish[count].mSpeed = fish03Speed;
				}else{
					mFish[count].mSpeed = -fish03Speed;
				}
				break;
			case FISH04:
				mFish[count] = new BaseObject(
						0,
						fish04TextureX,fish04TextureY,
						fish04TextureWidth,fish04TextureHeight,
						rand.nextInt((int)((Math.abs(fish04X1) + Math.abs(fish04X2)) * 10.0f)) * 0.1f + rand.nextFloat() * 0.1f - Math.abs(fish04X2),
						1.5f - (rand.nextInt((int)((fish04Y2 - fish04Y1) * 10.0f)) * 0.1f + fish04Y1 + rand.nextFloat() * 0.1f),
						fish04Width,fish04Height);
				mFish[count].mVariety = FISH04;
				mFish[count].mMode = SWIM;
				Plus = rand.nextBoolean();
				if(Plus){
					mFish[count].mSpeed = fish04Speed;
				}else{
					mFish[count].mSpeed = -fish04Speed;
				}
				break;
			case FISH05:
				mFish[count] = new BaseObject(
						0,
						fish05TextureX,fish05TextureY,
						fish05TextureWidth,fish05TextureHeight,
						rand.nextInt((int)((Math.abs(fish05X1) + Math.abs(fish05X2)) * 10.0f)) * 0.1f + rand.nextFloat() * 0.1f - Math.abs(fish05X2),
						1.5f - (rand.nextInt((int)((fish05Y2 - fish05Y1) * 10.0f)) * 0.1f + fish05Y1 + rand.nextFloat() * 0.1f),
						fish05Width,fish05Height);
				mFish[count].mVariety = FISH05;
				mFish[count].mMode = SWIM;
				Plus = rand.nextBoolean();
				if(Plus){
					mFish[count].mSpeed = fish05Speed;
				}else{
					mFish[count].mSpeed = -fish05Speed;
				}
				break;
			}
			// Picks the texture column from the direction: 0 for rightward fish, one texture width
			// (0.25) for leftward ones, so each direction shows its own image.
			if(mFish[count].mSpeed > 0){
				mFish[count].mTextureX = 0.0f;
			}
			if(mFish[count].mSpeed < 0){
				mFish[count].mTextureX = mFish[count].mTextureWidth;
			}
		}
	}

	//----------------
	// テクスチャ読み込み
	//----------------
	public void loadTexture(int texture){
		// Needs the array made by the constructor; the id is also kept in mFishTexture so fish
		// created later in update use the same texture.
		for(int count=0;count<mFishMax;count++){
			mFish[count].loadTexture(texture);
		}
		mFishTexture = texture;
	}

	//----------------
	// アップデート
	//----------------
	public void update(){
		for(int count=0;count<mFishMax;count++){
			// 表示されていない魚は処理する必要なし（要素ずれも起きない）
			if(!mFish[count].mIsActive){
				continue;
			}
			// Fish in any other state, including GET, are left untouched here.
			switch(mFish[count].mMode){
			case SWIM:
				// Movement is per call, so speed is in units per update; e.g. FISH01 at 0.015
				// crosses the 2-unit width in about 133 calls.
				mFish[count].mPosition.mX += mFish[count].mSpeed;
				// The turn-around bounds lie 0.6 of the fish's width past ±1.0, so with width 0.3
				// the fish reverses once x passes ±1.18. Only the speed is flipped, not the
				// position, so the next call moves it back inside.
				if((mFish[count].mPosition.mX < (-1.0 - mFish[count].mWidth * 0.6f)) || (mFish[count].mPosition.mX > (1.0 + mFish[count].mWidth * 0.6f))){
					mFish[count].mSpeed *= -1.0f;
					// 画像の左右逆転
					if(mFish[count].mSpeed > 0){
						mFish[count].mTextureX = 0.0f;
					}
					if(mFish[count].mSpeed < 0){
						mFish[count].mTextureX = mFish[count].mTextureWidth;
					}
				}
				break;

			// mGetPoint is overwritten, not added to, so a caller must read it before another END
			// fish is processed. updateItemParam is passed the kind's item name and 1.
			case END:
				// 釣魚と取得ポイントの決定
				switch(mFish[count].mVariety){
				case FISH01:
					mGetPoint = fish01Point;
					Global.dbAdapter.updateItemParam("fish1", 1);
					break;
				case FISH02:
					mGetPoint = fish02Point;
					Global.dbAdapter.updateItemParam("fish2", 1);
					break;
				case FISH03:
					mGetPoint = fish03Point;
					Global.dbAdapter.updateItemParam("fish3", 1);
					break;
				case FISH04:
					mGetPoint = fish04Point;
					Global.dbAdapter.updateItemParam("fish4", 1);
					break;
				case FISH05:
					mGetPoint = fish05Point;
					Global.dbAdapter.updateItemParam("fish5", 1);
					break;
				default:
					break;
				}
				//----------------
				// 次の魚の設定
				//----------------
				// 出現する魚種のランダム決定
				Random rand = Global.rand;
				// Same weighted pick as in the constructor.
				int value = rand.nextInt(1000);
				int i=0;
				int type = FISH01;
				if((i<=value) && (value<i+fish01Rate)){
					// 魚種01
					type = FISH01;
				}
				i += fish01Rate;
				if((i<=value) && (value<i+fish02Rate)){
					// 魚種02
					type = FISH02;
				}
				i += fish02Rate;
				if((i<=value) && (value<i+fish03Rate)){
					// 魚種03
					type = FISH03;
				}
				i += fish03Rate;
				if((i<=value) && (value<i+fish04Rate)){
					// 魚種04
					type = FISH04;
				}
				i += fish04Rate;
				if((i<=value) && (value<i+fish05Rate)){
					// 魚種05
					type = FISH05;
				}
				i += fish05Rate;
				// 出現場所のランダム決定
				boolean Plus = rand.nextBoolean();
				// Plus here picks the entry side: true enters at the right bound and swims left,
				// false at the left bound swimming right.
				float entryX;
				int random2;
				switch(type){
				case FISH01:
					if(Plus){
						// Uses the caught fish's width before the slot is replaced; every kind has
						// width 0.3, so this is ±1.18. Starting exactly on the turn-around bound
						// does not trigger a flip, because the test is strict and the speed
						// already points inward.
						entryX = 1.0f + mFish[count].mWidth * 0.6f;
					}else{
						entryX = -1.0f - mFish[count].mWidth * 0.6f;
					}
					random2 = rand.nextInt((int)((fish01Y2 - fish01Y1) * 10.0f));
					// The replacement reuses the slot and takes mFishTexture, so it needs no
					// loadTexture call.
					mFish[count] = new BaseObject(
							mFishTexture,
							fish01TextureX,fish01TextureY,
							fish01TextureWidth,fish01TextureHeight,
							entryX,
							1.5f - (random2 * 0.1f + fish01Y1 + rand.nextFloat() * 0.1f),
							fish01Width,fish01Height);
					mFish[count].mVariety = FISH01;
					mFish[count].mMode = SWIM;
					if(Plus){
						mFish[count].mSpeed = -fish01Speed;
					}else{
						mFish[count].mSpeed = fish01Speed;
					}
					break;
				case FISH02:
					if(Plus){
						entryX = 1.0f + mFish[count].mWidth * 0.6f;
					}else{
						entryX = -1.0f - mFish[count].mWidth * 0.6f;
					}
					random2 = rand.nextInt((int)((fish02Y2 - fish02Y1) * 10.0f));
					mFish[count] = new BaseObject(
							mFishTexture,
							fish02TextureX,fish02TextureY,
							fish02TextureWidth,fish02TextureHeight,
							entryX,
							1.5f - (random2 * 0.1f + fish02Y1 + rand.nextFloat() * 0.1f),
							fish02Width,fish02Height);
					mFish[count].mVariety = FISH02;
					mFish[count].mMode = SWIM;
					if(Plus){
						mFish[count].mSpeed = -fish02Speed;
					}else{
						mFish[count].mSpeed = fish02Speed;
					}
					break;
				case FISH03:
					if(Plus){
						entryX = 1.0f + mFish[count].mWidth * 0.6f;
					}else{
						entryX = -1.0f - mFish[count].mWidth * 0.6f;
					}
					random2 = rand.nextInt((int)((fish03Y2 - fish03Y1) * 10.0f));
					mFish[count] = new BaseObject(
							mFishTexture,
							fish03TextureX,fish03TextureY,
							fish03TextureWidth,fish03TextureHeight,
							entryX,
							1.5f - (random2 * 0.1f + fish03Y1 + rand.nextFloat() * 0.1f),
							fish03Width,fish03Height);
					mFish[count].mVariety = FISH03;
					mFish[count].mMode = SWIM;
					if(Plus){
						mFish[count].mSpeed = -fish03Speed;
					}else{
						mFish[count].mSpeed = fish03Speed;
					}
					break;
				case FISH04:
					if(Plus){
						entryX = 1.0f + mFish[count].mWidth * 0.6f;
					}else{
						entryX = -1.0f - mFish[count].mWidth * 0.6f;
					}
					random2 = rand.nextInt((int)((fish04Y2 - fish04Y1) * 10.0f));
					mFish[count] = new BaseObject(
							mFishTexture,
							fish04TextureX,fish04TextureY,
							fish04TextureWidth,fish04TextureHeight,
							entryX,
							1.5f - (random2 * 0.1f + fish04Y1 + rand.nextFloat() * 0.1f),
							fish04Width,fish04Height);
					mFish[count].mVariety = FISH04;
					mFish[count].mMode = SWIM;
					if(Plus){
						mFish[count].mSpeed = -fish04Speed;
					}else{
						mFish[count].mSpeed = fish04Speed;
					}
					break;
				case FISH05:
					if(Plus){
						entryX = 1.0f + mFish[count].mWidth * 0.6f;
					}else{
						entryX = -1.0f - mFish[count].mWidth * 0.6f;
					}
					random2 = rand.nextInt((int)((fish05Y2 - fish05Y1) * 10.0f));
					mFish[count] = new BaseObject(
							mFishTexture,
							fish05TextureX,fish05TextureY,
							fish05TextureWidth,fish05TextureHeight,
							entryX,
							1.5f - (random2 * 0.1f + fish05Y1 + rand.nextFloat() * 0.1f),
							fish05Width,fish05Height);
					mFish[count].mVariety = FISH05;
					mFish[count].mMode = SWIM;
					if(Plus){
						mFish[count].mSpeed = -fish05Speed;
					}else{
						mFish[count].mSpeed = fish05Speed;
					}
					break;
				}
				if(mFish[count].mSpeed > 0){
					mFish[count].mTextureX = 0.0f;
				}
				if(mFish[count].mSpeed < 0){
					mFish[count].mTextureX = mFish[count].mTextureWidth;
				}
				break;

			default:
				break;
			}
		}
	}

	//----------------
	// 描画処理
	//----------------
	public void draw(GL10 gl){
		// Sized for every fish: 6 vertices per fish as two triangles, with 2 floats each for
		// position and uv and 4 for color. Slots of skipped fish stay as zeros at the tail, which
		// glDrawArrays never reaches because it draws only vertexCount*6 vertices.
		float []vertex = new float[mFishMax * 12];
		float []color = new float[mFishMax * 24];
		float []uv = new float[mFishMax * 12];
		int vertexPos = 0;
		int colorPos = 0;
		int uvPos = 0;
		int vertexCount = 0;
		// -1 means no fish is in the GET state; if several are, the last index wins.
		int modeGet = -1;

		for(int count=0;count<mFishMax;count++){
			// 釣った魚を後で表示するための記憶（表示はループ外で）
			if(mFish[count].mMode == GET){
				modeGet = count;
			}
			// 表示されていない魚は無処理
			if(!mFish[count].mIsActive){
				continue;
			}
			// スイム状態の魚以外を排除する
			if(mFish[count].mMode != SWIM){
				continue;
			}

			// The quad is centred on the fish's position and emitted as top-left, top-right,
			// bottom-left, then top-right, bottom-left, bottom-right.
			float tempCenterX = mFish[count].mPosition.mX;
			float tempCenterY = mFish[count].mPosition.mY;
			float tempWidth = mFish[count].mWidth;
			float tempHeight = mFish[count].mHeight;
			// 左上
			vertex[vertexPos++] = -0.5f * tempWidth + tempCenterX;
			vertex[vertexPos++] = 0.5f * tempHeight + tempCenterY;
			// 右上
			vertex[vertexPos++] = 0.5f * tempWidth + tempCenterX;
			vertex[vertexPos++] = 0.5f * tempHeight + tempCenterY;
			// 左下
			vertex[vertexPos++] = -0.5f * tempWidth + tempCenterX;
			vertex[vertexPos++] = -0.5f * tempHeight + tempCenterY;
			// 右上
			vertex[vertexPos++] = 0.5f * tempWidth + tempCenterX;
			vertex[vertexPos++] = 0.5f * tempHeight + tempCenterY;
			// 左下
			vertex[vertexPos++] = -0.5f * tempWidth + tempCenterX;
			vertex[vertexPos++] = -0.5f * tempHeight + tempCenterY;
			// 右下
			vertex[vertexPos++] = 0.5f * tempWidth + tempCenterX;
			vertex[vertexPos++] = -0.5f * tempHeight + tempCenterY;
			// The same RGBA color from mColors is repeated for all 6 vertices.
			for(int i=0;i<6;i++){
				for(int ii=0;ii<=3;ii++){
					color[colorPos++] = mFish[count].mColors[ii];
				}
			}
			// 上記の描画順と同通り
			// 左上
			uv[uvPos++] = mFish[count].mTextureX;
			// Top vertices take mTextureY and bottom ones mTextureY plus the height, so v runs
			// opposite to vertex y.
			uv[uvPos++] = mFish[count].mTextureY;
			// 右上
			uv[uvPos++] = mFish[count].mTextureX + mFish[count].mTextureWidth;
			uv[uvPos++] = mFish[count].mTextureY;
			// 左下
			uv[uvPos++] = mFish[count].mTextureX;
			uv[uvPos++] = mFish[count].mTextureY + mFish[count].mTextureHeight;
			// 右上
			uv[uvPos++] = mFish[count].mTextureX + mFish[count].mTextureWidth;
			uv[uvPos++] = mFish[count].mTextureY;
			// 左下
			uv[uvPos++] = mFish[count].mTextureX;
			uv[uvPos++] = mFish[count].mTextureY + mFish[count].mTextureHeight;
			// 右下
			uv[uvPos++] = mFish[count].mTextureX + mFish[count].mTextureWidth;
			uv[uvPos++] = mFish[count].mTextureY + mFish[count].mTextureHeight;
			// Counts fish, not vertices; e.g. 3 swimming fish draw 18 vertices.
			vertexCount +=1;
		}

		FloatBuffer vbuff = GraphicUtil.makeFloatBuffer(vertex);
		FloatBuffer cbuff = GraphicUtil.makeFloatBuffer(color);
		FloatBuffer uvbuff = GraphicUtil.makeFloatBuffer(uv);
		gl.glEnable(GL10.GL_TEXTURE_2D);
		// Binds mFishTexture, which stays 0 until loadTexture is called.
		gl.glBindTexture(GL10.GL_TEXTURE_2D, mFishTexture);
		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, vbuff);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glColorPointer(4, GL10.GL_FLOAT, 0, cbuff);
		gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, uvbuff);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDrawArrays(GL10.GL_TRIANGLES,0,vertexCount*6);
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisable(GL10.GL_TEXTURE_2D);

		// The GET fish is drawn after the batch through BaseObject.draw with texture column 0 and
		// a 90-degree angle; these two values stay set on the fish afterwards.
		if(modeGet != -1){
			mFish[modeGet].mTextureX = 0.0f;
			mFish[modeGet].mAngle = 90.0f;
			mFish[modeGet].draw(gl);
		}
	}
}

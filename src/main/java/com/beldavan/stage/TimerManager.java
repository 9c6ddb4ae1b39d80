/*
 * Counts down a 30-second round from the moment of construction and hands the remaining whole
 * seconds to a two-digit NumberManager through its mNumber field. update() must be called
 * repeatedly for that value to change, and draw() only renders whatever value was last stored.
 */
package com.beldavan.stage;

import javax.microedition.khronos.opengles.GL10;

public class TimerManager {
	public static final float TIMER_X = -0.9F;
	public static final float TIMER_Y = 1.45F;
	public static final float TIMER_W = 0.1f;
	public static final float TIMER_H = 0.1f;
	public static final float 	TIMER_TEXTURE_X = 0.0F;
	public static final float 	TIMER_TEXTURE_Y = 0.0F;
	public static final float 	TIMER_TEXTURE_W = 0.25f;
	public static final float 	TIMER_TEXTURE_H = 0.25f;
	public static final int TIME = 30;
	public static final int FIGURE = 2;
	
	NumberManager mTimer;
	/**
	 * Wall-clock milliseconds taken at construction; the countdown is measured from here, so a new
	 * TimerManager restarts it at 30.
	 */
	public long mStartTime;
	
	public TimerManager() {
		mStartTime = System.currentTimeMillis();
		mTimer = new NumberManager(FIGURE, 			//桁数
								TIMER_TEXTURE_X, 	//テクスチャ左x
								TIMER_TEXTURE_Y, 	//テクスチャ左y
								TIMER_TEXTURE_W, 	//テクスチャ幅x
								TIMER_TEXTURE_H, 	//テクスチャ幅y
								TIMER_X,			//画面左x
								TIMER_Y, 			//画面左y
								TIMER_W,			//画面幅x
								TIMER_H);			//画面幅y
		mTimer.mNumber = TIME;
	}
	
	public void loadTexture(int texture) {
		mTimer.loadTexture(texture);
	}
	public void update() {
		timer();
	}
	public void draw(GL10 gl) {
		mTimer.draw(gl);
	}
	
	public void timer() {
		// Elapsed time is truncated to whole seconds: after 12,500 ms timerCount is 12, so time is
		// 30 - 12 = 18; after 31 s it would be -1 and is clamped to 0.
		int timerCount = (int)(System.currentTimeMillis()-mStartTime)/1000;
		int time = TIME-timerCount;
		if(time<=0) {
			time = 0;
		}
		mTimer.mNumber = time;
	}
}

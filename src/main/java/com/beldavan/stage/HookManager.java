package com.beldavan.stage;

import javax.microedition.khronos.opengles.GL10;

/**
 * The player on the shore and the hook on its line. A throw drops the hook from under the player
 * straight down; the first swimming fish that it meets is caught and rises with it. At the top the
 * fish is handed back as END, so that FishManager records it. A hook that reaches the bottom comes
 * back empty.
 */
public class HookManager {
	public static final int WAIT = 0;
	public static final int DOWN = 1;
	public static final int UP = 2;
	public static final float PLAYER_X = 0.0f;
	public static final float PLAYER_Y = 0.6f;
	public static final float PLAYER_W = 0.3f;
	public static final float PLAYER_H = 0.3f;
	public static final float HOOK_W = 0.08f;
	public static final float HOOK_H = 0.08f;
	/**
	 * 0.6 - 0.15 - 0.04 = 0.41: the hook's centre sits just under the player's feet.
	 */
	public static final float HOOK_TOP = PLAYER_Y - PLAYER_H * 0.5f - HOOK_H * 0.5f;
	public static final float HOOK_BOTTOM = -1.4f;
	public static final float HOOK_SPEED = 0.03f;

	public int mMode = WAIT;
	public BaseObject mPlayer;
	public BaseObject mHook;
	private BaseObject mCatch;

	public HookManager() {
		mPlayer = new BaseObject(0, 0.0f, 0.0f, 1.0f, 1.0f, PLAYER_X, PLAYER_Y, PLAYER_W, PLAYER_H);
		mHook = new BaseObject(0, 0.0f, 0.0f, 1.0f, 1.0f, PLAYER_X, HOOK_TOP, HOOK_W, HOOK_H);
	}

	public void loadTexture(int player, int hook) {
		mPlayer.loadTexture(player);
		mHook.loadTexture(hook);
	}

	/** Drops the hook; a throw while the hook is out does nothing. */
	public synchronized void throwHook() {
		if (mMode == WAIT) {
			mMode = DOWN;
		}
	}

	/**
	 * Synchronized with throwHook, which is called from the UI thread while this runs on the GL
	 * thread.
	 */
	public synchronized void update(FishManager fishManager) {
		switch (mMode) {
		case DOWN:
			// At 0.03 a frame, the drop from 0.41 to -1.4 takes 61 frames.
			mHook.mPosition.mY -= HOOK_SPEED;
			for (int count = 0; count < fishManager.mFishMax; count++) {
				BaseObject fish = fishManager.mFish[count];
				// Only the hook's centre is tested against the fish's box. The hook's own size is
				// ignored.
				if (fish.mIsActive && fish.mMode == FishManager.SWIM
						&& Math.abs(fish.mPosition.mX - mHook.mPosition.mX) <= fish.mWidth * 0.5f
						&& Math.abs(fish.mPosition.mY - mHook.mPosition.mY) <= fish.mHeight * 0.5f) {
					fish.mMode = FishManager.GET;
					mCatch = fish;
					mMode = UP;
					// At most one fish per throw.
					break;
				}
			}
			// The bottom only matters when nothing was caught this frame.
			if (mMode == DOWN && mHook.mPosition.mY <= HOOK_BOTTOM) {
				mMode = UP;
			}
			break;
		case UP:
			mHook.mPosition.mY += HOOK_SPEED;
			if (mHook.mPosition.mY >= HOOK_TOP) {
				// Clamped so that the next throw starts exactly at HOOK_TOP.
				mHook.mPosition.mY = HOOK_TOP;
				if (mCatch != null) {
					mCatch.mMode = FishManager.END;
					mCatch = null;
				}
				mMode = WAIT;
			}
			break;
		}
		if (mCatch != null) {
			mCatch.mPosition.mX = mHook.mPosition.mX;
			// The fish hangs below the hook by half its width, not its height.
			mCatch.mPosition.mY = mHook.mPosition.mY - mCatch.mWidth * 0.5f;
		}
	}

	public void draw(GL10 gl) {
		mPlayer.draw(gl);
		mHook.draw(gl);
	}
}

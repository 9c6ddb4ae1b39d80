package com.beldavan.stage;

import android.opengl.GLSurfaceView;

import com.beldavan.fishingcollection.Global;
import com.beldavan.fishingcollection.R;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Runs one round: the managers are made once, with the renderer, and each frame is updated and
 * drawn in a view of x -1 to 1 and y -1.5 to 1.5. When the timer reaches 0 the round ends.
 */
public class StageRenderer implements GLSurfaceView.Renderer {
	private final StageActivity mActivity;
	public FishManager mFishManager;
	public LevelManager mLevelManager;
	public TimerManager mTimerManager;
	public HookManager mHookManager;
	private boolean mEnd = false;

	public StageRenderer(StageActivity activity) {
		mActivity = activity;
		// FishManager uses up one feed, so the managers are made once a round and not each time
		// the surface is made again.
		mFishManager = new FishManager();
		mLevelManager = new LevelManager();
		mTimerManager = new TimerManager();
		mHookManager = new HookManager();
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		Global.gl = gl;
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		// The number sheet is loaded once and shared by the level and timer displays.
		int number = GraphicUtil.loadTexture(gl, mActivity.getResources(), R.drawable.number);
		mFishManager.loadTexture(GraphicUtil.loadTexture(gl, mActivity.getResources(), R.drawable.fish));
		mLevelManager.loadTexture(GraphicUtil.loadTexture(gl, mActivity.getResources(), R.drawable.meter),
				number,
				GraphicUtil.loadTexture(gl, mActivity.getResources(), R.drawable.logo_lv),
				GraphicUtil.loadTexture(gl, mActivity.getResources(), R.drawable.logo_levelup));
		mTimerManager.loadTexture(number);
		mHookManager.loadTexture(GraphicUtil.loadTexture(gl, mActivity.getResources(), R.drawable.player),
				GraphicUtil.loadTexture(gl, mActivity.getResources(), R.drawable.hook));
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		gl.glViewport(0, 0, width, height);
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		// The projection is fixed at 2 by 3 over the whole viewport, so screens of another ratio
		// stretch the stage.
		gl.glOrthof(-1.0f, 1.0f, -1.5f, 1.5f, 0.5f, -0.5f);
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();
	}

	@Override
	public void onDrawFrame(GL10 gl) {
		// After the last frame, nothing is updated or drawn while finish waits on the UI thread.
		if (mEnd) {
			return;
		}
		mTimerManager.update();
		// The hook runs before the fish, so a fish it marks END is handled by FishManager in the
		// same frame.
		mHookManager.update(mFishManager);
		mFishManager.update();
		// The points go to both score and experience, then are cleared, so each catch counts once.
		Global.score += mFishManager.mGetPoint;
		mLevelManager.addExp(mFishManager.mGetPoint);
		mFishManager.mGetPoint = 0;
		mLevelManager.update();

		gl.glClearColor(0.53f, 0.81f, 0.92f, 1.0f);
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		mFishManager.draw(gl);
		mHookManager.draw(gl);
		mTimerManager.draw(gl);
		mLevelManager.draw(gl);

		// Checked after drawing, so the frame that shows 0 is drawn once. The level is stored
		// before the activity finishes.
		if (mTimerManager.mTimer.mNumber == 0) {
			mEnd = true;
			Global.level = mLevelManager.mLevel;
			Global.scene = Global.RESULT;
			// finish must run on the UI thread, and this method runs on the GL thread.
			mActivity.runOnUiThread(new Runnable() {
				public void run() {
					mActivity.finish();
				}
			});
		}
	}
}

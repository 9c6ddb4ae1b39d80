/*
 * Hosts a GL surface driven by a StageRenderer, plus a throw button that drops the hook. Touch
 * events come on the UI thread while the renderer updates the hook on its own thread;
 * HookManager's synchronized methods keep the two apart. The surface is paused and resumed along
 * with the activity.
 */
package com.beldavan.stage;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.beldavan.fishingcollection.Global;
import com.beldavan.fishingcollection.R;

public class StageActivity extends Activity {
	public StageRenderer mRenderer;
	private GLSurfaceView mGLSurfaceView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.stage);
		Global.stageActivity = this;
		Global.tracker.trackPageView("Stage");

		// The renderer adds each frame's points to Global.score, so a round starts from 0.
		Global.score = 0;
		mRenderer = new StageRenderer(this);
		mGLSurfaceView = new GLSurfaceView(this);
		mGLSurfaceView.setRenderer(mRenderer);
		LinearLayout glView = (LinearLayout)findViewById(R.id.linearLayout_GlView);
		glView.addView(mGLSurfaceView);

		// The throw button shows btn_throw_on while it is held.
		findViewById(R.id.ThrowBtn).setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					v.setBackgroundResource(R.drawable.btn_throw_on);
					// throwHook ignores a throw while the hook is out, so repeated taps do
					// nothing.
					mRenderer.mHookManager.throwHook();
					break;
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_CANCEL:
					v.setBackgroundResource(R.drawable.btn_throw_off);
					break;
				}
				// Returning true keeps the gesture with this listener, so the ACTION_UP that
				// restores the off image arrives.
				return true;
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
		mGLSurfaceView.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		mGLSurfaceView.onPause();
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

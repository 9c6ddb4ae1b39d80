package com.beldavan.stage;

import javax.microedition.khronos.opengles.GL10;

/**
 * An experience meter centred on (x, y): the gauge is its frame, the gauge back the empty inside,
 * and the bar fills the inside from its left edge. The meter sheet holds the bar, the gauge and the
 * gauge back as bands of a quarter of its height, in that order.
 */
public class MeterManager {
	private static final float BAND = 0.25f;
	private static final float BORDER = 0.02f;

	public BaseObject mBar;
	public BaseObject mGauge;
	public BaseObject mGaugeBack;
	public float mBarMaxWidth;
	private final float mBarLeft;

	public MeterManager(float x, float y, float width, float height) {
		// For example, a width of 1.0 gives a bar and gauge back 0.96 wide.
		mBarMaxWidth = width - BORDER * 2.0f;
		mBarLeft = x - mBarMaxWidth * 0.5f;
		mGauge = new BaseObject(0, 0.0f, BAND, 1.0f, BAND, x, y, width, height);
		mGaugeBack = new BaseObject(0, 0.0f, BAND * 2.0f, 1.0f, BAND, x, y, mBarMaxWidth, height - BORDER * 2.0f);
		mBar = new BaseObject(0, 0.0f, 0.0f, 1.0f, BAND, mBarLeft, y, 0.0f, height - BORDER * 2.0f);
	}

	public void loadTextureBar(int texture) {
		mBar.loadTexture(texture);
	}

	public void loadTextureGauge(int texture) {
		mGauge.loadTexture(texture);
	}

	public void loadTextureGaugeBack(int texture) {
		mGaugeBack.loadTexture(texture);
	}

	public void draw(GL10 gl) {
		// The bar's x is worked out again from its width on each draw, so its left edge stays at
		// mBarLeft. A width above mBarMaxWidth runs past the gauge back.
		mBar.mPosition.mX = mBarLeft + mBar.mWidth * 0.5f;
		// Frame first, then the back, with the bar on top.
		mGauge.draw(gl);
		mGaugeBack.draw(gl);
		mBar.draw(gl);
	}
}

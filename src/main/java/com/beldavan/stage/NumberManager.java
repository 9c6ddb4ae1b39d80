package com.beldavan.stage;

import javax.microedition.khronos.opengles.GL10;

/**
 * Shows mNumber in a fixed count of digits, the first centred on (x, y) and each next one a width
 * to its right. The number sheet holds 0 to 9 in rows of four cells of the given texture size.
 */
public class NumberManager {
	private static final int SHEET_COLUMNS = 4;

	public int mNumber;
	private final int mFigures;
	private final float mTextureX;
	private final float mTextureY;
	private final BaseObject[] mDigits;

	public NumberManager(int figures, float textureX, float textureY, float textureWidth, float textureHeight,
			float x, float y, float width, float height) {
		mFigures = figures;
		mTextureX = textureX;
		mTextureY = textureY;
		mDigits = new BaseObject[figures];
		for (int i = 0; i < figures; i++) {
			mDigits[i] = new BaseObject(0, textureX, textureY, textureWidth, textureHeight,
					x + width * i, y, width, height);
		}
	}

	public void loadTexture(int texture) {
		for (BaseObject digit : mDigits) {
			digit.loadTexture(texture);
		}
	}

	public void draw(GL10 gl) {
		int rest = mNumber;
		// Digits are filled from the right. Extra high digits are dropped and missing ones show 0:
		// with 3 figures, 1234 shows 234 and 7 shows 007.
		for (int i = mFigures - 1; i >= 0; i--) {
			int figure = rest % 10;
			rest /= 10;
			BaseObject digit = mDigits[i];
			// For example, digit 6 is in column 2 of row 1.
			digit.mTextureX = mTextureX + (figure % SHEET_COLUMNS) * digit.mTextureWidth;
			digit.mTextureY = mTextureY + (figure / SHEET_COLUMNS) * digit.mTextureHeight;
			digit.draw(gl);
		}
	}
}

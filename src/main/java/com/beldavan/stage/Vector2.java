package com.beldavan.stage;

/**
 * A point in the stage's coordinates: x from -1 to 1, y from -1.5 (bottom) to 1.5 (top).
 */
public class Vector2 {
	/**
	 * Mutable: objects are moved by changing mX and mY in place.
	 */
	public float mX;
	public float mY;

	public Vector2(float x, float y) {
		mX = x;
		mY = y;
	}
}

/*
 * Holds the placement, texture cell and tint of one stage sprite and draws it with fixed-function
 * GL calls. draw builds a quad around the origin and moves it with the model-view matrix, which is
 * pushed first and popped again so other objects draw unaffected.
 */
package com.beldavan.stage;

import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * One textured quad of the stage: a cell of a texture sheet drawn centred on mPosition, turned by
 * mAngle degrees and tinted by mColors (RGBA).
 */
public class BaseObject {
	public int mTexture;
	public int mVariety;
	/**
	 * Stage managers set mMode and mIsActive; HookManager, for one, catches only active fish in
	 * FishManager.SWIM mode.
	 */
	public int mMode;
	public float mSpeed;
	public float mTextureX;
	public float mTextureY;
	public float mTextureWidth;
	public float mTextureHeight;
	public Vector2 mPosition;
	public float mWidth;
	public float mHeight;
	public float[] mColors = { 1.0f, 1.0f, 1.0f, 1.0f };
	public boolean mIsActive = true;
	public float mAngle;

	public BaseObject(int texture, float textureX, float textureY, float textureWidth, float textureHeight,
			float x, float y, float width, float height) {
		mTexture = texture;
		mTextureX = textureX;
		mTextureY = textureY;
		mTextureWidth = textureWidth;
		mTextureHeight = textureHeight;
		mPosition = new Vector2(x, y);
		mWidth = width;
		mHeight = height;
	}

	public void loadTexture(int texture) {
		mTexture = texture;
	}

	public void draw(GL10 gl) {
		float halfWidth = mWidth * 0.5f;
		float halfHeight = mHeight * 0.5f;
		// Drawn as a strip: upper left, upper right, lower left, lower right.
		float[] vertex = { -halfWidth, halfHeight, halfWidth, halfHeight, -halfWidth, -halfHeight, halfWidth, -halfHeight };
		// Texture corners in the same vertex order; e.g. a cell at (0.25, 0.5) of size 0.25 by
		// 0.25 spans u 0.25 to 0.5 and v 0.5 to 0.75.
		float[] uv = { mTextureX, mTextureY, mTextureX + mTextureWidth, mTextureY,
				mTextureX, mTextureY + mTextureHeight, mTextureX + mTextureWidth, mTextureY + mTextureHeight };
		// One RGBA colour for each of the four vertices, so mColors is repeated four times.
		float[] color = new float[16];
		for (int i = 0; i < 16; i++) {
			color[i] = mColors[i % 4];
		}
		FloatBuffer vbuff = GraphicUtil.makeFloatBuffer(vertex);
		FloatBuffer cbuff = GraphicUtil.makeFloatBuffer(color);
		FloatBuffer uvbuff = GraphicUtil.makeFloatBuffer(uv);

		gl.glPushMatrix();
		// Translate before rotate, so the quad turns about its own centre and not the view's
		// origin.
		gl.glTranslatef(mPosition.mX, mPosition.mY, 0.0f);
		gl.glRotatef(mAngle, 0.0f, 0.0f, 1.0f);
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, mTexture);
		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, vbuff);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glColorPointer(4, GL10.GL_FLOAT, 0, cbuff);
		gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, uvbuff);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisable(GL10.GL_TEXTURE_2D);
		gl.glPopMatrix();
	}
}

package com.beldavan.stage;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

public class GraphicUtil {

	/**
	 * Copies the array into a direct buffer in native byte order, as the GL pointer calls need.
	 */
	public static FloatBuffer makeFloatBuffer(float[] arr) {
		// 4 bytes per float: for example, 8 floats take 32 bytes.
		ByteBuffer bb = ByteBuffer.allocateDirect(arr.length * 4);
		bb.order(ByteOrder.nativeOrder());
		FloatBuffer fb = bb.asFloatBuffer();
		fb.put(arr);
		// Rewound after put, so GL reads from the first element.
		fb.position(0);
		return fb;
	}

	/**
	 * Loads a drawable into a new texture and returns its name.
	 */
	public static int loadTexture(GL10 gl, Resources resources, int resId) {
		int[] textures = new int[1];
		BitmapFactory.Options options = new BitmapFactory.Options();
		// The sheets' cells are cut by texture coordinates, so the bitmap must keep its size.
		options.inScaled = false;
		Bitmap bitmap = BitmapFactory.decodeResource(resources, resId, options);
		gl.glGenTextures(1, textures, 0);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[0]);
		// No mipmaps are made, so the minifying filter must not need them, or the texture is
		// incomplete. NEAREST also keeps a cell from blending with its neighbours.
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_NEAREST);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_NEAREST);
		GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
		// texImage2D has copied the pixels into GL, so the bitmap is no longer needed.
		bitmap.recycle();
		return textures[0];
	}
}

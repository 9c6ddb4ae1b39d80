/*
 * Stand-in for the device's OpenGL ES renderer, which is not rebuilt. Under Robolectric the GL
 * thread never draws, so the start and the tests hand this GL10 to the stage's renderer
 * themselves: glGenTextures gives fresh texture names, and every other call draws nothing.
 */
package com.beldavan.stub;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

public class StandInGL10 {
	public static GL10 create() {
		return (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class },
				new InvocationHandler() {
					private int lastTexture = 0;

					public Object invoke(Object proxy, Method method, Object[] args) {
						if (method.getName().equals("glGenTextures")) {
							int[] textures = (int[]) args[1];
							int offset = (Integer) args[2];
							for (int i = 0; i < (Integer) args[0]; i++) {
								textures[offset + i] = ++lastTexture;
							}
						}
						// Every int-returning call gives 0 here, so glGetError always reports
						// GL_NO_ERROR, unlike a real GL.
						if (method.getReturnType() == int.class) {
							return 0;
						}
						if (method.getReturnType() == boolean.class) {
							return false;
						}
						return null;
					}
				});
	}
}

/*
 * Host stand-in (Robolectric shadow) for the device's GPU and render thread, which this host
 * lacks: GL ES 2.0 counts as there, and pause and destroy do at once what the render thread would
 * (the game's pause or dispose) instead of waiting for it.
 */
package com.badlogic.gdx.backends.android;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(AndroidGraphics.class)
public class ShadowAndroidGraphics {

	@RealObject
	AndroidGraphics graphics;

	@Implementation
	protected boolean checkGL20() {
		return true;
	}

	@Implementation
	protected void pause() {
		if (!graphics.running) return;
		graphics.running = false;
		graphics.app.getApplicationListener().pause();
	}

	@Implementation
	protected void destroy() {
		graphics.running = false;
		graphics.app.getApplicationListener().dispose();
	}
}

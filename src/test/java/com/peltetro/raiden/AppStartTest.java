/*
 * Launches the app from its manifest once and checks the wiring left behind: the application
 * class, the Unipay SDK start, the game's platform listener and libGDX objects, the pay callback
 * and the analytics start.
 */
package com.peltetro.raiden;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.backends.android.surfaceview.GLSurfaceView20;
import com.game.core.GameMain;
import com.peltetro.raiden.pay.PayManager;
import com.talmetec.tracking.StatsReporter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

	@Test
	public void appStartsFromItsManifest() throws Exception {
		StatsReporter.setTracker(null);
		MainActivity activity = (MainActivity) Launch.start().get();

		assertTrue(activity.getApplication() instanceof MainApplication);
		assertEquals("initSDK " + PayResultCallback.class.getName(), Logs.of("Unipay").get(0));
		assertTrue(GameMain.platformListener instanceof GameEventListener);
		assertSame(activity, Gdx.app);
		assertTrue(Gdx.app.getApplicationListener() instanceof GameMain);
		assertTrue(((AndroidGraphics) Gdx.graphics).getView() instanceof GLSurfaceView20);
		assertSame(activity, PayManager.callback);
		assertEquals("start ", Logs.of("Analytics").get(0));
		// Launch installs a tracker even though it was set to null above, so a level report adds a
		// second Analytics message after start.
		StatsReporter.reportSession(false);
		assertEquals(2, Logs.of("Analytics").size());
	}
}

/*
 * Checks the DKPlatform SDK's start-up handshake and the platform listener's pause, exit, enabled
 * state and back-key handling, read from the "DKPlatform" and "GameMainActivity" log tags.
 */
package com.peltetro.raiden;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.game.core.GameMain;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlatformTest {

	@Test
	public void startUpHandshakeRunsOnlyOnInitDone() throws Exception {
		MainActivity activity = (MainActivity) Launch.start().get();
		assertEquals(Arrays.asList("init SDK_BASIC", "bdgameInit"), Logs.of("DKPlatform"));
		assertEquals("bggameInit success", Logs.last("GameMainActivity"));

		// Only an init answer with function_code 5001 may trigger bdgameInit: neither 5002 nor a
		// reply that is not JSON adds a call, and the bad reply is logged as it came.
		new InitCallback(activity).onResponse("{\"function_code\":5002}");
		new InitCallback(activity).onResponse("not json");
		assertEquals(2, Logs.of("DKPlatform").size());
		assertEquals("not json", Logs.last("GameMainActivity"));
	}

	@Test
	public void pauseAsksThePlatform() throws Exception {
		Launch.start();
		GameMain.platformListener.pause();
		assertEquals("bdgamePause", Logs.last("DKPlatform"));
		assertEquals("bggamePause success", Logs.last("GameMainActivity"));
	}

	@Test
	public void exitFinishesOnThePlatformsAnswer() throws Exception {
		MainActivity activity = (MainActivity) Launch.start().get();
		GameMain.platformListener.exit();
		// Idling the main looper lets work posted by the exit answer run before finishing is
		// checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("bdgameExit", Logs.last("DKPlatform"));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void enabledAndBackKeyIgnored() throws Exception {
		MainActivity activity = (MainActivity) Launch.start().get();
		assertTrue(GameMain.platformListener.isEnabled());
		// With the listener enabled, the back key must not finish the activity.
		activity.onBackPressed();
		assertFalse(activity.isFinishing());
	}
}

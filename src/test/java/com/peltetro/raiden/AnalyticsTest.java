/*
 * Checks what StatsReporter and the activity lifecycle hand to the analytics SDK, read back in
 * order from its log tag "Analytics". Printed maps have no fixed order, so map reports are checked
 * pair by pair or by a regex that takes either order.
 */
package com.peltetro.raiden;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiManager;

import com.talmetec.tracking.StatsReporter;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

	private ActivityController<?> controller;

	@Before
	public void startApp() throws Exception {
		controller = Launch.start();
		// Launch writes its own Analytics lines, such as the SDK start, and clearing them leaves
		// each test with only the messages from its own calls.
		ShadowLog.reset();
	}

	@Test
	public void questsReportStartFinishAndFail() {
		StatsReporter.startQuest("q1", false);
		StatsReporter.finishQuest();
		StatsReporter.startQuest("q2", true);
		StatsReporter.failQuest();
		StatsReporter.finishQuest();
		// The last finishQuest follows a failQuest, and the expected line reports quest null as
		// main, so the fail leaves no current quest name behind.
		assertEquals(Arrays.asList("quest q1 a main -1", "quest q1 c main -1", "quest q2 a branch -1",
				"quest q2 f branch -1", "quest null c main -1"), Logs.of("Analytics"));
	}

	@Test
	public void eventsCarryTheirValues() {
		StatsReporter.reportAchievement("n", "i", "t", "3");
		StatsReporter.reportUpgrade(1, 4);
		StatsReporter.reportMaxUpgrade(5);
		List<String> events = Logs.of("Analytics");
		assertTrue(events.get(0).startsWith("event achive_complete {"));
		for (String pair : new String[] {"achive_name=n", "achive_info=i", "award_type=t", "award_number=3"}) {
			assertTrue(events.get(0).contains(pair));
		}
		// reportUpgrade(1, 4) is expected to name PayData.itemNames[1] at level 4, in either key
		// order.
		assertTrue(events.get(1).matches("event upgrade \\{(upgrade_type=僚机支援, level=4|level=4, upgrade_type=僚机支援)\\}"));
		assertEquals("event upgrade_max {upgrade_type=必杀攻击}", events.get(2));
	}

	@Test
	public void sessionReportsAccountOnlyWhenCreated() {
		StatsReporter.reportSession(true);
		StatsReporter.reportSession(false);
		List<String> reports = Logs.of("Analytics");
		assertEquals(3, reports.size());
		// The account id is random, so it is read from the first report, and both level reports
		// must reuse it.
		String account = reports.get(0).split(" ")[1];
		assertEquals("account " + account + " ANONYMOUS UNKNOWN -1 ", reports.get(0));
		assertEquals(Arrays.asList("level " + account + " -1 ", "level " + account + " -1 "), reports.subList(1, 3));
	}

	@Test
	public void reportsWithoutTrackerAreDropped() {
		StatsReporter.setTracker(null);
		StatsReporter.startQuest("q", false);
		StatsReporter.reportPayment("dev", "移动", "CNY", 2.0f, "item");
		StatsReporter.reportAchievement("n", "i", "t", "3");
		StatsReporter.reportSession(true);
		assertEquals(0, Logs.of("Analytics").size());
	}

	@Test
	public void deviceIdIsTheKeptMacPlusTime() {
		Context app = RuntimeEnvironment.getApplication();
		long before = System.currentTimeMillis();
		assertTrue(AnalyticsTracker.getDeviceId().matches("02:00:00:00:00:00\\d+"));
		assertEquals("02:00:00:00:00:00", app.getSharedPreferences("Mac", 0).getString("MacIsLoaded", ""));

		app.getSharedPreferences("Mac", 0).edit().clear().commit();
		shadowOf(app.getSystemService(WifiManager.class).getConnectionInfo()).setMacAddress(null);
		String id = AnalyticsTracker.getDeviceId();
		// "no mac" is six characters, so substring(6) is the timestamp, which must not precede the
		// time read before the call.
		assertTrue(id.startsWith("no mac") && Long.parseLong(id.substring(6)) >= before);
		assertEquals(0, app.getSharedPreferences("Mac", 0).getAll().size());
	}

	@Test
	public void newSessionAfterStopAndStopOnDestroy() {
		// A full stop and restart should leave exactly one message, the new session; the second
		// stop, ending in destroy, must report stop last.
		controller.pause().stop().restart().resume();
		assertEquals(Arrays.asList("session MainActivity"), Logs.of("Analytics"));
		controller.pause().stop().destroy();
		assertEquals("stop", Logs.last("Analytics"));
	}
}

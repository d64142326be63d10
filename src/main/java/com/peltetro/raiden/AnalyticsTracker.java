/*
 * Adapts the Tracker interface to the com.d.b library: once init has registered this object with
 * StatsReporter, each set method passes its values to one of the a.a overloads. The constructor
 * stores the activity in a static field, so construction must come before init and getDeviceId,
 * which both read it. Quest calls turn their numeric status and replay values into entries of two
 * static tables. The sessionStarted flag links onStop and onResume, which MainActivity calls from
 * its own lifecycle. getDeviceId builds an identifier from a cached or freshly read MAC address
 * followed by the current time.
 */
package com.peltetro.raiden;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.d.b.a;
import com.d.b.u;
import com.d.b.w;
import com.d.b.y;
import com.talmetec.tracking.StatsReporter;
import com.talmetec.tracking.Tracker;

import java.util.Date;
import java.util.HashMap;

public final class AnalyticsTracker implements Tracker {
	
	/**
	 * Indexed by replayState, so 0 gives the first entry and 1 the second; any other value throws
	 * ArrayIndexOutOfBoundsException in setQuest.
	 */
	private static final String[] questNames = {
		"main",
		"branch"
	};
	
	/**
	 * Indexed by quest status as StatsReporter sends it: 0 for a start, 1 for a finish and 2 for a
	 * failure, so a failure selects y.f.
	 */
	private static final y[] questTypes = {
		y.a,
		y.c,
		y.f
	};
	
	/**
	 * Starts true, so the first onResume after onCreate does not pass the activity to a.a; only
	 * after onStop has cleared it does the next onResume do so.
	 */
	boolean sessionStarted = true;
	
	/**
	 * Static and shared with the static getDeviceId, so the most recent constructor call decides
	 * which activity every method uses.
	 */
	private static Activity activity = null;
	
	public AnalyticsTracker(Activity activity){
		AnalyticsTracker.activity = activity;
	}
	
	/**
	 * Until this registration runs, every StatsReporter report is dropped.
	 */
	public void init() {
		a.a(activity.getApplicationContext(), "");
        StatsReporter.setTracker(this);
	}
	
	public static void stop() {
		a.b();
	}
	
	public static void onPause() {
    }
	
	/**
	 * Requires a constructed AnalyticsTracker, because it reads the static activity; with no MAC
	 * available and a time of 1234 it returns "no mac1234".
	 */
	static public String getDeviceId()
	{
		String mac = "";
		long time = new Date().getTime();// 获取当前时间

		Activity ctx = AnalyticsTracker.activity;
		SharedPreferences preferences = ctx.getSharedPreferences("Mac", Context.MODE_PRIVATE);
		String macname = preferences.getString("MacIsLoaded", "");

		// An empty stored value means no MAC has been cached yet.
		if (macname.equals("")) {
			WifiManager wifi = (WifiManager) ctx.getSystemService(Context.WIFI_SERVICE);
			// A missing WifiManager and missing connection info both fall through to the "no mac"
			// case below.
			WifiInfo info = (wifi == null) ? null : wifi.getConnectionInfo();
			mac = (info != null) ? info.getMacAddress() : "";

			if ((mac == null) || (mac.equals(""))) {
				// This fallback is not stored, so the next call queries WifiManager again.
				mac = "no mac";
			} else {
				SharedPreferences.Editor editor = preferences
						.edit();
				editor.putString("MacIsLoaded", mac);
				// commit writes synchronously, so the MAC is stored before the id is returned.
				editor.commit();
			}

		} else {
			mac = macname;
		}
		return (mac + Long.toString(time));
	}

	@Override
	public void setEconomy(String payItem, float payValue) {
		a.a(payItem, 1L, payValue, -1);
	}

	@Override
	public void setQuest(String questName, int status, int replayState) {
		// Both table lookups must accept the indices; StatsReporter only sends status 0 to 2 and
		// replay state 0 or 1.
		a.a(questName, questTypes[status], questNames[replayState], -1);
	}

	@Override
	public void setPayment(String deviceId, String payChannel, String payCurrency, float payPrice, float payValue, String payItem) {
		a.a(deviceId, payChannel, payCurrency, payPrice, payValue, payItem, 1L, -1);
	}

	@Override
	public void setEvent(String name, HashMap<String, String> param) {
		a.a(name, param);
	}
	
	public void onResume() {
		if (!sessionStarted) {
			a.a(activity);
			sessionStarted = true;
		}
    }
	
	/**
	 * The flag is cleared only when a.c() returns false; otherwise the next onResume leaves the
	 * session as it is.
	 */
	public void onStop() {
		if (!a.c()) {
			sessionStarted = false;
		}
	}

	/**
	 * StatsReporter.reportSession calls this only for a newly created account, while setLevel
	 * below is called on every session report.
	 */
	@Override
	public void setAccount() {
		a.a(
				a.a(),
                u.ANONYMOUS.name(),
                w.UNKNOWN,
                -1,
                ""
                );
	}

	@Override
	public void setLevel() {
		a.a(a.a(), -1, "");
	}
}

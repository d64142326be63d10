/*
 * Stand-in for the analytics SDK whose package and names (com.d.b: a, u, w, y) are a third
 * party's obfuscated ones; no registry serves it. It sends nothing anywhere: each session call
 * and report is logged with its values under the tag "Analytics", so a run shows what reached it.
 */
package com.d.b;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.Map;
import java.util.UUID;

public class a {

	private static Context context;

	private static void log(String message) {
		Log.d("Analytics", message);
	}

	/** Starts the SDK. */
	public static void a(Context appContext, String channel) {
		context = appContext;
		log("start " + channel);
	}

	/** Starts a session. */
	public static void a(Activity activity) {
		log("session " + activity.getClass().getSimpleName());
	}

	/** Stops the SDK. */
	public static void b() {
		log("stop");
	}

	/** Whether a session stays open across a stop: here it does not. */
	public static boolean c() {
		return false;
	}

	/** The account id: one for the device, made on first use and kept. */
	public static String a() {
		SharedPreferences preferences = context.getSharedPreferences("analytics", 0);
		String id = preferences.getString("account", null);
		if (id == null) {
			id = UUID.randomUUID().toString();
			preferences.edit().putString("account", id).commit();
		}
		return id;
	}

	public static void a(String item, long count, float value, int level) {
		log("economy " + item + " " + count + " " + value + " " + level);
	}

	public static void a(String quest, y status, String type, int level) {
		log("quest " + quest + " " + status + " " + type + " " + level);
	}

	public static void a(String order, String channel, String currency, float price, float value, String item,
			long count, int level) {
		log("payment " + order + " " + channel + " " + currency + " " + price + " " + value + " " + item + " " + count
				+ " " + level);
	}

	public static void a(String event, Map<String, String> values) {
		log("event " + event + " " + values);
	}

	public static void a(String account, String type, w kind, int value, String extra) {
		log("account " + account + " " + type + " " + kind + " " + value + " " + extra);
	}

	public static void a(String account, int level, String extra) {
		log("level " + account + " " + level + " " + extra);
	}
}

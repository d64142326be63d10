/*
 * Stand-in for the game platform SDK (com.duoku.platform.single), which no registry serves. It
 * does no sign-in and shows nothing: each call is logged and answered at once through its
 * callback with a JSON string; init's answer carries function_code 5001 (init done).
 */
package com.duoku.platform.single;

import android.app.Activity;
import android.util.Log;

import com.duoku.platform.single.callback.IDKSDKCallBack;

public class DKPlatform {

	private static final int INIT_DONE = 5001;

	private static final DKPlatform instance = new DKPlatform();

	public static DKPlatform getInstance() {
		return instance;
	}

	public void init(Activity activity, boolean flag, DKPlatformSettings.SdkMode mode, Object first, Object second,
			IDKSDKCallBack callback) {
		answer("init " + mode, INIT_DONE, callback);
	}

	public void bdgameInit(Activity activity, IDKSDKCallBack callback) {
		answer("bdgameInit", 0, callback);
	}

	public void bdgamePause(Activity activity, IDKSDKCallBack callback) {
		answer("bdgamePause", 0, callback);
	}

	public void bdgameExit(Activity activity, IDKSDKCallBack callback) {
		answer("bdgameExit", 0, callback);
	}

	private static void answer(String call, int functionCode, IDKSDKCallBack callback) {
		Log.d("DKPlatform", call);
		callback.onResponse("{\"function_code\":" + functionCode + "}");
	}
}

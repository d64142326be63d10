/*
 * Receives the DKPlatform pause response for PauseRunnable and only logs it; the constructor
 * argument is not kept.
 */
package com.peltetro.raiden;

import android.util.Log;

import com.duoku.platform.single.callback.IDKSDKCallBack;

final class PauseCallback
		implements IDKSDKCallBack
{
	PauseCallback(PauseRunnable pauseRunnable)
	{
	}

	public final void onResponse(String response)
	{
		Log.d("GameMainActivity", "bggamePause success");
	}
}

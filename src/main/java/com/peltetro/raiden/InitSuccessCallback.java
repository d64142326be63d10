/*
 * Last callback in the DKPlatform start-up chain that InitCallback begins; it only logs the
 * success message under the GameMainActivity tag.
 */
package com.peltetro.raiden;

import android.util.Log;

import com.duoku.platform.single.callback.IDKSDKCallBack;

final class InitSuccessCallback
  implements IDKSDKCallBack
{
  InitSuccessCallback(MainActivity activity)
  {
	  this.activity = activity;
  }

  private final MainActivity activity;
  
  public final void onResponse(String response)
  {
	  Log.d("GameMainActivity", "bggameInit success");
  }
}

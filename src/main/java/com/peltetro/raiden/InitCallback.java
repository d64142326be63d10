/*
 * Second step of DKPlatform start-up: MainActivity.onCreate passes it to init, and when the JSON
 * response carries function_code 5001 it calls bdgameInit with an InitSuccessCallback for the same
 * activity. With any other code, bdgameInit is not called.
 */
package com.peltetro.raiden;

import android.util.Log;

import com.duoku.platform.single.DKPlatform;
import com.duoku.platform.single.callback.IDKSDKCallBack;

import org.json.JSONObject;

final class InitCallback
  implements IDKSDKCallBack
{
  InitCallback(MainActivity activity)
  {
      this.activity = activity;
  }

  private final MainActivity activity;

  public final void onResponse(String response)
  {
	  Log.d("GameMainActivity", response);
	    try
	    {
	      JSONObject json = new JSONObject(response);
	      if (json.getInt("function_code") == 5001)
	      {
	        DKPlatform.getInstance().bdgameInit(activity, new InitSuccessCallback(activity));
	      }
	    }
	    catch (Exception exception)
	    {
	      // A response that is not valid JSON, or that has no function_code key, ends here, so
	      // bdgameInit is not called.
	      exception.printStackTrace();
	    }
  }
}

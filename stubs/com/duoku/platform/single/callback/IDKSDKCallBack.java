/* Stand-in for the platform SDK's callback (see DKPlatform): every answer is a JSON string. */
package com.duoku.platform.single.callback;

public interface IDKSDKCallBack {
	void onResponse(String response);
}

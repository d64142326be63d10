/* Stand-in for China Telecom's check tool (see EgamePay): it only logs its start. */
package cn.play.dserv;

import android.content.Context;
import android.util.Log;

public class CheckTool {

	public static void init(Context context) {
		Log.d("CheckTool", "init");
	}
}

/*
 * Stand-in for China Mobile's billing SDK (cn.cmgame.billing.api), which no registry serves. It
 * charges nothing: each bill is logged with its billing code and answered unpaid (2, failed),
 * unless a test's own call has set another answer.
 */
package cn.cmgame.billing.api;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class GameInterface {

	/** The result code every bill answers: 1 paid, 2 failed, anything else cancelled. */
	public static int answer = 2;

	public interface IPayCallback {
		void onResult(int resultCode, String billingIndex, Object extra);
	}

	public static void initializeApp(Activity activity) {
		Log.d("GameInterface", "initializeApp");
	}

	public static void doBilling(Context context, boolean flag1, boolean flag2, String billingIndex, String cpParam,
			IPayCallback callback) {
		Log.d("GameInterface", "doBilling " + billingIndex);
		callback.onResult(answer, billingIndex, null);
	}
}

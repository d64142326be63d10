/*
 * Stand-in for China Telecom's billing SDK (cn.egame.terminal.paysdk), which no registry serves.
 * It charges nothing: each payment is logged with its parameters and answered unpaid (payFailed),
 * unless a test's own call has set another answer.
 */
package cn.egame.terminal.paysdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.Map;

public class EgamePay {

	/** The answer every payment gets: 1 paySuccess, 3 payCancel, anything else payFailed. */
	public static int answer = 2;

	public static void init(Context context) {
		Log.d("EgamePay", "init");
	}

	public static void pay(Activity activity, Map params, EgamePayListener listener) {
		Log.d("EgamePay", "pay " + params);
		if (answer == 1) {
			listener.paySuccess(params);
		} else if (answer == 3) {
			listener.payCancel(params);
		} else {
			listener.payFailed(params, answer);
		}
	}
}

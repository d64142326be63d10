/*
 * Stand-in for Unicom's billing SDK (com.unicom.dcLoader), which no registry serves. It charges
 * nothing: each payment is logged with its billing code and answered unpaid (2, failed), unless
 * a test's own call has set another answer.
 */
package com.unicom.dcLoader;

import android.content.Context;
import android.util.Log;

public class Utils {

	/** The result every payment answers: 1 paid, 2 failed, 3 cancelled. */
	public static int answer = 2;

	private static final Utils instance = new Utils();

	public interface UnipayPayResultListener {
		void PayResult(String payCode, int result, int extra, String message);
	}

	public static Utils getInstances() {
		return instance;
	}

	public void initSDK(Context context, UnipayPayResultListener listener) {
		Log.d("Unipay", "initSDK " + listener.getClass().getName());
	}

	public void pay(Context context, String payCode, UnipayPayResultListener listener) {
		Log.d("Unipay", "pay " + payCode);
		listener.PayResult(payCode, answer, 0, "");
	}

	public void onPause(Context context) {
		Log.d("Unipay", "onPause");
	}

	public void onResume(Context context) {
		Log.d("Unipay", "onResume");
	}
}

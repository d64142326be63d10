/*
 * Hosts the libGDX game and connects the platform services to it. onCreate stores the instance in
 * a static field, installs GameEventListener and starts GameMain, then sets up DKPlatform, the pay
 * manager and the analytics tracker in that order. The static helpers that game code calls all
 * depend on that stored instance. Pay results arrive through the PayCallback methods, update
 * PayData and are reported to StatsReporter. The pause, resume, stop and destroy callbacks forward
 * to the pay manager and the analytics tracker.
 */
package com.peltetro.raiden;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.duoku.platform.single.DKPlatform;
import com.duoku.platform.single.DKPlatformSettings;
import com.game.core.GameMain;
import com.game.core.logic.shop.PayData;
import com.talmetec.tracking.StatsReporter;
import com.peltetro.raiden.pay.PayCallback;
import com.peltetro.raiden.pay.PayManager;
import com.peltetro.raiden.pay.PayType;

public class MainActivity extends AndroidApplication implements PayCallback {
	
	/**
	 * Set in onCreate; every static helper below dereferences it, so none of them may run before
	 * the activity is created.
	 */
	static MainActivity instance;
	
	static Toast toast;

	/**
	 * Null until onCreate creates it, which is why onPause and onResume check it.
	 */
	static PayManager payHelper = null;
	
	private static AnalyticsTracker analytics = null;
	
	static Handler handler = new UiHandler();
	
	public MainActivity() {
		Log.d("MainActivity", "new");
	}
	
	/**
	 * The empty body consumes the back key, so pressing it no longer finishes the activity;
	 * leaving has to be requested through exitGame.
	 */
	@Override
    public void onBackPressed() {
    }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d("MainActivity", "onCreate");
		instance = this;
		
		//初始化消息监听器
        // Set before initialize so the listener exists when GameMain starts.
        GameMain.platformListener = new GameEventListener();
		
		AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
        cfg.useGL20 = true;
        initialize(new GameMain(), cfg);
        
        DKPlatform.getInstance().init(this, false,DKPlatformSettings.SdkMode.SDK_BASIC ,null,null, new InitCallback(this));
        //初始化计费
        Log.d("MainActivity", "initSMS");
        payHelper = new PayManager(this);
        payHelper.init(this);
        //初始化数据分析
        analytics = new AnalyticsTracker(this);
        // Must follow construction: init reads the static activity that the constructor set and
        // registers the tracker with StatsReporter.
        analytics.init();
    }
	
	protected static void onGameReady() {
		
	}
	
	public static void onGameStart() {
		
	}
	
	/**
	 * Posts a PauseRunnable so the DKPlatform pause call runs on the UI thread, whichever thread
	 * calls this method.
	 */
	public static void pauseGame() {
		instance.runOnUiThread(new PauseRunnable());
	}
	
	public static void exitGame() {
		instance.runOnUiThread(new ExitRunnable());
	}
	
	public static boolean isEnabled() {
        return true;
    }
	
	public static void showAboutDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(instance);
        builder.setMessage("开发商:示例游戏工作室");
        builder.setTitle("关于");
        builder.setNegativeButton("返回", new AboutBackClickListener());
        builder.create();
        builder.show();
    }

	/**
	 * Cancels any toast still showing before making a new one, so this method keeps at most one
	 * toast visible.
	 */
	public static void showToast() {
        if (toast != null) {
        	toast.cancel();
        	toast = null;
        }
        toast = Toast.makeText(instance, GameEventListener.toastMessage, GameEventListener.toastDuration);
        toast.show();
    }
	
	/**
	 * Throws NullPointerException if it runs before onCreate has created payHelper.
	 */
	public static void pay(int id) {
		payHelper.pay(id);
    }
	
	protected static void showSendDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(instance);
        builder.setMessage("确定发送？");
        builder.setTitle("发送框");
        builder.setPositiveButton("确定", new ConfirmClickListener());
        builder.setNegativeButton("返回", new SendCancelClickListener());
        builder.create();
        builder.show();
    }
	
	@Override
	protected void onDestroy(){
		super.onDestroy();
		AnalyticsTracker.stop();
	}
	
	@Override
	protected void onPause(){
		if (payHelper != null){
			payHelper.onPause();
		}
		AnalyticsTracker.onPause();
		super.onPause();
	}
	
	@Override
	protected void onResume(){
		super.onResume();
		if (payHelper != null){
			payHelper.onResume();
		}
		// No null check is needed here because Android runs onCreate before onResume, so analytics
		// is already set.
		analytics.onResume();
	}

	@Override
	protected void onStop() {
		super.onStop();	
		analytics.onStop();
	}
	
	@Override
	public String[] getBillingIndex(PayType payType) {
		String[] paycode = null;
        // UNIPAY and CMGAME share PayData.payCodes, EGAME uses egamePayCodes, and any other type
        // yields null.
        switch (payType) {
        case ENU_PAY_UNIPAY:
        	paycode = PayData.payCodes;
        	break;
        case ENU_PAY_CMGAME:
        	paycode = PayData.payCodes;
        	break;
        case ENU_PAY_EGAME:
        	paycode = PayData.egamePayCodes;
        	break;
        default:
        	paycode = null;
        	break;
        }
		return paycode;
	}

	@Override
	public void onPaySuccess(int id) {
		PayData.onPaySuccess();
		
		// Prices are stored in tenths: a stored 20 gives a payPrice of 2.0, which StatsReporter
		// multiplies back to a payValue of 20.
		float payPrice = PayData.prices[id] / 10.0F;
		String payChannel = "unknow";
		// The channel label follows the pay type currently set on PayManager; a type that matches
		// no case keeps the default label.
		switch (PayManager.payType) {
        case ENU_PAY_UNIPAY:
        	payChannel = "联通";
        	break;
        case ENU_PAY_CMGAME:
        	payChannel = "移动";
        	break;
        case ENU_PAY_EGAME:
        	payChannel = "电信";
        	break;
        default:
        	payChannel = "unknow";
        	break;
        }
		//采集计费
		StatsReporter.reportPayment(AnalyticsTracker.getDeviceId(), payChannel, "CNY", payPrice, PayData.itemNames[id]);
	}

	@Override
	public void onPayFailed() {
		PayData.onPayFailed();
	}

	@Override
	public void onPayCancel() {
		// A cancellation is handled exactly like a failure.
		PayData.onPayFailed();
	}
}

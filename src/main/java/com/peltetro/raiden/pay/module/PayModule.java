/*
 * Base for the billing modules: it holds the shared activity, type, name and billing table,
 * provides no-op pause and resume hooks, and has a logger that prefixes the module name.
 */
package com.peltetro.raiden.pay.module;

import android.app.Activity;
import android.util.Log;

import com.peltetro.raiden.pay.PayManager;
import com.peltetro.raiden.pay.PayType;

public abstract class PayModule {
	
	protected PayManager payManager;
	protected String moduleName = "Module";
	protected Activity activity;
	/**
	 * Set by PayManager.registerModule before initModule runs; it stays null if the callback
	 * returned null, and each pay method checks for that.
	 */
	protected String[] billingIndex;
	protected PayType payType = PayType.ENU_PAY_NO;
	
	public PayModule(PayManager _payManager, Activity _activity) {
		payManager = _payManager;
		activity = _activity;
	}
	
	public void initModule() {
		this.log("InitModule");
	}
	
	public abstract void pay(int pay_code);
	public void onPause() {
		
	}
	
	public void onResume() {
		
	}
	
	protected final void log(String s) {
		Log.d("IAPManager", this.moduleName + ":: " + s);
	}
	
	public final void setBillingIndex(String[] _billingIndex) {
		billingIndex = _billingIndex;
	}
	
	public final PayType getPayType() {
		return this.payType;
	}
}

/*
 * Billing module that initializes EgamePay and CheckTool, forwards pause and resume to EgameAgent,
 * and posts each pay request to the UI thread through an EgamePaySender.
 */
package com.peltetro.raiden.pay.module;

import android.app.Activity;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.sdk.log.EgameAgent;
import cn.play.dserv.CheckTool;

import com.peltetro.raiden.pay.PayManager;
import com.peltetro.raiden.pay.PayType;

public final class EgameModule extends PayModule {
    public EgameModule(PayManager _payManager, Activity _activity) {
		super(_payManager, _activity);
		this.payType = PayType.ENU_PAY_EGAME;
		this.moduleName = "Egame";
	}
    
	@Override
	public final void initModule() {
		super.initModule();
		EgamePay.init(this.activity);
		CheckTool.init(this.activity);
		this.log("EGame init module success");
	}

	@Override
	public final void pay(int pay_code) {
		this.log("Pay:: paycode: " + pay_code);
		
		if (this.billingIndex == null) {
			this.log("Pay:: billing_index is null, pay failed");
			PayManager.onPayFailed(pay_code);
			return;
		}
		
		// The sender reads the billing index in its constructor, which runs here on the calling
		// thread, so an out-of-range pay_code throws before anything is posted.
		activity.runOnUiThread(new EgamePaySender(this, pay_code));
	}

	@Override
	public final void onPause() {
		EgameAgent.onPause(this.activity);
		super.onPause();
	}
	
	@Override
	public final void onResume() {
		super.onResume();
		EgameAgent.onResume(this.activity);
	}
}

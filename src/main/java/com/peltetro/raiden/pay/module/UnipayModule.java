/*
 * Billing module whose init only logs. Pay requests are posted to the UI thread as a
 * UnipayPaySender, and pause and resume are forwarded to the SDK's Utils instance.
 */
package com.peltetro.raiden.pay.module;

import android.app.Activity;

import com.unicom.dcLoader.Utils;

import com.peltetro.raiden.pay.PayManager;
import com.peltetro.raiden.pay.PayType;

public final class UnipayModule extends PayModule {
	
	public UnipayModule(PayManager _payManager, Activity _activity) {
		super(_payManager, _activity);
		
		this.payType = PayType.ENU_PAY_UNIPAY;
		this.moduleName = "Unipay";
	}
	
	@Override
	public final void initModule() {
		super.initModule();
		this.log("Unipay init module success");
	}

	@Override
	public final void pay(int pay_code) {
		this.log("Pay:: paycode: " + pay_code);

		if (this.billingIndex == null) {
			this.log("Pay:: billing_index is null, pay failed");
			PayManager.onPayFailed(pay_code);
			return;
		}

		// As in the Egame module, the billing index is read in the sender's constructor on this
		// thread, so pay_code must lie within the table.
		activity.runOnUiThread(new UnipayPaySender(this, pay_code));
	}

	@Override
	public final void onPause() {
		Utils.getInstances().onPause(this.activity);
		super.onPause();
	}
	
	@Override
	public final void onResume() {
		super.onResume();
		Utils.getInstances().onResume(this.activity);
	}
}

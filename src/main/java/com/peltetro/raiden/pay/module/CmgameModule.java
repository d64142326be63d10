/*
 * Billing module that initializes its SDK through GameInterface and passes each pay request
 * straight to GameInterface.doBilling, with a callback for that request that reports the outcome
 * to PayManager.
 */
package com.peltetro.raiden.pay.module;

import android.app.Activity;

import cn.cmgame.billing.api.GameInterface;

import com.peltetro.raiden.pay.PayManager;
import com.peltetro.raiden.pay.PayType;

public final class CmgameModule extends PayModule {
	
	public CmgameModule(PayManager _payManager, Activity _activity) {
		super(_payManager, _activity);
		
		this.payType = PayType.ENU_PAY_CMGAME;
		this.moduleName = "CMgame";
	}
	
	@Override
	public final void initModule() {
		super.initModule();
		GameInterface.initializeApp(this.activity);
		this.log("CMGame init module success");
	}

	@Override
	public final void pay(int pay_code) {
		this.log("Pay:: paycode: " + pay_code);

		if (this.billingIndex == null) {
			this.log("Pay:: billing_index is null, pay failed");
			PayManager.onPayFailed(pay_code);
			return;
		}

		// pay_code is used directly as the array index, so it must lie within the table the
		// PayCallback gave for this pay type.
		String _index = this.billingIndex[pay_code];
		
		this.log("Pay:: billing_index: " + _index);
		
		GameInterface.doBilling(this.activity, true, true, _index, null,new CmgamePayCallback(this, pay_code));

	}

}

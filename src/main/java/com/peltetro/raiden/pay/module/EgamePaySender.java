/*
 * Runnable posted to the UI thread that builds the parameter map for one request, using the
 * billing index fetched at construction, and calls EgamePay.pay with a callback for the same pay
 * code.
 */
package com.peltetro.raiden.pay.module;

import cn.egame.terminal.paysdk.EgamePay;

import java.util.HashMap;

final class EgamePaySender implements Runnable {
	final EgameModule module;
	private int payCode;
    private String billingIndex;

    public EgamePaySender(EgameModule _module, int _payCode) {
		this.module = _module;
		this.payCode = _payCode;
		this.billingIndex = module.billingIndex[this.payCode];
	}

	@Override
	public final void run() {
    	module.log("Pay:: EgameSender::run:: billing_index: " + this.billingIndex + " , paycode: " + this.payCode);
    	
	    	HashMap para = new HashMap();
	    	para.put("toolsAlias", this.billingIndex);
	    	
	    	
	    	para.put("priority", "sms");
	    	EgamePay.pay(module.activity, para, new EgamePayCallback(this.module, this.payCode));

	}

}

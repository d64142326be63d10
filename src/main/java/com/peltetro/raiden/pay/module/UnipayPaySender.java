/*
 * Runnable for the UI thread that passes one request's billing index to the Unipay SDK's pay call,
 * with a UnipayPayCallback that holds the same pay code.
 */
package com.peltetro.raiden.pay.module;

import com.unicom.dcLoader.Utils;

final class UnipayPaySender implements Runnable {
	final UnipayModule module;
    private int payCode;
    private String billingIndex;


    public UnipayPaySender(UnipayModule _module, int _payCode) {
		this.module = _module;
		this.payCode = _payCode;
		this.billingIndex = module.billingIndex[this.payCode];
	}


	@Override
	public final void run() {
        module.log("Pay:: UnipaySender::run:: billing_index: " + this.billingIndex + " , paycode: " + this.payCode);
        Utils.getInstances().pay(module.activity, this.billingIndex, new UnipayPayCallback(this.module, this.payCode));
	}

}

package com.peltetro.raiden.pay.module;

import com.unicom.dcLoader.Utils;

import com.peltetro.raiden.pay.PayManager;

final class UnipayPayCallback implements Utils.UnipayPayResultListener {
	final UnipayModule module;
	private int payCode = 0;
	
	public UnipayPayCallback(UnipayModule _module, int _payCode) {
		this.module = _module;
		this.payCode = _payCode;
	}

    @Override
    public final void PayResult(String paycodeStr, int resultCode, int extraCode, String message) {
    	module.log("Pay:: EgamePayCallback:: int_paycode: " + this.payCode+ " paycode: " + paycodeStr+ " flag: " + resultCode);
    	module.log("Pay:: EgamePayCallback:: flag2: "+ extraCode+ " error: "+ message);
    	// resultCode carries the result. Values other than 1 to 3 count as failure, not cancel. Only the
    	// stored pay code is forwarded, and paycodeStr is just logged.
    	switch (resultCode) {
    	
    		case 1:// 支付成功
    			PayManager.onPaySuccess(this.payCode);
    			break;
    			
    		case 2:// 支付失败
    			PayManager.onPayFailed(this.payCode);
    			break;
    			
    		case 3:// 支付取消
    			PayManager.onPayCancel(this.payCode);
    			break;
    			
    		default:
    			// 计费失败
    			PayManager.onPayFailed(this.payCode);
    			break;
    	}
    }
}

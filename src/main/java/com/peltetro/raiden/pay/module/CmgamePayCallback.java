/*
 * Holds one request's pay code and maps the billing SDK's result code to PayManager's success,
 * failure or cancel.
 */
package com.peltetro.raiden.pay.module;

import cn.cmgame.billing.api.GameInterface;

import com.peltetro.raiden.pay.PayManager;

final class CmgamePayCallback implements GameInterface.IPayCallback {
	
	private int payCode;
	final CmgameModule module;
	
	public CmgamePayCallback(CmgameModule _module, int _payCode) {
		this.module = _module;
		this.payCode = _payCode;
	}

	/**
	 * 支付结果回调
	 * @param resultCode 1 成功, 2 失败, 其他为取消
	 */
	@Override
	public final void onResult(int resultCode, String resultString, Object resultObject) {
		module.log("Pay:: CMGamePayCallback:: int_paycode: " + this.payCode+ " resultCode: " + resultCode);
		// Only 1 and 2 are handled separately; any other code, such as 0 or 3, is reported as a
		// cancel rather than a failure.
		switch(resultCode) {
		
		case 1:
			// success
			PayManager.onPaySuccess(this.payCode);
			break;
			
		case 2:
			// failed
			PayManager.onPayFailed(this.payCode);
			break;
			
		default:
			// cancel
			PayManager.onPayCancel(this.payCode);
		
		}
	}

}

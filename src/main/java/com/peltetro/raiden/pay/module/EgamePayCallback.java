/*
 * Receives one EgamePay result for a stored pay code, logs every key and value of the result map,
 * and then reports success, failure or cancel to PayManager.
 */
package com.peltetro.raiden.pay.module;

import cn.egame.terminal.paysdk.EgamePayListener;

import com.peltetro.raiden.pay.PayManager;

import java.util.Iterator;
import java.util.Map;

final class EgamePayCallback implements EgamePayListener {
	final EgameModule module;
	private int payCode = 0;
	
	public EgamePayCallback(EgameModule _module, int _payCode) {
		this.module = _module;
		this.payCode = _payCode;
	}

	/**
	 * The result map must be non-null, since isEmpty is called on it before anything is forwarded;
	 * the pay code passed on is the stored one, not anything from the map.
	 */
	@Override
	public final void payCancel(Map result) {
		module.log("Pay:: EgamePayCallback::payCancel:: paycode: " + this.payCode);
        // 打印返回的支付信息
        if (result.isEmpty()) {
            module.log("PrintResult:: empty result");
        } else {
            // Raw Iterator and Map.Entry are used because the listener supplies an untyped Map;
            // keys and values are joined by string concatenation, so null entries print as null.
            for (Iterator it = result.entrySet().iterator(); it.hasNext();){
                Map.Entry entry = (Map.Entry) it.next();
                module.log("PrintResult:: " + entry.getKey() + " : " + entry.getValue());
            }
        }
        PayManager.onPayCancel(this.payCode);
	}

	@Override
	public final void payFailed(Map result, int scheme) {
		module.log("Pay:: EgamePayCallback::payFailed:: paycode: " + this.payCode);
        // scheme is only logged; every failure reaches PayManager the same way whatever its value.
        module.log("Pay:: EgamePayCallback::payFailed:: result_code: " + scheme);
        // 打印返回的支付信息
        if (result.isEmpty()) {
            module.log("PrintResult:: empty result");
        }
        else{
            for (Iterator it = result.entrySet().iterator(); it.hasNext();){
                Map.Entry entry = (Map.Entry) it.next();
                module.log("PrintResult:: " + entry.getKey() + " : " + entry.getValue());
            }
        }
        PayManager.onPayFailed(this.payCode);
	}

	@Override
	public final void paySuccess(Map result) {
		module.log("Pay:: EgamePayCallback::paySuccess:: paycode: " + this.payCode);
        // 打印返回的支付信息
        if (result.isEmpty()) {
            module.log("PrintResult:: empty result");
        } else {
            for (Iterator it = result.entrySet().iterator(); it.hasNext();) {
                Map.Entry entry = (Map.Entry) it.next();
                module.log("PrintResult:: " + entry.getKey() + " : " + entry.getValue());
            }
        }
        PayManager.onPaySuccess(this.payCode);
	}

}

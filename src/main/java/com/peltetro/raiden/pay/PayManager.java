/*
 * Picks one payment backend from the prefix of the device IMSI, registers all three modules,
 * routes pay requests and pause/resume events to them, and sends each outcome back to the app's
 * PayCallback. All state is static and shared. The constructor must run first, to set the activity
 * and create the module map. init then stores the callback, picks payType, and registers and
 * initializes the modules. pay uses only the module that matches payType, and modules report back
 * through onPaySuccess, onPayFailed or onPayCancel, which forward to the callback.
 */
package com.peltetro.raiden.pay;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.peltetro.raiden.pay.module.CmgameModule;
import com.peltetro.raiden.pay.module.EgameModule;
import com.peltetro.raiden.pay.module.PayModule;
import com.peltetro.raiden.pay.module.UnipayModule;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class PayManager {
	/**
	 * Set by the constructor and handed to every module and to getImsi; if it is null, getImsi's
	 * exception is swallowed and the IMSI counts as absent.
	 */
	public static Activity activity = null;
	public static PayType payType;
	public static PayCallback callback = null;
	
	/**
	 * Keyed by each module's own pay type, so registering a second module with the same type
	 * replaces the first; a new map is created on each construction.
	 */
	private static HashMap<PayType, PayModule> modules;
	
	public PayManager(Activity app) {
		PayManager.activity = app; // 保持对应用的引用.
		PayManager.modules = new HashMap<PayType, PayModule>();
    }
	
	/**
	 * 支付模块父类暂停
	 */
	public static void onPause() {
		if (!PayManager.modules.isEmpty()) {
			Iterator<Map.Entry<PayType, PayModule>> iter = PayManager.modules.entrySet().iterator();        
			
			while (iter.hasNext()) { 
		        Map.Entry<PayType, PayModule> entry = iter.next();
		        PayModule module = entry.getValue();
		        if (module != null) {
		        	module.onPause();
		        }
		    } 
		}
	}
	
	/**
	 * 支付模块父类继续
	 */
	public static void onResume() {
		if (!PayManager.modules.isEmpty()) {
			Iterator<Map.Entry<PayType, PayModule>> iter = PayManager.modules.entrySet().iterator();        
			
			while (iter.hasNext()) { 
		        Map.Entry<PayType, PayModule> entry = iter.next();
		        PayModule module = entry.getValue();
		        if (module != null) {
		        	module.onResume();
		        }
		    } 
		}
	}
	
	/**
     * 发起支付
     * @param pay_code: 计费点点位code
     */
	public static void pay(int pay_code) {
		Log.d("IAPManager", "pay pay_code: " + pay_code + " pay_type: " + PayManager.payType);
		// When payType is ENU_PAY_NO no module is registered under that key, so the lookup is null
		// as well; either way failure is reported with the same pay code and no SDK is called.
		PayModule module = modules.get(PayManager.payType);
		
		if (PayManager.payType == PayType.ENU_PAY_NO || module == null) {
			PayManager.onPayFailed(pay_code);
			return;
		}
		
		module.pay(pay_code);
	}
	
	/**
	 * 注册支付方
	 * @param module 模块对象
	 */
	private static void registerModule(PayModule module) {
		Log.d("IAPManager", "registerModule:: type: " + module.getPayType());
        // The callback must already be set, as init does before registering; the array it returns
        // for this type becomes the module's table from pay code to billing index.
        module.setBillingIndex(PayManager.callback.getBillingIndex(module.getPayType()));
		PayManager.modules.put(module.getPayType(), module);
    }
	
	/**
     * 支付成功回调
     * @param paycode 支付code
     */
    public static void onPaySuccess(int paycode) {
        Log.d("IAPManager", "onPaySuccess:: paycode: " + paycode);
    	PayManager.callback.onPaySuccess(paycode);
    }
    /**
     * 支付失败回调
     */
    public static void onPayFailed(int paycode) {
        // The pay code is only logged here and in onPayCancel, because the callback's failure and
        // cancel methods take no argument.
        Log.d("IAPManager", "onPayFailed:: paycode: " + paycode);
        PayManager.callback.onPayFailed();
    }
    /**
     * 支付取消回调
     */
    public static void onPayCancel(int paycode) {
        Log.d("IAPManager", "onPayCancel:: paycode: " + paycode);
        PayManager.callback.onPayCancel();
    }
	
    /**
     * 获取IMSI方法
     */
    private static String getImsi()
    {
        String imsi = null;
        try
        {
            // Any exception is swallowed and yields null, the same as having no subscriber ID,
            // which leads init to ENU_PAY_NO.
            TelephonyManager tm = (TelephonyManager)activity.getSystemService(Context.TELEPHONY_SERVICE);
            imsi = tm.getSubscriberId();
        }
        catch (Exception e)
        {
            
        }        
        return imsi;
    }
	
	/**
	 * 支付模块类init方法
	 * 创建并注册所有用到的支付模块
	 */
	public final void init(PayCallback _payCallback) {
		Log.d("IAPManager", "init");
		// 保存对象
		PayManager.callback = _payCallback;
		
    	// 获取支付类型
		Log.d("IAPManager", "getPayType");
		
		String imsi = getImsi();
		PayType _payType = PayType.ENU_PAY_NO;
		

		if (imsi != null) {
			Log.d("IAPManager", "getPayType: imsi: " + imsi);

			// 开始匹配
			String[][] imsi_strs = {
					{"46000", "46002", "46007", "898600", "46020"},
					{"46001", "46006"}, 
					{"46003", "46005", "46011"}
					};
			
			PayType[] pay_types = {
					PayType.ENU_PAY_CMGAME, 
					PayType.ENU_PAY_UNIPAY, 
					PayType.ENU_PAY_EGAME
					};
			
			// Each prefix group maps by position to pay_types. The break leaves only the inner
			// loop, but no prefix in one group starts another, so at most one group can match. For
			// example, an IMSI starting 46003 matches the third group and gives ENU_PAY_EGAME.
			for (int i = 0; i < imsi_strs.length; i++) {
				for (String item: imsi_strs[i]) {
					if (imsi.startsWith(item)) {
						_payType = pay_types[i];
						break;
					}
				}
			}
			
			if (_payType == PayType.ENU_PAY_NO) {
				Log.d("IAPManager", "getPayType: imsi no hit return ENU_PAY_NO");
			}
			
		} else {
			Log.d("IAPManager", "getPayType: no imsi");
		}
		
		PayManager.payType = _payType;
		Log.d("IAPManager", "pay type: " + PayManager.payType);
		
		// 注册模块
		PayManager.registerModule(new CmgameModule(this, activity));
		PayManager.registerModule(new UnipayModule(this, activity));
		PayManager.registerModule(new EgameModule(this, activity));
		
		PayManager.initSdk();
	}
    
    /**
     * 初始化Sdk方法
     */
    private static void initSdk() {
    	Log.d("IAPManager", "initSdk");
    	if (!PayManager.modules.isEmpty()) {
    		
    		// HashMap order is unspecified, so the module SDKs initialize in no fixed order.
    		Iterator<Map.Entry<PayType, PayModule>> iter = PayManager.modules.entrySet().iterator();  
    		
    		while (iter.hasNext()) { 
    			Map.Entry<PayType, PayModule> entry = iter.next();
    			PayType key = entry.getKey();
    			PayModule value = entry.getValue();
    			
    			Log.d("IAPManager", "initsdk:: key: " + key);
    			
    			if (value != null) {
    				value.initModule();
    			}
    		}
    	}
    	
    	Log.d("IAPManager", "initSdk success");
    }


	
}

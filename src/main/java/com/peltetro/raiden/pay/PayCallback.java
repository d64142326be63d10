package com.peltetro.raiden.pay;

/**
 * getBillingIndex's array is indexed by pay code. A null array makes every payment of that type
 * fail.
 */
public interface PayCallback {
	
	/**
	 * @return 针对不同计费方式需要的billingIndex数组
	 */
	public String[] getBillingIndex(PayType _payType);

    
	/**
     * 支付成功回调
     * @param paycode 支付code
     */
    public void onPaySuccess(int paycode);

    /**
     * 支付失败回调
     */
    public void onPayFailed();

    /**
     * 支付取消回调
     */
    public void onPayCancel();	
    
}

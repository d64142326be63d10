package com.peltetro.raiden.pay;

/**
 * ENU_PAY_NO is used when there is no IMSI or no prefix matched. pay then always reports failure.
 */
public enum PayType {
	ENU_PAY_CMGAME,	// 移动支付
	ENU_PAY_UNIPAY,	// 联通支付
	ENU_PAY_EGAME, // 电信支付
	ENU_PAY_NO,
	_ENU_PAY_END_;
}

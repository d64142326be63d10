/*
 * Drives purchases through the game's platform listener under each carrier's billing SDK. The
 * SIM's subscriber id, set before launch, picks PayManager.payType; the test sets that SDK's
 * static answer, pays a PayData index and reads PayData.state, which the SDKs settle inside the
 * pay call.
 */
package com.peltetro.raiden;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.telephony.TelephonyManager;

import cn.cmgame.billing.api.GameInterface;
import cn.egame.terminal.paysdk.EgamePay;

import com.game.core.GameMain;
import com.game.core.logic.shop.PayData;
import com.peltetro.raiden.pay.PayManager;
import com.peltetro.raiden.pay.PayType;
import com.unicom.dcLoader.Utils;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PayTest {

	@After
	public void unpaid() {
		// Answers are static and outlive a test, so each is put back to 2 (unpaid) for the next.
		GameInterface.answer = 2;
		Utils.answer = 2;
		EgamePay.answer = 2;
	}

	private static ActivityController<?> start(String imsi) throws Exception {
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setSubscriberId(imsi);
		return Launch.start();
	}

	private static String pay(int id) {
		// State is cleared first, so a purchase that reaches no callback returns null rather than
		// an earlier result.
		PayData.state = null;
		GameMain.platformListener.pay(id);
		return PayData.state;
	}

	@Test
	public void carrierPickedByImsiPrefix() throws Exception {
		Object[][] cases = {{"460001234567890", PayType.ENU_PAY_CMGAME}, {"898600123456789", PayType.ENU_PAY_CMGAME},
				{"460061234567890", PayType.ENU_PAY_UNIPAY}, {"460111234567890", PayType.ENU_PAY_EGAME},
				{"310260123456789", PayType.ENU_PAY_NO}, {null, PayType.ENU_PAY_NO}};
		for (Object[] c : cases) {
			start((String) c[0]);
			assertEquals(c[1], PayManager.payType);
		}
		// Logs are not cleared between these launches, so the last lines show that EgamePay,
		// CheckTool and GameInterface were started by some launch in the table.
		assertEquals(Arrays.asList("init", "init"), Arrays.asList(Logs.last("EgamePay"), Logs.last("CheckTool")));
		assertEquals("initializeApp", Logs.last("GameInterface"));

		// Without permission to read the phone state, a prefix that picked China Mobile above
		// falls back to no carrier.
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class))
				.setReadPhoneStatePermission(false);
		start("460001234567890");
		assertEquals(PayType.ENU_PAY_NO, PayManager.payType);
	}

	@Test
	public void chinaMobilePurchase() throws Exception {
		start("460021234567890");
		GameInterface.answer = 1;
		// Index 2 bills code 003 and prices[2] = 30 tenths, which the payment report shows as
		// price 3.0 and value 30.0; message 0 is the launch's start.
		assertEquals("paid", pay(2));
		assertEquals("doBilling 003", Logs.last("GameInterface"));
		assertTrue(Logs.of("Analytics").get(1).matches("payment 02:00:00:00:00:00\\d+ 移动 CNY 3.0 30.0 粒子光炮 1 -1"));
		assertEquals("economy 粒子光炮 1 30.0 -1", Logs.of("Analytics").get(2));
		GameInterface.answer = 2;
		assertEquals("failed", pay(0));
		// GameInterface's 0 means cancelled, which the game also reports as failed.
		GameInterface.answer = 0;
		assertEquals("failed", pay(0));
	}

	@Test
	public void unicomPurchase() throws Exception {
		start("460011234567890");
		Utils.answer = 1;
		assertEquals("paid", pay(4));
		assertEquals("pay 005", Logs.last("Unipay"));
		assertTrue(Logs.of("Analytics").get(1).contains(" 联通 CNY 5.0 50.0 量子护盾 "));
		for (int answer : new int[] {2, 3, 9}) {
			Utils.answer = answer;
			assertEquals("failed", pay(0));
		}
	}

	@Test
	public void telecomPurchase() throws Exception {
		start("460031234567890");
		EgamePay.answer = 1;
		assertEquals("paid", pay(1));
		// pay(1) sends alias TOOL2 with sms priority, in either map order.
		assertTrue(Logs.last("EgamePay").matches("pay \\{(toolsAlias=TOOL2, priority=sms|priority=sms, toolsAlias=TOOL2)\\}"));
		assertTrue(Logs.of("Analytics").get(1).contains(" 电信 CNY 2.0 20.0 僚机支援 "));
		for (int answer : new int[] {2, 3}) {
			EgamePay.answer = answer;
			assertEquals("failed", pay(0));
		}
	}

	@Test
	public void noCarrierFailsAtOnce() throws Exception {
		start("310260123456789");
		// Launch logs the SDK starts; clearing them lets null below mean no pay call reached any
		// SDK, even with each set to succeed.
		ShadowLog.reset();
		GameInterface.answer = 1;
		Utils.answer = 1;
		EgamePay.answer = 1;
		assertEquals("failed", pay(0));
		assertEquals(Arrays.asList(null, null, null),
				Arrays.asList(Logs.last("GameInterface"), Logs.last("Unipay"), Logs.last("EgamePay")));
	}

	@Test
	public void pauseAndResumeReachTheSdks() throws Exception {
		ActivityController<?> controller = start(null);
		ShadowLog.reset();
		controller.pause();
		assertEquals(Arrays.asList("onPause", "onPause"), Arrays.asList(Logs.last("Unipay"), Logs.last("EgameAgent")));
		controller.resume();
		assertEquals(Arrays.asList("onResume", "onResume"), Arrays.asList(Logs.last("Unipay"), Logs.last("EgameAgent")));
	}
}

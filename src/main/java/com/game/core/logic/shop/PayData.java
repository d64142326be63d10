package com.game.core.logic.shop;

/**
 * The shop's items, indexed by pay id, and what happened to the current purchase.
 */
public final class PayData {

	/** China Mobile's and Unicom's billing codes. */
	public static String[] payCodes = {"001", "002", "003", "004", "005", "006"};

	/** China Telecom's tool aliases. */
	public static String[] egamePayCodes = {"TOOL1", "TOOL2", "TOOL3", "TOOL4", "TOOL5", "TOOL6"};

	/** In tenths of a yuan: 20 is 2.0 yuan. */
	public static int[] prices = {10, 20, 30, 40, 50, 60};

	public static String[] itemNames = {"宝石转化", "僚机支援", "粒子光炮", "变身攻击", "量子护盾", "必杀攻击"};

	/** "paid", "failed" or "send confirmed"; null before any purchase. */
	public static String state;

	public static void onPaySuccess() {
		state = "paid";
	}

	public static void onPayFailed() {
		state = "failed";
	}

	public static void confirmSend() {
		state = "send confirmed";
	}
}

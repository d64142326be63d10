/*
 * Static reporting layer for game code: each report becomes a Tracker call, and every report is
 * dropped while setTracker has not supplied a tracker. A quest is held as one current name and
 * replay state: startQuest stores them and reports status 0, while finishQuest and failQuest
 * report status 1 or 2 with the stored values and then reset them. A payment is reported twice,
 * once as a payment and once as an economy entry. Achievements and upgrades are sent as named
 * events with string maps.
 */
package com.talmetec.tracking;

import java.util.HashMap;

public final class StatsReporter {
	
	/**
	 * Set by AnalyticsTracker.init; while it is null, every report is dropped.
	 */
	private static Tracker tracker = null;
	
	/**
	 * Null when no quest is running; finishQuest or failQuest without an earlier startQuest report
	 * a null name.
	 */
	private static String currentQuestName = null;
	private static int currentQuestState = 0;
	
	/**
	 * Indexed by upgradeId, valid from 0 to 5; other ids throw ArrayIndexOutOfBoundsException, but
	 * only while a tracker is set.
	 */
	private static final String[] upgradeTypes = {
		"宝石转化",
		"僚机支援",
		"粒子光炮",
		"变身攻击",
		"量子护盾",
		"必杀攻击"
	};
	
	private static void reportQuest(String name, int status, int state) {
        if (tracker != null) {
            tracker.setQuest(name, status, state);
        }
    }
	
	public static void setTracker(Tracker analyticsTracker) {
		tracker = analyticsTracker;
    }
	
	/**
	 * replay true gives replay state 1 and false gives 0; the start itself is always reported with
	 * status 0.
	 */
	public static void startQuest(String name, boolean replay) {
		currentQuestName = name;
        currentQuestState = 0;
        if (replay) {
        	currentQuestState = 1;
        }
        reportQuest(currentQuestName, 0, currentQuestState);
    }
	
	public static void finishQuest() {
		// The values are copied before the reset so that the report still carries the quest just
		// finished.
		String name = currentQuestName;
        int state = currentQuestState;
        currentQuestName = null;
        currentQuestState = 0;
        reportQuest(name, 1, state);
    }
	
	public static void failQuest() {
        String name = currentQuestName;
        int state = currentQuestState;
        currentQuestName = null;
        currentQuestState = 0;
        reportQuest(name, 2, state);
    }
	/**
	 * payValue is payPrice times ten, so 2.0 becomes 20.0, and both reports receive it.
	 */
	public static void reportPayment(String deviceId, String payChannel, String payCurrency, float payPrice, String payItem) {
        if (tracker != null) {
            tracker.setPayment(deviceId, payChannel, payCurrency, payPrice, payPrice * 10f, payItem);
        }
        if (tracker != null) {
        	tracker.setEconomy(payItem, payPrice * 10f);
        }
    }
	
	private static void reportEvent(String name, HashMap<String, String> param) {
        if (tracker != null) {
            tracker.setEvent(name, param);
        }
	}
	
	public static void reportAchievement(String achName, String achMessage, String awardType, String awardNum) {
        if (tracker != null) {
        	HashMap<String, String> map = new HashMap<String, String>();
            map.put("achive_name", achName);
            map.put("achive_info", achMessage);
            map.put("award_type", awardType);
            map.put("award_number", awardNum);
            reportEvent("achive_complete", map);
        }
	}
	
	
	public static void reportMaxUpgrade(int upgradeId) {
		if (tracker != null) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("upgrade_type", upgradeTypes[upgradeId]);
            reportEvent("upgrade_max", map);
        }
	}
	
	public static void reportUpgrade(int upgradeId, int upgradeVal) {
		if (tracker != null) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("upgrade_type", upgradeTypes[upgradeId]);
            // The level is sent as its decimal string, so 3 becomes "3".
            map.put("level", upgradeVal + "");
            reportEvent("upgrade", map);
        }
	}
	
	/**
	 * setLevel is sent on every session report, and setAccount only when isAccountCreated is true.
	 */
	public static void reportSession(boolean isAccountCreated) {
        if (tracker != null) {
        	if (isAccountCreated) {
            	tracker.setAccount();
            }
        	
            tracker.setLevel();
        }
    }
}

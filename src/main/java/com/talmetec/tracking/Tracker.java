/*
 * Contract between StatsReporter and the object that receives its reports: AnalyticsTracker
 * implements these six calls, and StatsReporter invokes them only after setTracker has registered
 * an implementation.
 */
package com.talmetec.tracking;

import java.util.HashMap;

public interface Tracker {
	
	public void setEconomy(String payItem, float payValue);
	/**
	 * Receives quest status 0, 1 or 2 and the replay state 0 or 1.
	 */
	public void setQuest(String questName, int status, int replayState );
	/**
	 * payValue arrives as the price times ten, as computed by StatsReporter.reportPayment.
	 */
	public void setPayment(String deviceId, String payChannel, String payCurrency, float payPrice, float payValue, String payItem);
	public void setEvent(String name,HashMap<String, String> param);
	public void setAccount();
	public void setLevel();
}

package com.talmetec.tracking;

import java.util.HashMap;

public interface Tracker {
	
	public void setEconomy(String payID, float payCount);
	/**
	 * Receives quest status 0, 1 or 2 as payType and the replay flag 0 or 1 as startType.
	 */
	public void setQuest(String questName, int payType, int startType );
	public void setPayment(String payURL, String payChannel, String payCurrency, float payPrice, float payValue, String payItem);
	public void setEvent(String Id,HashMap<String, String> hashMap);
	public void setAccount();
	public void setLevel();
}

/*
 * Platform bridge that MainActivity.onCreate hands to GameMain; each PlatformListener call is
 * forwarded to a static MainActivity method. The static toast fields hold the text and duration
 * that MainActivity.showToast reads.
 */
package com.peltetro.raiden;

import com.game.core.platform.bridge.PlatformListener;

public final class GameEventListener implements PlatformListener
{
	final int channelNone = 0;
	final int channelFirst = 1;
	final int channelSecond = 2;
	final int channelThird = 3;
	final int channelFourth = 4;
	final int channelFifth = 5;
	
	/**
	 * Must be set before MainActivity.showToast is called, because that method reads both fields.
	 */
	static String toastMessage;
	static int toastDuration;
	
	@Override
	public void pay(int id){
		MainActivity.pay(id);
	}

	@Override
	public boolean isEnabled(){
		return MainActivity.isEnabled();
	}
	
	@Override
	public void exit(){
		MainActivity.exitGame();
	}
	
	@Override
	public void pause(){
		MainActivity.pauseGame();
	}
	
}

package com.game.core.platform.bridge;

/**
 * What the game asks of the platform it runs on.
 */
public interface PlatformListener {
	public void pay(int id);
	public boolean isEnabled();
	public void exit();
	public void pause();
}

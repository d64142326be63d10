package com.peltetro.raiden;

import com.duoku.platform.single.DKPlatform;

final class PauseRunnable
  implements Runnable
{
  /**
   * Runs on the UI thread via MainActivity.pauseGame; the callback only logs.
   */
  public final void run()
  {
	  DKPlatform platform = DKPlatform.getInstance();
	  MainActivity activity = MainActivity.instance;
	  PauseCallback pauseCallback = new PauseCallback(this);
	  platform.bdgamePause(activity, pauseCallback);
  }
}

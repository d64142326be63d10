/*
 * Posted to the UI thread by MainActivity.pauseGame; it asks DKPlatform to pause the game and
 * passes a PauseCallback for the response.
 */
package com.peltetro.raiden;

import com.duoku.platform.single.DKPlatform;

final class PauseRunnable
  implements Runnable
{
  public final void run()
  {
	  DKPlatform.getInstance().bdgamePause(MainActivity.instance, new PauseCallback(this));
  }
}

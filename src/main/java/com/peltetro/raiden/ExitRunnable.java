/*
 * Posted to the UI thread by MainActivity.exitGame; it asks DKPlatform to handle the exit, and
 * ExitCallback closes the game afterwards.
 */
package com.peltetro.raiden;

import com.duoku.platform.single.DKPlatform;

final class ExitRunnable
  implements Runnable
{
  public final void run()
  {
    DKPlatform.getInstance().bdgameExit(MainActivity.instance, new ExitCallback(this));
  }
}

/*
 * Exits the libGDX application on any DKPlatform exit response, whatever its content; the
 * constructor argument is not kept.
 */
package com.peltetro.raiden;

import com.badlogic.gdx.Gdx;
import com.duoku.platform.single.callback.IDKSDKCallBack;

final class ExitCallback
  implements IDKSDKCallBack
{
  ExitCallback(ExitRunnable exitRunnable){}

  public final void onResponse(String response)
  {
      Gdx.app.exit();
  }
}

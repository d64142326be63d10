/*
 * Result listener that MainApplication.onCreate gives to the Utils SDK; it keeps a reference to
 * that application.
 */
package com.peltetro.raiden;

import com.unicom.dcLoader.Utils;

final class PayResultCallback
  implements Utils.UnipayPayResultListener
{
  PayResultCallback(MainApplication application)
  {
      this.application = application;
  }

  private final MainApplication application;

  public final void PayResult(String payCode, int resultCode, int extraCode, String message)
  {
  }
}

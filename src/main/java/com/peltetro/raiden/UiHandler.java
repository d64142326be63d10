package com.peltetro.raiden;

import android.os.Handler;
import android.os.Looper;

/**
 * MainActivity's handler on the UI thread.
 */
final class UiHandler extends Handler
{
  UiHandler()
  {
	  super(Looper.getMainLooper());
  }
}

package com.peltetro.raiden;

import android.content.DialogInterface;

final class SendCancelClickListener implements DialogInterface.OnClickListener
{
  /**
   * Closes the send dialog; PayData is left as it was.
   */
  public final void onClick(DialogInterface dialog, int which)
  {
	  dialog.dismiss();
  }
}

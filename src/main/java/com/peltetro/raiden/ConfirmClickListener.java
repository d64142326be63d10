/*
 * Positive-button handler of the dialog from MainActivity.showSendDialog: it confirms the send
 * through PayData, then closes the dialog.
 */
package com.peltetro.raiden;

import android.content.DialogInterface;

import com.game.core.logic.shop.PayData;

final class ConfirmClickListener implements DialogInterface.OnClickListener
{
  public final void onClick(DialogInterface dialog, int which)
  {
	  PayData.confirmSend();
	  dialog.dismiss();
  }
}

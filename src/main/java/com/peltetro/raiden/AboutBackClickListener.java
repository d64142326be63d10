/*
 * Button listener for the about dialog: a click on it dismisses that dialog.
 */
package com.peltetro.raiden;

import android.content.DialogInterface;

final class AboutBackClickListener implements DialogInterface.OnClickListener
{
  /**
   * Closes the about dialog.
   */
  public final void onClick(DialogInterface dialog, int which)
  {
	  dialog.dismiss();
  }
}

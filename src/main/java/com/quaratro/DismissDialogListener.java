/*
 * Closes the no-match alert built by ProductLoadTask and finishes the grid activity, so the user
 * leaves the empty result screen.
 */
package com.quaratro;

import android.content.DialogInterface;

class DismissDialogListener
    implements DialogInterface.OnClickListener
{
  final ProductLoadTask task;
  
  DismissDialogListener(ProductLoadTask task)
  {
    this.task = task;
  }
  
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    paramDialogInterface.cancel();
    this.task.activity.finish();
  }
}

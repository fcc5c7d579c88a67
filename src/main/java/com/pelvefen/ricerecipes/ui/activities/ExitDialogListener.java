/*
 * Dialog button handler that dismisses the dialog and then finishes the HomeActivity it was built
 * with.
 */
package com.pelvefen.ricerecipes.ui.activities;

import android.content.DialogInterface;

class ExitDialogListener implements DialogInterface.OnClickListener {
  final HomeActivity activity;
  ExitDialogListener(HomeActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    activity.finish();
  }
}

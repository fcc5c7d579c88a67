/*
 * Dialog button handler that dismisses the dialog, passes the held ParseObject's "adUrl" string to
 * HomeActivity.openUrl, then finishes that HomeActivity.
 */
package com.pelvefen.ricerecipes.ui.activities;

import android.content.DialogInterface;

import com.parse.ParseObject;

class AdDialogListener implements DialogInterface.OnClickListener {
  final HomeActivity activity;
  final ParseObject ad;
  AdDialogListener(HomeActivity activity, ParseObject ad) {
    this.activity = activity;
    this.ad = ad;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    activity.openUrl(ad.getString("adUrl"));
    activity.finish();
  }
}

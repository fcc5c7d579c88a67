/*
 * No button handler of the add-ingredients dialog; it only dismisses the dialog, so nothing is
 * queried or pinned.
 */
package com.pelvefen.ricerecipes.ui.activities;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
  final AddIngredientsClickListener outer;
  CancelClickListener(AddIngredientsClickListener outer) { this.outer = outer; }
  @Override public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}

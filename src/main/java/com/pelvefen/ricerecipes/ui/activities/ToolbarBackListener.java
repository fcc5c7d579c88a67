/*
 * Toolbar navigation click handler that treats the up arrow as the back button by calling
 * onBackPressed.
 */
package com.pelvefen.ricerecipes.ui.activities;

import android.view.View;

class ToolbarBackListener implements View.OnClickListener {
  final BaseToolbarActivity activity;
  ToolbarBackListener(BaseToolbarActivity activity) {
    this.activity = activity;
  }
  @Override public void onClick(View v) {
    activity.onBackPressed();
  }
}

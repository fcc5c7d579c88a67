/*
 * Forwards the clicked list position to HomeActivity.selectItem, ignoring the clicked view and row
 * id.
 */
package com.pelvefen.ricerecipes.ui.activities;

import android.view.View;
import android.widget.AdapterView;

class RecipeItemClickListener implements AdapterView.OnItemClickListener {
  final HomeActivity activity;
  RecipeItemClickListener(HomeActivity activity) {
    this.activity = activity;
  }
  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    activity.selectItem(position);
  }
}

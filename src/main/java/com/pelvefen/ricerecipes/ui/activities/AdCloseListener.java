/*
 * Finishes the RecipeViewActivity it was built with whenever a() is called on it.
 */
package com.pelvefen.ricerecipes.ui.activities;

class AdCloseListener extends com.google.android.gms.ads.a_2 {
  final RecipeViewActivity activity;
  AdCloseListener(RecipeViewActivity activity) { this.activity = activity; }
  @Override public void a() {
    activity.finish();
  }
}

/*
 * A Runnable that makes its activity rebuild the options menu so that onCreateOptionsMenu runs
 * again; RecipeViewActivity posts it after a delay.
 */
package com.pelvefen.ricerecipes.ui.activities;

import android.app.Activity;

class OptionsMenuRefresher implements Runnable {
  final Activity activity;
  OptionsMenuRefresher(Activity activity) { this.activity = activity; }
  @Override public void run() {
    activity.invalidateOptionsMenu();
  }
}

/*
 * Receives the first Ad row that the Parse server returns and stores it on HomeActivity, where the
 * exit dialog later reads it.
 */
package com.pelvefen.ricerecipes.ui.activities;

import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;

class AdFetchCallback implements GetCallback<ParseObject> {
  final HomeActivity activity;
  AdFetchCallback(HomeActivity activity) { this.activity = activity; }
  /**
   * Keeps the house ad for the exit dialog; without one the dialog has no ad button.
   */
  @Override public void done(ParseObject ad, ParseException e) {
    // On error the field is not touched, so ad keeps whatever it held before, which is null on a
    // fresh screen.
    if (e == null) {
      activity.ad = ad;
    }
  }
}

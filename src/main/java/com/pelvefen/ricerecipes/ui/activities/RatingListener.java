/*
 * Answers the rating dialog's outcome with a short toast on the home screen.
 */
package com.pelvefen.ricerecipes.ui.activities;

import android.widget.Toast;

import com.androidsx.rateme.OnRatingListener;

class RatingListener implements OnRatingListener {
  final HomeActivity activity;
  RatingListener(HomeActivity activity) { this.activity = activity; }
  /**
   * Thanks for a store rating or for feedback; a dismissed dialog gets no answer.
   */
  @Override public void onRating(com.androidsx.rateme.d action) {
    // The action's ordinal is mapped through RateMeSwitchMap.ratingActionIndex to a case number: 1
    // gets the rating toast, 2 to 4 get the feedback toast, and any other value gets nothing.
    switch (RateMeSwitchMap.ratingActionIndex[action.ordinal()]) {
      case 1:
        Toast.makeText(activity, "Thanks for the rating!", Toast.LENGTH_SHORT).show();
        break;
      case 2:
      case 3:
      case 4:
        Toast.makeText(activity, "Thanks for the feedback!", Toast.LENGTH_SHORT).show();
        break;
      default:
        break;
    }
  }
}

/*
 * Index table keyed by the ordinal of each constant of com.androidsx.rateme.d. For example,
 * ratingActionIndex[LOW_RATING.ordinal()] is 2, and any constant not listed reads 0.
 */
package com.pelvefen.ricerecipes.ui.activities;

/**
 * Maps each rating action of the rate-me dialog to its case index.
 */
class RateMeSwitchMap {
  static final int[] ratingActionIndex = new int[com.androidsx.rateme.d.values().length];

  static {
    // Each assignment is guarded on its own, so a constant that does not exist leaves its slot at
    // 0 instead of failing class initialization.
    try {
      ratingActionIndex[com.androidsx.rateme.d.HIGH_RATING_WENT_TO_GOOGLE_PLAY.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      ratingActionIndex[com.androidsx.rateme.d.LOW_RATING.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      ratingActionIndex[com.androidsx.rateme.d.LOW_RATING_GAVE_FEEDBACK.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      ratingActionIndex[com.androidsx.rateme.d.LOW_RATING_REFUSED_TO_GIVE_FEEDBACK.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
    }
    try {
      ratingActionIndex[com.androidsx.rateme.d.DISMISSED_WITH_CROSS.ordinal()] = 5;
    } catch (NoSuchFieldError e) {
    }
  }
}

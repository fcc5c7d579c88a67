/* Stand-in for the rate-me dialog library, which can't be had here. */
package com.androidsx.rateme;

/** What the user did in the rating dialog. */
public enum d {
  HIGH_RATING_WENT_TO_GOOGLE_PLAY,
  LOW_RATING,
  LOW_RATING_GAVE_FEEDBACK,
  LOW_RATING_REFUSED_TO_GIVE_FEEDBACK,
  DISMISSED_WITH_CROSS
}

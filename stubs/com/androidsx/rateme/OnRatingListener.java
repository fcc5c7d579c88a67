/* Stand-in for the rate-me dialog library, which can't be had here. */
package com.androidsx.rateme;

public interface OnRatingListener {
  void onRating(d action);
}

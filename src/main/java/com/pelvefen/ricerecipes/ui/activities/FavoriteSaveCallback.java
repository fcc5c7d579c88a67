/*
 * Completion callback for the favorite toggle's background pin; it holds the click listener but
 * acts only through AppBus.
 */
package com.pelvefen.ricerecipes.ui.activities;

import com.pelvefen.ricerecipes.events.AppBus;
import com.pelvefen.ricerecipes.events.FavoriteChangedEvent;
import com.parse.ParseException;
import com.parse.SaveCallback;

class FavoriteSaveCallback implements SaveCallback {
  final FavoriteClickListener outer;
  FavoriteSaveCallback(FavoriteClickListener outer) { this.outer = outer; }
  /**
   * Posts FavoriteChangedEvent on AppBus once the pin succeeds.
   */
  @Override public void done(ParseException e) {
    // On failure nothing is posted, and the flag set before the pin stays as set.
    if (e == null) {
      AppBus.getInstance().post(new FavoriteChangedEvent());
    }
  }
}

/*
 * Flips the recipe's "isFavorite" flag and pins the recipe in the background. The icon and option
 * menu are updated at once, without waiting for the pin to finish.
 */
package com.pelvefen.ricerecipes.ui.activities;

import android.view.View;

class FavoriteClickListener implements View.OnClickListener {
  final RecipeViewActivity activity;
  FavoriteClickListener(RecipeViewActivity activity) { this.activity = activity; }
  @Override public void onClick(View v) {
    boolean set = !activity.recipe.getBoolean("isFavorite");
    activity.recipe.put("isFavorite", set);
    activity.recipe.pinInBackground(new FavoriteSaveCallback(this));

    activity.updateFavoriteIcon(set);
    activity.delayShowOptionMenu(set);
  }
}

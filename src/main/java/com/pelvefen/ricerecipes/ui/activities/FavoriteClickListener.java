package com.pelvefen.ricerecipes.ui.activities;

import android.view.View;

class FavoriteClickListener implements View.OnClickListener {
  final RecipeViewActivity activity;
  FavoriteClickListener(RecipeViewActivity activity) { this.activity = activity; }
  @Override public void onClick(View v) {
    // set holds the new favorite state, the inverse of the stored one; icon and menu update at
    // once, before the pin finishes.
    boolean set = true;

    if (activity.recipe.getBoolean("isFavorite")) {
      set = false;
    }
    activity.recipe.put("isFavorite", (activity.recipe.getBoolean("isFavorite") ? false : true));
    activity.recipe.pinInBackground(new FavoriteSaveCallback(this));

    activity.updateFavoriteIcon(set);
    activity.delayShowOptionMenu(set);
  }
}

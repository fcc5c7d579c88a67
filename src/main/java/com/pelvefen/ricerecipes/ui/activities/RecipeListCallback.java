/*
 * On a successful query, stores the list in activity.recipes and calls showRecipes. On error
 * nothing changes, and the previous recipes stay.
 */
package com.pelvefen.ricerecipes.ui.activities;

import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;

import java.util.List;

class RecipeListCallback implements FindCallback<ParseObject> {
  final HomeActivity activity;
  RecipeListCallback(HomeActivity activity) { this.activity = activity; }
  @Override public void done(List<ParseObject> list, ParseException e) {
    if (e == null) {
      activity.recipes = list;
      activity.showRecipes();
    }
  }
}

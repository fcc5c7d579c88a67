/*
 * Stores the fetched object as the activity's recipe and calls showRecipe. e is not checked, so
 * whatever object arrives is shown.
 */
package com.pelvefen.ricerecipes.ui.activities;

import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;

class RecipeFetchCallback implements GetCallback<ParseObject> {
  final RecipeViewActivity activity;
  RecipeFetchCallback(RecipeViewActivity activity) { this.activity = activity; }
  @Override public void done(ParseObject object, ParseException e) {
    activity.recipe = object;
    activity.showRecipe();
  }
}

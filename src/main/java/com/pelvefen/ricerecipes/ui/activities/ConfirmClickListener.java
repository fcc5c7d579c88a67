/*
 * Yes button handler: turns the activity's recipe into ingredient strings and queries the locally
 * pinned BasketItem rows for that recipe id. Comparing and pinning are left to
 * BasketQueryCallback.
 */
package com.pelvefen.ricerecipes.ui.activities;

import android.content.DialogInterface;

import com.pelvefen.ricerecipes.model.RecipeItem;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import java.util.Arrays;
import java.util.List;

class ConfirmClickListener implements DialogInterface.OnClickListener {
  final AddIngredientsClickListener outer;
  ConfirmClickListener(AddIngredientsClickListener outer) { this.outer = outer; }
  @Override public void onClick(DialogInterface dialog, int which) {
    RecipeItem recipe = new RecipeItem(outer.activity.recipe);
    // Ingredients are split on ";", so "rice;salt" gives ["rice", "salt"].
    List<String> items = Arrays.asList(recipe.getIngredients().split(";"));

    // Get list of all existing ingredients from Basket with this recipe ID.
    // Add the items which are not present.
    ParseQuery<ParseObject> basketQuery = ParseQuery.getQuery("BasketItem");
    basketQuery.fromLocalDatastore();
    basketQuery.whereEqualTo("recipe-id", recipe.getId());
    basketQuery.findInBackground(new BasketQueryCallback(this, items, recipe));
    // The dialog closes at once; the query result arrives later.
    dialog.dismiss();
  }
}

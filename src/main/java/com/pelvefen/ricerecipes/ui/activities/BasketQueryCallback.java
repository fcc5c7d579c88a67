/*
 * Receives the BasketItem rows already pinned for a recipe and pins a new BasketItem for each
 * ingredient string not yet among them. The new rows are collected in the activity's basketItems
 * list, and BasketSaveCallback reports the outcome. The activity is reached as
 * outer.outer.activity, through ConfirmClickListener and AddIngredientsClickListener.
 */
package com.pelvefen.ricerecipes.ui.activities;

import android.support.design.widget.Snackbar;

import com.pelvefen.ricerecipes.model.RecipeItem;
import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;

import java.util.ArrayList;
import java.util.List;

class BasketQueryCallback implements FindCallback<ParseObject> {
  final ConfirmClickListener outer;
  final List<String> items;
  final RecipeItem recipe;
  BasketQueryCallback(ConfirmClickListener outer, List<String> items, RecipeItem recipe) {
    this.outer = outer;
    this.items = items;
    this.recipe = recipe;
  }
  @Override public void done(List<ParseObject> oldItems, ParseException e) {
    // The list is reset before e is checked, so after a failed query it is empty.
    outer.outer.activity.basketItems = new ArrayList<>();
    if (e == null) {
      for (String item : items) {
        boolean add = true;
        for (ParseObject parseItem : oldItems) {
          // Matching is exact and only against stored rows: ingredients ["rice", "salt"] with a
          // stored "rice" pin only "salt", and an ingredient repeated in items is added twice.
          if (parseItem.get("item").equals(item)) {
            add = false;
            break;
          }
        }
        if (add) {
          ParseObject basketItem = new ParseObject("BasketItem");
          basketItem.put("item", item);
          basketItem.put("recipe-id", recipe.getId());
          basketItem.put("bought", false);
          outer.outer.activity.basketItems.add(basketItem);
        }
      }
      ParseObject.pinAllInBackground(outer.outer.activity.basketItems,
          new BasketSaveCallback(this));
    } else {
      Snackbar.make(outer.outer.activity.rootView,
          "Failed to add all ingredients to Shopping Basket. Try again.",
          Snackbar.LENGTH_SHORT).show();
    }
  }
}

package com.pelvefen.ricerecipes.ui.activities;

import android.support.design.widget.Snackbar;
import android.view.View;

import com.parse.ParseException;
import com.parse.SaveCallback;

class BasketSaveCallback implements SaveCallback {
  final BasketQueryCallback outer;
  BasketSaveCallback(BasketQueryCallback outer) { this.outer = outer; }
  /**
   * On success the adapter is refreshed, success is reported and the add button is hidden; on
   * error the failure is reported and the button stays.
   */
  @Override public void done(ParseException e) {
    if (e == null) {
      outer.outer.outer.activity.ingredientsAdapter.notifyDataSetChanged();
      Snackbar.make(outer.outer.outer.activity.rootView, "All ingredients added to shopping basket",
          Snackbar.LENGTH_SHORT).show();
      outer.outer.outer.activity.addToBasketButton.setVisibility(View.GONE);
    } else {
      Snackbar.make(outer.outer.outer.activity.rootView,
          "Failed to add all ingredients to Shopping Basket. Try again.",
          Snackbar.LENGTH_SHORT).show();
    }
  }
}

/*
 * On click, shows a Yes/No dialog. Yes runs ConfirmClickListener and No runs CancelClickListener,
 * and each gets this listener so it can reach the RecipeViewActivity through outer.
 */
package com.pelvefen.ricerecipes.ui.activities;

import android.support.v7.app.AlertDialog;
import android.view.View;

class AddIngredientsClickListener implements View.OnClickListener {
  final RecipeViewActivity activity;
  AddIngredientsClickListener(RecipeViewActivity activity) { this.activity = activity; }
  @Override public void onClick(View v) {
    new AlertDialog.Builder(activity)
        .setTitle("Confirm")
        .setMessage("Add all ingredients to Shopping Basket?")
        .setPositiveButton("Yes", new ConfirmClickListener(this))
        .setNegativeButton("No", new CancelClickListener(this)).show();
  }
}

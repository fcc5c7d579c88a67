/*
 * Passes the basket rows that were read from the local datastore to ShoppingListFragment.
 */
package com.pelvefen.ricerecipes.ui.fragments;

import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;

import java.util.List;

class BasketListCallback implements FindCallback<ParseObject> {
  final ShoppingListFragment fragment;
  BasketListCallback(ShoppingListFragment fragment) { this.fragment = fragment; }
  /**
   * Shows the basket once read; on error the list stays empty.
   */
  @Override public void done(List<ParseObject> items, ParseException e) {
    // The isAdded check skips the result once the fragment is detached, since showItems needs its
    // activity and list view.
    if (e == null && fragment.isAdded()) {
      fragment.showItems(items);
    }
  }
}

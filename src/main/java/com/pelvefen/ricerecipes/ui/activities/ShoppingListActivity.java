/*
 * Activity that shows ShoppingListFragment under the toolbar set up by BaseToolbarActivity, with
 * no options menu and its own exit animations.
 */
package com.pelvefen.ricerecipes.ui.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.pelvefen.ricerecipes.R;
import com.pelvefen.ricerecipes.ui.fragments.ShoppingListFragment;

/**
 * Hosts {@link ShoppingListFragment} in R.id.fragment_frame.
 */

public class ShoppingListActivity extends BaseToolbarActivity {

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // super.onCreate has already set the layout, so fragment_frame exists. replace runs on every
    // onCreate, including recreation, and swaps out any restored fragment.
    getSupportFragmentManager().beginTransaction()
        .replace(R.id.fragment_frame, new ShoppingListFragment())
        .commit();
  }

  @Override protected int getLayoutResId() {
    return R.layout.activity_shopping_list;
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    // Returning false keeps the toolbar free of menu items.
    return false;
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    return super.onOptionsItemSelected(item);
  }

  @Override protected void onPause() {
    super.onPause();
    overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
  }
}

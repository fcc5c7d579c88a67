/*
 * Recipe screen. onCreate wires the buttons and queries the datastore for the recipe named by the
 * itemName extra, and RecipeFetchCallback is handed the screen. showRecipe then fills the title,
 * info line, ingredient rows and directions, and sets both favourite marks. The click listeners
 * work on the package-private fields. The favourite in the toolbar menu trails the button by a
 * posted delay, and back shows an interstitial instead of finishing directly.
 */
package com.pelvefen.ricerecipes.ui.activities;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.view.Menu;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.pelvefen.ricerecipes.R;

import java.util.List;

/**
 * Shows one recipe of the local datastore, by the itemName extra, and lets it be made a favourite
 * and its ingredients be added to the shopping basket. It is left through an interstitial ad.
 */
public class RecipeViewActivity extends BaseToolbarActivity {
  /**
   * Null until the fetch returns; showRecipe treats null as an unknown name.
   */
  ParseObject recipe;
  List<ParseObject> basketItems;
  /**
   * This view also serves as the Handler for the delayed menu refresh.
   */
  View rootView;
  ArrayAdapter<String> ingredientsAdapter;
  Button addToBasketButton;
  private FloatingActionButton favoriteButton;
  /**
   * Read by onCreateOptionsMenu; it must be set before the menu is rebuilt, or the old value
   * shows.
   */
  private boolean favoriteSet;
  private InterstitialAd interstitial;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    rootView = findViewById(R.id.root_view);
    ingredientsAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
    ((ListView) findViewById(R.id.ingredients)).setAdapter(ingredientsAdapter);
    addToBasketButton = findViewById(R.id.add_to_basket);
    addToBasketButton.setOnClickListener(new AddIngredientsClickListener(this));
    favoriteButton = findViewById(R.id.favorite_button);
    favoriteButton.setOnClickListener(new FavoriteClickListener(this));
    // The listener is given the screen so it can act on it once the ad closes.
    interstitial = new InterstitialAd(new AdCloseListener(this));

    ParseQuery<ParseObject> query = ParseQuery.getQuery("Recipe");
    query.fromLocalDatastore();
    // Recipes are matched by name, because the imported ones have no objectId.
    query.whereEqualTo("itemName", getIntent().getStringExtra("itemName"));
    query.getFirstInBackground(new RecipeFetchCallback(this));
  }

  @Override protected int getLayoutResId() {
    return R.layout.activity_recipe_view;
  }

  /**
   * Fills the screen from recipe; without one there is nothing to show and the screen closes.
   */
  void showRecipe() {
    if (recipe == null) {
      // An unknown name finishes the screen at once instead of leaving it blank.
      finish();
      return;
    }
    getSupportActionBar().setTitle(recipe.getString("itemName"));
    ((TextView) findViewById(R.id.recipe_info)).setText("Serving: " + recipe.getString("serving")
        + "   Calorie: " + recipe.getString("calorie")
        + "   Duration: " + recipe.getString("duration"));
    ingredientsAdapter.clear();
    // Ingredients are stored as one string split on ';', so "a;b;c" becomes three rows.
    ingredientsAdapter.addAll(recipe.getString("ingredient").split(";"));
    ((TextView) findViewById(R.id.recipe_direction)).setText(recipe.getString("direction"));
    updateFavoriteIcon(recipe.getBoolean("isFavorite"));
    // The button icon changes at once, while the menu item follows after the delayed rebuild.
    delayShowOptionMenu(recipe.getBoolean("isFavorite"));
  }

  void updateFavoriteIcon(boolean set) {
    favoriteButton.setImageResource(set ? R.drawable.ic_favorite : R.drawable.ic_favorite_border);
  }

  /**
   * The menu's favourite mark follows set once the menu is rebuilt, a moment later.
   */
  void delayShowOptionMenu(boolean set) {
    favoriteSet = set;
    // After 300 ms the menu is invalidated, and the rebuild reads favoriteSet.
    rootView.postDelayed(new OptionsMenuRefresher(this), 300);
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_recipe_view, menu);
    // The favourite item is visible only while favoriteSet is true, so it stays hidden until
    // showRecipe has run.
    menu.findItem(R.id.action_favorite).setVisible(favoriteSet);
    return true;
  }

  @Override public void onBackPressed() {
    // super is never called, so back does not finish the screen here; it only shows the
    // interstitial built with AdCloseListener.
    interstitial.show();
  }
}

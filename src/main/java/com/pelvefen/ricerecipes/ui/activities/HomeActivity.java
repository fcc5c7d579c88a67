/*
 * Home screen. It fills its list from the Recipe objects pinned locally, refills it whenever a
 * FavoriteChangedEvent arrives on the bus, and fetches the first Ad from the server for the exit
 * dialog. The list rows and the recipes field share one order, so a tapped row position indexes
 * recipes directly. Drawer items lead to the shopping list, the videos or the rating dialog. Back
 * closes an open drawer first, and otherwise asks before exiting.
 */
package com.pelvefen.ricerecipes.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.androidsx.rateme.RateMeDialog;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.pelvefen.ricerecipes.R;
import com.pelvefen.ricerecipes.events.AppBus;
import com.pelvefen.ricerecipes.events.FavoriteChangedEvent;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the recipes of the local datastore, with a drawer to the other screens, and asks before
 * the app is left.
 */
public class HomeActivity extends AppCompatActivity
    implements NavigationView.OnNavigationItemSelectedListener {
  /**
   * The action bar titles for the closed and open drawer, which HomeDrawerToggle swaps between, as
   * HomeActivityTest checks.
   */
  CharSequence title;
  CharSequence drawerTitle;
  /**
   * Filled after the background query through RecipeListCallback and read by showRecipes and
   * selectItem, so it starts empty instead of null.
   */
  List<ParseObject> recipes = new ArrayList<>();
  /**
   * Stays null until AdFetchCallback succeeds, and while it is null the exit dialog has no neutral
   * button.
   */
  ParseObject ad;
  private DrawerLayout drawerLayout;
  private ArrayAdapter<String> recipesAdapter;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_home);
    title = drawerTitle = getTitle();

    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    drawerLayout = findViewById(R.id.drawer_layout);
    HomeDrawerToggle drawerToggle = new HomeDrawerToggle(this, this, drawerLayout, toolbar,
        R.string.drawer_open, R.string.drawer_close);
    drawerLayout.addDrawerListener(drawerToggle);
    // syncState runs after the toggle is attached so the toolbar icon starts out matching the
    // drawer's current state.
    drawerToggle.syncState();
    ((NavigationView) findViewById(R.id.nav_view)).setNavigationItemSelectedListener(this);

    recipesAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
    ListView recipeList = findViewById(R.id.recipe_list);
    recipeList.setAdapter(recipesAdapter);
    recipeList.setOnItemClickListener(new RecipeItemClickListener(this));

    // The screen registers before the first load so that a favourite change posted while the load
    // runs still triggers a reload; the matching unregister is in onDestroy.
    AppBus.getInstance().register(this);
    loadRecipes();
    // The fetch goes to the server rather than the local datastore, so without a network ad simply
    // stays null.
    ParseQuery.getQuery("Ad").getFirstInBackground(new AdFetchCallback(this));
  }

  @Override protected void onDestroy() {
    // The screen unregisters before it goes away so that a destroyed activity stops getting
    // reloads from the bus.
    AppBus.getInstance().unregister(this);
    super.onDestroy();
  }

  private void loadRecipes() {
    ParseQuery<ParseObject> query = ParseQuery.getQuery("Recipe");
    // The query reads only the pinned copies, so the list works offline.
    query.fromLocalDatastore();
    query.findInBackground(new RecipeListCallback(this));
  }

  @Subscribe public void onFavoriteChanged(FavoriteChangedEvent event) {
    // A favourite changed on the recipe screen is reloaded here, so its row gains or loses the
    // star.
    loadRecipes();
  }

  /**
   * Refills the list from recipes; favourites get a leading star.
   */
  void showRecipes() {
    recipesAdapter.clear();
    // Rows are added in the same order as recipes, which keeps row positions and selectItem's
    // index in step.
    for (ParseObject recipe : recipes) {
      recipesAdapter.add((recipe.getBoolean("isFavorite") ? "\u2605 " : "")
          + recipe.getString("itemName"));
    }
  }

  void selectItem(int position) {
    startActivity(new Intent(this, RecipeViewActivity.class)
        .putExtra("itemName", recipes.get(position).getString("itemName")));
    drawerLayout.closeDrawers();
  }

  void openUrl(String url) {
    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
  }

  @Override public boolean onNavigationItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.nav_shopping_list:
        startActivity(new Intent(this, ShoppingListActivity.class));
        break;
      case R.id.nav_videos:
        startActivity(new Intent(this, VideoListActivity.class));
        break;
      default:
        // Every item that is neither the shopping list nor videos falls here, so nav_rate and any
        // added item open the rating dialog.
        new RateMeDialog(this, new RatingListener(this)).show();
        break;
    }
    drawerLayout.closeDrawers();
    // Returning true marks the tapped item as handled.
    return true;
  }

  @Override public void onBackPressed() {
    // While the drawer is open, back only closes it and shows no dialog.
    if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
      drawerLayout.closeDrawers();
      return;
    }
    AlertDialog.Builder builder = new AlertDialog.Builder(this)
        .setTitle("Exit")
        .setMessage("Do you want to exit?")
        .setPositiveButton("Yes", new ExitDialogListener(this))
        .setNegativeButton("No", null);
    // The ad button is offered only once the fetch has finished; a back press before that shows
    // Yes and No only.
    if (ad != null) {
      builder.setNeutralButton(ad.getString("adTitle"), new AdDialogListener(this, ad));
    }
    builder.show();
  }
}

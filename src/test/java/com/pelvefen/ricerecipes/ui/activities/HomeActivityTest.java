/*
 * Drives HomeActivity after a first launch has imported the three bundled recipes. The tests check
 * that list rows match recipes and open the tapped one, that the drawer swaps titles and opens
 * each screen, and that the exit dialog finishes the screen and shows the server's house ad once
 * one exists. They also check the toast for each rating outcome.
 */
package com.pelvefen.ricerecipes.ui.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.widget.*;

import com.androidsx.rateme.d;
import com.pelvefen.ricerecipes.AppTestCase;
import com.pelvefen.ricerecipes.R;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;

public class HomeActivityTest extends AppTestCase {
  private static HomeActivity openHome() {
    firstLaunch();
    // Home is started directly, not from firstLaunch's intent, so every test gets a fresh screen
    // over the same datastore.
    HomeActivity home = start(HomeActivity.class);
    // The test waits until the background load has filled recipes.
    await(() -> home.recipes.size() == 3);
    return home;
  }

  private static String started(HomeActivity home) {
    return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
  }

  private static void navigate(HomeActivity home, int item) {
    home.onNavigationItemSelected(
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().findItem(item));
  }

  /** Presses back and gives the exit dialog's button. */
  private static Button exitButton(HomeActivity home, int which) {
    home.onBackPressed();
    // Home builds a support AlertDialog, so the latest dialog is cast to that type to reach its
    // buttons.
    return ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(which);
  }

  @Test public void listsRecipesAndOpensTheTappedOne() {
    HomeActivity home = openHome();
    ListView list = home.findViewById(R.id.recipe_list);
    String name = home.recipes.get(1).getString("itemName");
    // A plain name with no star means recipe 1 is not a favourite after import.
    assertEquals(name, list.getAdapter().getItem(1));
    list.performItemClick(null, 1, 1);
    assertEquals(name, shadowOf(home).getNextStartedActivity().getStringExtra("itemName"));
  }

  @Test public void drawerSwapsTitlesAndOpensEachScreen() {
    HomeActivity home = openHome();
    // Known titles replace the activity title so that the swap can be told apart.
    home.title = "Recipes";
    home.drawerTitle = "Menu";
    DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
    // Passing false skips the animation, so the listener fires at once.
    drawer.openDrawer(GravityCompat.START, false);
    assertEquals("Menu", home.getSupportActionBar().getTitle());
    drawer.closeDrawer(GravityCompat.START, false);
    assertEquals("Recipes", home.getSupportActionBar().getTitle());

    navigate(home, R.id.nav_shopping_list);
    assertEquals(ShoppingListActivity.class.getName(), started(home));
    navigate(home, R.id.nav_videos);
    assertEquals(VideoListActivity.class.getName(), started(home));
    navigate(home, R.id.nav_rate);
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
  }

  @Test public void exitDialogFinishesOnYesAndOffersTheServersHouseAd() throws Exception {
    HomeActivity home = openHome();
    exitButton(home, AlertDialog.BUTTON_POSITIVE).performClick();
    await(home::isFinishing);

    Context app = RuntimeEnvironment.getApplication();
    // An Ad row is created through the server's REST classes endpoint with master key headers, so
    // the next Home has an ad to fetch.
    HttpURLConnection post = (HttpURLConnection)
        new URL(app.getString(R.string.parse_server_url) + "classes/Ad").openConnection();
    post.setDoOutput(true);
    post.setRequestProperty("X-Parse-Application-Id", app.getString(R.string.parse_app_id));
    post.setRequestProperty("X-Parse-Master-Key", "ricerecipes-master");
    post.setRequestProperty("Content-Type", "application/json");
    post.getOutputStream().write("{\"adTitle\":\"Rice cooker\",\"adUrl\":\"https://shop.example/\"}"
        .getBytes("UTF-8"));
    // 201 means the server created the row.
    assertEquals(201, post.getResponseCode());

    // A second Home is needed because the first fetched before any Ad existed.
    HomeActivity adHome = openHome();
    // The test waits for AdFetchCallback, since the neutral button is added only when ad is set.
    await(() -> adHome.ad != null);
    Button adButton = exitButton(adHome, AlertDialog.BUTTON_NEUTRAL);
    assertEquals("Rice cooker", adButton.getText());
    adButton.performClick();
    await(adHome::isFinishing);
    Intent view = shadowOf(adHome).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, view.getAction());
    assertEquals("https://shop.example/", view.getDataString());
  }

  @Test public void ratingActionsGetTheirToasts() {
    HomeActivity home = openHome();
    navigate(home, R.id.nav_rate);
    // Clicking the item at index 4 is expected to open the store page and give the rating toast.
    shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(4);
    assertEquals("market://details?id=com.pelvefen.ricerecipes",
        shadowOf(home).getNextStartedActivity().getDataString());
    assertEquals("Thanks for the rating!", ShadowToast.getTextOfLatestToast());

    new RatingListener(home).onRating(d.LOW_RATING_GAVE_FEEDBACK);
    assertEquals("Thanks for the feedback!", ShadowToast.getTextOfLatestToast());
    // Toasts are cleared so the null check cannot be met by the earlier toast.
    ShadowToast.reset();
    new RatingListener(home).onRating(d.DISMISSED_WITH_CROSS);
    assertNull(ShadowToast.getLatestToast());
  }
}

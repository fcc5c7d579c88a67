/*
 * Opens RecipeViewActivity by recipe name after a first launch. The tests check the shown fields
 * and the close on an unknown name. They check the favourite across the button, the delayed menu
 * and the star on Home through the bus. They also check that ingredients go to the basket once,
 * and that up leaves through the interstitial.
 */
package com.pelvefen.ricerecipes.ui.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import com.pelvefen.ricerecipes.AppTestCase;
import com.pelvefen.ricerecipes.R;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class RecipeViewActivityTest extends AppTestCase {
  private static RecipeViewActivity open(String name) {
    firstLaunch();
    RecipeViewActivity screen = start(RecipeViewActivity.class, "itemName", name);
    // The test waits for either outcome of the fetch, a found recipe or a finish on an unknown
    // name.
    await(() -> screen.recipe != null || screen.isFinishing());
    return screen;
  }

  @Test public void showsTheNamedRecipeAndClosesForAnUnknownOne() {
    RecipeViewActivity screen = open("Jeera Rice");
    assertEquals("Jeera Rice", screen.getSupportActionBar().getTitle());
    assertTrue(((TextView) screen.findViewById(R.id.recipe_info)).getText().toString()
        .contains("Serving: 3"));
    assertEquals(4, ((ListView) screen.findViewById(R.id.ingredients)).getAdapter().getCount());
    assertEquals("cumin", screen.ingredientsAdapter.getItem(1));
    // A name missing from the datastore makes showRecipe finish the screen.
    assertTrue(open("Fried Ice").isFinishing());
  }

  @Test public void favouriteIsPinnedShownAndMarkedOnHome() {
    RecipeViewActivity screen = open("Lemon Rice");
    // A live Home registered on the bus is needed to see the star arrive after the favourite
    // event.
    HomeActivity home = start(HomeActivity.class);
    assertFalse(screen.toolbar.getMenu().findItem(R.id.action_favorite).isVisible());

    screen.findViewById(R.id.favorite_button).performClick();
    assertEquals(R.drawable.ic_favorite, shadowOf(((ImageView)
        screen.findViewById(R.id.favorite_button)).getDrawable()).getCreatedFromResId());
    // Idling for 300 ms runs the delayed OptionsMenuRefresher, so the menu reads the new
    // favoriteSet.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    assertTrue(screen.toolbar.getMenu().findItem(R.id.action_favorite).isVisible());
    // Row 0 gains the star only after Home reloads in response to FavoriteChangedEvent.
    await(() -> "\u2605 Lemon Rice".equals(
        ((ListView) home.findViewById(R.id.recipe_list)).getAdapter().getItem(0)));
    assertEquals(1, count("Recipe", "isFavorite", true));
  }

  @Test public void addsOnlyMissingIngredientsAfterConfirming() {
    RecipeViewActivity screen = open("Lemon Rice");
    answer(screen, DialogInterface.BUTTON_NEGATIVE);
    // The negative answer pins nothing.
    assertEquals(0, count("BasketItem", null, null));

    answer(screen, DialogInterface.BUTTON_POSITIVE);
    await(() -> screen.addToBasketButton.getVisibility() == View.GONE);
    // The snackbar appears as a third child of rootView.
    await(() -> ((ViewGroup) screen.rootView).getChildCount() == 3); // the snackbar
    // Six rows carry recipe-id "Lemon Rice", the name that RecipeItem.getId returns.
    assertEquals(6, count("BasketItem", "recipe-id", "Lemon Rice"));

    // The button is shown again by hand so the add can be tried a second time.
    screen.addToBasketButton.setVisibility(View.VISIBLE);
    answer(screen, DialogInterface.BUTTON_POSITIVE);
    await(() -> screen.addToBasketButton.getVisibility() == View.GONE);
    // The total stays at 6, so ingredients already in the basket are not added again.
    assertEquals(6, count("BasketItem", null, null));
  }

  @Test public void upLeavesThroughTheInterstitial() {
    RecipeViewActivity screen = open("Lemon Rice");
    pressUp(screen.toolbar);
    assertTrue(screen.isFinishing());
  }

  private static void answer(RecipeViewActivity screen, int button) {
    screen.addToBasketButton.performClick();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
    // Idling delivers what the dialog answer posted to the main thread.
    shadowOf(Looper.getMainLooper()).idle();
  }
}

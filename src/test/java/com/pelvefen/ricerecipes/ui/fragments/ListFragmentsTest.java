/*
 * Robolectric tests of the shopping-list and video-list screens. Each test starts an activity and
 * takes the ListFragment placed in R.id.fragment_frame. The shopping test first pins BasketItem
 * objects to the local Parse datastore. It then waits for the list to load, checks that each row's
 * checked state follows its bought flag, and taps a row to flip it. The video test taps a row and
 * reads the extras of the intent sent to VideoPlayerActivity.
 */
package com.pelvefen.ricerecipes.ui.fragments;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.ListFragment;
import android.widget.ListView;

import com.parse.ParseObject;
import com.pelvefen.ricerecipes.AppTestCase;
import com.pelvefen.ricerecipes.R;
import com.pelvefen.ricerecipes.ui.activities.*;

import org.junit.Test;

public class ListFragmentsTest extends AppTestCase {
  /**
   * Fails with ClassCastException if the started screen is not a FragmentActivity or the frame
   * holds another kind of fragment.
   */
  private static ListFragment fragment(Activity screen) {
    return (ListFragment) ((FragmentActivity) screen).getSupportFragmentManager()
        .findFragmentById(R.id.fragment_frame);
  }

  @Test public void shoppingListShowsTheBasketAndFlipsBought() throws Exception {
    for (String item : new String[] {"rice", "salt"}) {
      ParseObject basketItem = new ParseObject("BasketItem");
      basketItem.put("item", item);
      // Only salt is bought, so the asserts below expect rice unchecked at position 0 and salt
      // checked at position 1.
      basketItem.put("bought", item.equals("salt"));
      basketItem.pin();
    }
    ListFragment fragment = fragment(start(ShoppingListActivity.class));
    // The adapter appears only after the items load, so reading rows earlier could find no
    // adapter.
    await(() -> fragment.getListAdapter() != null);
    ListView list = fragment.getListView();
    assertEquals("rice", list.getAdapter().getItem(0));
    assertFalse(list.isItemChecked(0));
    assertTrue(list.isItemChecked(1));

    // Tapping unbought rice should check it at once and then save it as bought, which makes both
    // BasketItems bought.
    list.performItemClick(null, 0, 0);
    assertTrue(list.isItemChecked(0));
    await(() -> count("BasketItem", "bought", true) == 2);
  }

  @Test public void videoListShowsTheBundledVideosAndPlaysTheTappedOne() {
    Activity screen = start(VideoListActivity.class);
    ListView list = fragment(screen).getListView();
    assertEquals(2, list.getAdapter().getCount());
    list.performItemClick(null, 1, 1);
    Intent intent = shadowOf(screen).getNextStartedActivity();
    assertEquals(VideoPlayerActivity.class.getName(), intent.getComponent().getClassName());
    // Joining the six extras lets one assert compare all of them in order.
    assertEquals("Quick Fried Rice|rice0000002|Fried rice from leftovers.|Rice Kitchen|"
        + "UCricekitchen0000000001|", String.join("|", intent.getStringExtra("title"),
        intent.getStringExtra("id"), intent.getStringExtra("desc"),
        intent.getStringExtra("channel"), intent.getStringExtra("channelId"),
        intent.getStringExtra("thumb")));
  }
}

/*
 * Shopping basket screen. It queries every pinned BasketItem and shows their item names as
 * multiple-choice rows. The bought flag sets each row's check, and a tap writes the new check
 * state back and pins the object. Rows and basketItems share one order.
 */
package com.pelvefen.ricerecipes.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.parse.ParseObject;
import com.parse.ParseQuery;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the shopping basket of the local datastore; a row is checked once its item is bought, and
 * a tap flips that.
 */
public class ShoppingListFragment extends ListFragment {
  private List<ParseObject> basketItems = new ArrayList<>();

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Multiple choice must be set before the rows are checked, or setItemChecked keeps no state.
    getListView().setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
    ParseQuery<ParseObject> query = ParseQuery.getQuery("BasketItem");
    query.fromLocalDatastore();
    query.findInBackground(new BasketListCallback(this));
  }

  void showItems(List<ParseObject> items) {
    // The list is replaced together with the adapter, so a tapped position indexes the same
    // object.
    basketItems = items;
    List<String> names = new ArrayList<>();
    for (ParseObject item : items) {
      names.add(item.getString("item"));
    }
    setListAdapter(new ArrayAdapter<>(getActivity(),
        android.R.layout.simple_list_item_multiple_choice, names));
    for (int i = 0; i < items.size(); i++) {
      // Checks are applied after the adapter is set, so each position exists; a missing bought key
      // reads as false.
      getListView().setItemChecked(i, items.get(i).getBoolean("bought"));
    }
  }

  /**
   * The list has checked the row already; the item follows it and is pinned.
   */
  @Override public void onListItemClick(ListView list, View view, int position, long id) {
    ParseObject item = basketItems.get(position);
    // The list has already toggled the row, so its current check is the new bought value.
    item.put("bought", list.isItemChecked(position));
    // The object is pinned locally without waiting; a failure is not reported.
    item.pinInBackground();
  }
}

/*
 * Drawer toggle for HomeActivity that shows activity.drawerTitle while the drawer is open and
 * activity.title once it closes. It invalidates the options menu each time so HomeActivity
 * rebuilds it for the new state.
 */
package com.pelvefen.ricerecipes.ui.activities;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.View;

class HomeDrawerToggle extends ActionBarDrawerToggle {
  final HomeActivity activity;
  /**
   * hostActivity goes to the ActionBarDrawerToggle constructor, while activity supplies the
   * titles; callers may pass the same object for both.
   */
  HomeDrawerToggle(HomeActivity activity, Activity hostActivity, DrawerLayout drawerLayout,
      Toolbar toolbar, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
    super(hostActivity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
    this.activity = activity;
  }

  @Override public void onDrawerClosed(View drawerView) {
    activity.getSupportActionBar().setTitle(activity.title);
    activity.invalidateOptionsMenu();
  }

  @Override public void onDrawerOpened(View drawerView) {
    activity.getSupportActionBar().setTitle(activity.drawerTitle);
    activity.invalidateOptionsMenu();
  }
}

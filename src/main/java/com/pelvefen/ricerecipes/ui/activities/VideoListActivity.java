/*
 * Activity that shows VideoListFragment under the toolbar set up by BaseToolbarActivity, with no
 * options menu and push-down animations when it pauses.
 */
package com.pelvefen.ricerecipes.ui.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.pelvefen.ricerecipes.R;
import com.pelvefen.ricerecipes.ui.fragments.VideoListFragment;

/**
 * Hosts {@link VideoListFragment} in R.id.fragment_frame.
 */

public class VideoListActivity extends BaseToolbarActivity {

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate has set the layout containing fragment_frame. Replacing on every
    // onCreate also swaps out any fragment restored on recreation.
    getSupportFragmentManager().beginTransaction()
        .replace(R.id.fragment_frame, new VideoListFragment())
        .commit();
  }

  @Override protected int getLayoutResId() {
    return R.layout.activity_video_list;
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    return false;
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    return super.onOptionsItemSelected(item);
  }

  @Override protected void onPause() {
    super.onPause();
    overridePendingTransition(R.anim.activity_push_down_in, R.anim.activity_push_down_out);
  }
}

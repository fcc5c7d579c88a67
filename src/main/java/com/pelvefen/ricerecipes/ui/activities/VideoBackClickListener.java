/*
 * Navigation click handler for the video player's toolbar; it calls
 * VideoPlayerActivity.onBackPressed, like a back press.
 */
package com.pelvefen.ricerecipes.ui.activities;

import android.view.View;

class VideoBackClickListener implements View.OnClickListener {
  final VideoPlayerActivity activity;
  VideoBackClickListener(VideoPlayerActivity activity) {
    this.activity = activity;
  }
  @Override public void onClick(View v) {
    activity.onBackPressed();
  }
}

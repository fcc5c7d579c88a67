/*
 * Opens the channel of the video's uploader in a browser or app that can view it.
 */
package com.pelvefen.ricerecipes.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class UploaderClickListener implements View.OnClickListener {
  final VideoPlayerActivity activity;
  UploaderClickListener(VideoPlayerActivity activity) { this.activity = activity; }
  /**
   * Opens the uploader's channel page.
   */
  @Override public void onClick(View v) {
    // channelId is appended straight onto the channel path; for example, "UCrice" gives a path
    // ending in /channel/UCrice.
    activity.startActivity(new Intent(Intent.ACTION_VIEW,
        Uri.parse("http://www.youtube.com/channel/" + activity.channelId)));
  }
}

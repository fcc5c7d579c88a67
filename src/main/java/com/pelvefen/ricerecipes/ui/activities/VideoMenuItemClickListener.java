/*
 * Routes clicks on the video player's toolbar menu. Copy link and share call back into
 * VideoPlayerActivity, and open browser starts an ACTION_VIEW intent on the watch link built from
 * activity.videoId.
 */
package com.pelvefen.ricerecipes.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.Toolbar.OnMenuItemClickListener;
import android.view.MenuItem;

import com.pelvefen.ricerecipes.R;

class VideoMenuItemClickListener implements OnMenuItemClickListener {
  final VideoPlayerActivity activity;
  VideoMenuItemClickListener(VideoPlayerActivity activity) {
    this.activity = activity;
  }
  @Override public boolean onMenuItemClick(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.action_copy_link:activity.copyVideoLink();
        break;
      case R.id.action_share_video:activity.shareVideo();
        break;
      case R.id.action_open_browser:activity.startActivity(new Intent(Intent.ACTION_VIEW,
            Uri.parse("http://www.youtube.com/watch?v=" + activity.videoId)));
        break;
      default:
        break;
    }

    // Every item, even an unknown id, is reported as handled.
    return true;
  }
}

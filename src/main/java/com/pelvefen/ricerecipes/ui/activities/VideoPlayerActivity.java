/*
 * Reads a video's title, id, description, uploader and thumbnail from the launch Intent extras,
 * fills the text views and toolbar, and starts player setup with this activity as listener. The
 * callback a(j, g, boolean) keeps the player, sets its flags, requests the orientation and hands
 * over videoId unless restored. updateLayout arranges the player and the other views from the
 * fullscreen flag and screen orientation. It runs on create, on a(boolean) and on configuration
 * changes.
 */
package com.pelvefen.ricerecipes.ui.activities;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelvefen.ricerecipes.R;
import com.google.android.youtube.player.YouTubePlayerView;
import com.indimakes.sdk.customfont.CustomFontHelper;

/**
 * Plays a YouTube video and shows its title, description and uploader.
 */
public class VideoPlayerActivity extends PlayerRecoveryActivity
    implements com.google.android.youtube.player.h {
  /**
   * Fixed once at class load: portrait below Gingerbread (API 9), otherwise sensor portrait, which
   * also allows upside-down portrait.
   */
  private static final int requestedOrientation =
      Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
          : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
  /**
   * Package-visible so listener classes in this package can read them; VideoMenuItemClickListener
   * builds its browser link from videoId.
   */
  String videoId;
  String channelId;
  private LinearLayout container;
  private YouTubePlayerView playerView;
  private com.google.android.youtube.player.g player;
  private View otherViews;
  /**
   * Set by a(boolean). It starts false, so the first layout is the windowed one.
   */
  private boolean fullscreen;
  private TextView titleView, descView, uploaderView;
  private String title, desc, channel, thumb;
  private Button button;
  private Toolbar toolbar;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_video_player);

    container = findViewById(R.id.layout);
    playerView = findViewById(R.id.player);
    otherViews = findViewById(R.id.other_views);
    titleView = findViewById(R.id.video_title);
    descView = findViewById(R.id.video_desc);
    uploaderView = findViewById(R.id.video_uploader);
    toolbar = findViewById(R.id.toolbar);
    CustomFontHelper.applyFont(this, titleView, "Signika-Bold");
    CustomFontHelper.applyFont(this, descView, "Signika-Regular");
    CustomFontHelper.applyFont(this, uploaderView, "Signika-Light");
    // The layout has no button, so button stays null and gets no font.
    if (button != null) {
      CustomFontHelper.applyFont(this, button, "Signika-Bold");
    }
    toolbar.setNavigationIcon(R.drawable.ic_action_back);
    toolbar.setNavigationOnClickListener(new VideoBackClickListener(this));
    toolbar.inflateMenu(R.menu.menu_video_player);
    toolbar.setOnMenuItemClickListener(new VideoMenuItemClickListener(this));

    // Missing extras come back null; a null videoId ends up as the text "null" in copied and
    // shared links.
    Intent intent = getIntent();
    title = intent.getStringExtra("title");
    videoId = intent.getStringExtra("id");
    desc = intent.getStringExtra("desc");
    channel = intent.getStringExtra("channel");
    channelId = intent.getStringExtra("channelId");
    thumb = intent.getStringExtra("thumb");

    titleView.setText(title);
    toolbar.setTitle(title);

    // desc and channel are set only when present; otherwise the layout's own text stays.
    if (desc != null) {
      descView.setText(desc);
    }

    if (channel != null) {
      uploaderView.setText(channel);
    }

    uploaderView.setOnClickListener(new UploaderClickListener(this));

    // PlayerRecoveryActivity.onActivityResult repeats this call when request code 1 returns.
    playerView.a("YOUR_YOUTUBE_API_KEY", this);
    // Lays out once before any player callback, using the windowed arrangement.
    updateLayout();
  }

  final void copyVideoLink() {
    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
    ClipData clip =
        ClipData.newPlainText("Video_Url", "http://www.youtube.com/watch?v=" + videoId);
    clipboard.setPrimaryClip(clip);

    Toast.makeText(this, "Video Link Copied to Clipboard", Toast.LENGTH_SHORT).show();
  }

  final void shareVideo() {
    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
    sharingIntent.setType("text/plain");
    // For example, title "Rice Pilaf" and videoId "x1" give "Rice Pilaf", a space, then the watch
    // link ending in x1.
    String shareBody = title + " http://www.youtube.com/watch?v=" + videoId;
    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Checkout this Video");
    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
    startActivity(Intent.createChooser(sharingIntent, "Share via"));
  }

  @Override
  public void a(com.google.android.youtube.player.j provider,
      com.google.android.youtube.player.g player, boolean wasRestored) {
    this.player = player;

    player.b(8);

    // Keep the current control flags and add flag 4 on top of them.
    int flags = player.a();
    setRequestedOrientation(requestedOrientation);
    player.a(flags | 4);
    // Registers this activity, whose a(boolean) stores the flag and re-runs updateLayout.
    player.a(this);

    // When wasRestored is true, videoId is not passed again.
    if (!wasRestored) {
      player.a(videoId);
    }
  }

  @Override protected com.google.android.youtube.player.j getPlayerView() {
    return playerView;
  }

  /**
   * Edits the existing LayoutParams objects in place rather than creating new ones.
   */
  private void updateLayout() {
    LinearLayout.LayoutParams playerParams =
        (LinearLayout.LayoutParams) playerView.getLayoutParams();

    // Fullscreen ignores orientation: the player fills the container, and the other views and
    // toolbar are hidden.
    if (fullscreen) {
      playerParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
      playerParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
      otherViews.setVisibility(View.GONE);
      toolbar.setVisibility(View.GONE);

    } else {
      otherViews.setVisibility(View.VISIBLE);
      toolbar.setVisibility(View.VISIBLE);

      ViewGroup.LayoutParams otherParams = otherViews.getLayoutParams();
      // Landscape puts the player and other views side by side, and width 0 with weight 1 lets the
      // player take the width the other views leave. Portrait stacks them, with the player at full
      // width and its wrapped height.
      if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
        otherParams.width = 0;
        playerParams.width = 0;
        playerParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        otherParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
        playerParams.weight = 1;
        container.setOrientation(LinearLayout.HORIZONTAL);
      } else {
        otherParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        playerParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        playerParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        playerParams.weight = 0;
        otherParams.height = 0;
        container.setOrientation(LinearLayout.VERTICAL);
      }
    }
  }

  @Override
  public void a(boolean isFullscreen) {
    fullscreen = isFullscreen;
    updateLayout();
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // Re-runs updateLayout so the landscape or portrait branch matches the new configuration.
    updateLayout();
  }

  @Override public void onDestroy() {
    super.onDestroy();
    if (playerView != null) {
      // Afterwards getPlayerView returns null.
      playerView.invalidate();
      playerView = null;
    }
  }

  @Override protected void onPause() {
    super.onPause();
    // The push-up transition animations are applied on every pause.
    overridePendingTransition(R.anim.activity_push_up_in, R.anim.activity_push_up_out);
  }
}

/*
 * Starts VideoPlayerActivity with every extra the video list passes. The tests check the shown
 * details, the cued id, the layout changes for fullscreen and orientation, and each menu action
 * and link. They also check what a failed start shows and how onActivityResult cues the video
 * again. The screen and player fields are rebuilt for each test, since JUnit makes a new instance
 * per test.
 */
package com.pelvefen.ricerecipes.ui.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.*;

import com.google.android.youtube.player.*;
import com.pelvefen.ricerecipes.AppTestCase;
import com.pelvefen.ricerecipes.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;

public class VideoPlayerActivityTest extends AppTestCase {
  private static final String WATCH_URL = "http://www.youtube.com/watch?v=rice0000001";
  /**
   * Extras go in as key and value pairs, and thumb is left empty.
   */
  private final VideoPlayerActivity screen = start(VideoPlayerActivity.class,
      "title", "Steamed Rice", "id", "rice0000001", "desc", "On the stove.",
      "channel", "Rice Kitchen", "channelId", "UCrice", "thumb", "");
  /**
   * The player field is read from the view so the test can call it directly.
   */
  private final g player = ((YouTubePlayerView) screen.findViewById(R.id.player)).player;

  private TextView text(int id) {
    return screen.findViewById(id);
  }

  private int visibility(int id) {
    return screen.findViewById(id).getVisibility();
  }

  @Test public void playsShowsDetailsAndFollowsFullscreenAndOrientation() {
    assertEquals("Steamed Rice", text(R.id.video_title).getText());
    assertEquals("On the stove.", text(R.id.video_desc).getText());
    assertEquals("Rice Kitchen", text(R.id.video_uploader).getText());
    assertEquals("rice0000001", player.cuedVideoId);
    // The test checks that both bits of 12 are set in the value player.a() returns.
    assertEquals(12, player.a() & 12);

    // Calling a(true) hides the details and toolbar, and a(false) shows them again.
    player.a(true);
    assertEquals(View.GONE, visibility(R.id.other_views));
    assertEquals(View.GONE, visibility(R.id.toolbar));
    player.a(false);
    assertEquals(View.VISIBLE, visibility(R.id.other_views));
    assertEquals(View.VISIBLE, visibility(R.id.toolbar));
    RuntimeEnvironment.setQualifiers("+land");
    // onConfigurationChanged is called by hand after the qualifier change so the layout turns
    // horizontal.
    screen.onConfigurationChanged(screen.getResources().getConfiguration());
    assertEquals(LinearLayout.HORIZONTAL,
        ((LinearLayout) screen.findViewById(R.id.layout)).getOrientation());
  }

  @Test public void menuUploaderAndBackButton() {
    Toolbar toolbar = screen.findViewById(R.id.toolbar);
    toolbar.getMenu().performIdentifierAction(R.id.action_copy_link, 0);
    assertEquals(WATCH_URL, screen.getSystemService(ClipboardManager.class).getPrimaryClip()
        .getItemAt(0).getText());
    toolbar.getMenu().performIdentifierAction(R.id.action_share_video, 0);
    Intent chooser = shadowOf(screen).getNextStartedActivity();
    assertEquals("Steamed Rice " + WATCH_URL, ((Intent) chooser
        .getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    toolbar.getMenu().performIdentifierAction(R.id.action_open_browser, 0);
    assertEquals(WATCH_URL, shadowOf(screen).getNextStartedActivity().getDataString());
    screen.findViewById(R.id.video_uploader).performClick();
    assertEquals("http://www.youtube.com/channel/UCrice",
        shadowOf(screen).getNextStartedActivity().getDataString());

    pressUp(toolbar);
    assertTrue(screen.isFinishing());
  }

  @Test public void failedStartShowsRecoveryOrErrorAndRecoveryStartsAgain() {
    // With true, the failure shows a dialog.
    screen.a(screen.getPlayerView(), new d(true, "SERVICE_MISSING"));
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
    // With false, a toast shows the given error text instead.
    screen.a(screen.getPlayerView(), new d(false, "NETWORK_ERROR"));
    assertEquals("The player could not start: NETWORK_ERROR", ShadowToast.getTextOfLatestToast());

    // The cued id is cleared first so that any re-cue can be seen.
    player.a((String) null);
    // Request code 2 cues nothing.
    screen.onActivityResult(2, 0, null);
    assertNull(player.cuedVideoId);
    // Request code 1 cues the original video id again.
    screen.onActivityResult(1, 0, null);
    assertEquals("rice0000001", player.cuedVideoId);
  }
}

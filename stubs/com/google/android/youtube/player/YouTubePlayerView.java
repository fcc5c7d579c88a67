/* Stand-in for the YouTube player library, which can't be had here: no video is played. */
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The player's view; initializing it succeeds at once with its player. */
public class YouTubePlayerView extends FrameLayout implements j {
  public final g player = new g();

  public YouTubePlayerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override public void a(String developerKey, i listener) {
    listener.a(this, player, false);
  }
}

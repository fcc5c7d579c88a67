/* Stand-in for the YouTube player library, which can't be had here: no video is played. */
package com.google.android.youtube.player;

/** Told when the player enters or leaves fullscreen. */
public interface h {
  void a(boolean isFullscreen);
}

/* Stand-in for the YouTube player library, which can't be had here: no video is played. */
package com.google.android.youtube.player;

/** The player: it keeps its control flags, its fullscreen listener and the cued video. */
public class g {
  private int flags;
  private h fullscreenListener;
  public String cuedVideoId;

  public void b(int flag) {
    flags |= flag;
  }

  public int a() {
    return flags;
  }

  public void a(int flags) {
    this.flags = flags;
  }

  public void a(h listener) {
    fullscreenListener = listener;
  }

  public void a(String videoId) {
    cuedVideoId = videoId;
  }

  /** Enters or leaves fullscreen and tells the listener. */
  public void a(boolean fullscreen) {
    fullscreenListener.a(fullscreen);
  }
}

/* Stand-in for the YouTube player library, which can't be had here: no video is played. */
package com.google.android.youtube.player;

/** Provides a player. */
public interface j {
  void a(String developerKey, i listener);
}

/* Stand-in for the YouTube player library, which can't be had here: no video is played. */
package com.google.android.youtube.player;

/** Told how initializing a player went. */
public interface i {
  void a(j provider, g player, boolean wasRestored);

  void a(j provider, d result);
}

/* Stand-in for the YouTube player library, which can't be had here: no video is played. */
package com.google.android.youtube.player;

import android.app.Activity;

/** The base activity of player screens. */
public class b extends Activity {
}

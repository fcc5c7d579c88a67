/* Stand-in for the YouTube player library, which can't be had here: no video is played. */
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

/** Why initializing a player failed, and whether the user can mend it. */
public class d {
  private final boolean recoverable;
  private final String reason;

  public d(boolean recoverable, String reason) {
    this.recoverable = recoverable;
    this.reason = reason;
  }

  public boolean a() {
    return recoverable;
  }

  /** The dialog that asks the user to mend the failure. */
  public Dialog a(Activity activity, int requestCode) {
    return new AlertDialog.Builder(activity).setMessage(reason).create();
  }

  @Override public String toString() {
    return reason;
  }
}

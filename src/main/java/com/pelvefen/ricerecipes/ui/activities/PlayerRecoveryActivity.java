package com.pelvefen.ricerecipes.ui.activities;

import android.content.Intent;
import android.widget.Toast;

import com.pelvefen.ricerecipes.R;

/**
 * Base activity for YouTube playback. When player initialization fails it shows the recovery
 * dialog if the error can be resolved, otherwise a toast, and it initializes the player again
 * when the recovery dialog returns.
 */
public abstract class PlayerRecoveryActivity extends com.google.android.youtube.player.b
    implements com.google.android.youtube.player.i {

  @Override
  public void a(com.google.android.youtube.player.j provider,
      com.google.android.youtube.player.d errorReason) {
    // Request code 1 passed here must match the check in onActivityResult.
    if (errorReason.a()) {
      errorReason.a(this, 1).show();
    } else {
      // error_player is a format string that receives the reason text as its only argument.
      String errorMessage = String.format(getString(R.string.error_player),
          errorReason.toString());
      Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
    }
  }

  /**
   * Only requestCode 1 runs player setup again; resultCode is not checked, so it runs after any
   * return from that dialog.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode == 1) {
      getPlayerView().a("YOUR_YOUTUBE_API_KEY", this);
    }
  }

  protected abstract com.google.android.youtube.player.j getPlayerView();
}

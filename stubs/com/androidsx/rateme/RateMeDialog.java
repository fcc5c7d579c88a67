/* Stand-in for the rate-me dialog library, which can't be had here. */
package com.androidsx.rateme;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Offers one to five stars: four or five open the app's store page, fewer are a low rating,
 * cancelling dismisses.
 */
public class RateMeDialog implements DialogInterface.OnClickListener,
    DialogInterface.OnCancelListener {
  private final Activity activity;
  private final OnRatingListener listener;

  public RateMeDialog(Activity activity, OnRatingListener listener) {
    this.activity = activity;
    this.listener = listener;
  }

  public void show() {
    new AlertDialog.Builder(activity).setTitle("Rate this app")
        .setItems(new String[] {"1 star", "2 stars", "3 stars", "4 stars", "5 stars"}, this)
        .setOnCancelListener(this).show();
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    if (which + 1 >= 4) {
      activity.startActivity(new Intent(Intent.ACTION_VIEW,
          Uri.parse("market://details?id=" + activity.getPackageName())));
      listener.onRating(d.HIGH_RATING_WENT_TO_GOOGLE_PLAY);
    } else {
      listener.onRating(d.LOW_RATING);
    }
  }

  @Override public void onCancel(DialogInterface dialog) {
    listener.onRating(d.DISMISSED_WITH_CROSS);
  }
}

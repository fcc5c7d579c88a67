/* Stand-in for the Mobile Ads SDK, which can't be had here: there is no ad network. */
package com.google.android.gms.ads;

/** A full-screen ad; with no ad to show, showing it reports it closed at once. */
public class InterstitialAd {
  private final a_2 listener;

  public InterstitialAd(a_2 listener) {
    this.listener = listener;
  }

  public void show() {
    listener.a();
  }
}

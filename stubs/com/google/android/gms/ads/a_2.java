/* Stand-in for the Mobile Ads SDK, which can't be had here: there is no ad network. */
package com.google.android.gms.ads;

/** Listens to an interstitial ad; a() runs when the ad is closed. */
public abstract class a_2 {
  public void a() {
  }
}

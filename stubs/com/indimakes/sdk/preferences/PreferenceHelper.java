/* Stand-in for the indimakes SDK, which can't be had here. */
package com.indimakes.sdk.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/** Keeps values in the SharedPreferences of the given name. */
public class PreferenceHelper {
  private final SharedPreferences prefs;

  public PreferenceHelper(Context context, String name) {
    prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
  }

  public boolean getBoolean(String key) {
    return prefs.getBoolean(key, false);
  }

  public void putBoolean(String key, boolean value) {
    prefs.edit().putBoolean(key, value).apply();
  }
}

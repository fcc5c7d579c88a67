/* Stand-in for the indimakes SDK, which can't be had here. */
package com.indimakes.sdk.customfont;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

/** Sets a view's typeface from assets/fonts/NAME.ttf. */
public final class CustomFontHelper {
  private CustomFontHelper() {
  }

  public static void applyFont(Context context, TextView view, String name) {
    view.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + name + ".ttf"));
  }
}

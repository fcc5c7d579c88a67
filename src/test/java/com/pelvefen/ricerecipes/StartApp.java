/*
 * Starts from the package's launch intent and follows each started activity until a screen starts
 * none. For each screen it builds the activity, lets background work settle, and prints the
 * visible text and list rows, depth first.
 */
package com.pelvefen.ricerecipes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Not a test: starts the app in Robolectric at its launcher activity, follows it to Home and
 * prints what each screen shows. Run it with mvn test -Dtest=StartApp.
 */
public class StartApp extends AppTestCase {
  @Test public void start() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    // The loop ends once a screen starts nothing, and it never runs if the package has no launch
    // intent.
    while (intent != null) {
      Activity screen = Robolectric.buildActivity(
          Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
          .setup().get();
      // The sleep lets Parse's background threads finish, and idling then delivers their
      // callbacks, so the lists print filled.
      Thread.sleep(1000);
      shadowOf(Looper.getMainLooper()).idle();
      System.out.println("== " + screen.getClass().getSimpleName());
      print(screen.getWindow().getDecorView());
      // Each screen's next started intent drives the following round.
      intent = shadowOf(screen).getNextStartedActivity();
    }
  }

  private static void print(View view) {
    // Only TextViews with text are printed, which includes buttons; empty ones print nothing.
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      System.out.println(((TextView) view).getText());
    } else if (view instanceof ListView) {
      // A ListView is checked before ViewGroup, so its rows print once from the adapter instead of
      // through child views.
      for (int i = 0; i < ((ListView) view).getAdapter().getCount(); i++) {
        System.out.println("  - " + ((ListView) view).getAdapter().getItem(i));
      }
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        print(((ViewGroup) view).getChildAt(i));
      }
    }
  }
}

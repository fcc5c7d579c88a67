/*
 * Base for the Robolectric tests. After each test it tears Parse down so the next one initialises
 * afresh. await drives the main looper until background Parse callbacks have landed, and count
 * reads the local datastore synchronously. firstLaunch, start and pressUp drive the screens the
 * way a user would.
 */
package com.pelvefen.ricerecipes;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.widget.ImageButton;

import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.ParseReset;
import com.pelvefen.ricerecipes.ui.activities.SplashScreenActivity;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Runs the app in Robolectric, each test with a fresh datastore, and waits for Parse's work. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
  @After public void resetParse() {
    ParseReset.destroy();
  }

  public static void await(BooleanSupplier condition) {
    // The loop runs at most 500 rounds of idling plus 20 ms sleeps, about ten seconds before it
    // gives up.
    for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
      // Idling runs the callbacks that Parse posted to the main thread, and the sleep gives its
      // background threads time to finish.
      shadowOf(Looper.getMainLooper()).idle();
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
    // The condition is checked once more so that a success on the last round still passes.
    if (!condition.getAsBoolean()) {
      fail("timed out");
    }
  }

  /** Counts the pinned objects of a class, or those with key equal to value. */
  public static int count(String className, String key, Object value) {
    ParseQuery<ParseObject> query = ParseQuery.getQuery(className).fromLocalDatastore();
    try {
      // A null key counts the whole class; otherwise only the rows whose key equals value are
      // counted, for example count("Recipe", "isFavorite", true).
      return (key == null ? query : query.whereEqualTo(key, value)).count();
    } catch (ParseException e) {
      throw new AssertionError(e);
    }
  }

  /** The first launch: the splash screen imports the bundled recipes and opens Home. */
  public static Intent firstLaunch() {
    Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
    // The splash screen is done once all three bundled recipes are pinned.
    await(() -> count("Recipe", null, null) == 3);
    // The returned intent is the one the splash screen started, which is Home after the import.
    return shadowOf(splash).getNextStartedActivity();
  }

  /** Taps the toolbar's navigation (up) button. */
  public static void pressUp(Toolbar toolbar) {
    for (int i = 0; i < toolbar.getChildCount(); i++) {
      // Every direct ImageButton child is clicked, which includes the navigation button.
      if (toolbar.getChildAt(i) instanceof ImageButton) {
        toolbar.getChildAt(i).performClick();
      }
    }
  }

  /** Starts a screen with extras given as key, value, key, value... */
  public static <T extends Activity> T start(Class<T> type, String... extras) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
    // Strings are read in pairs, so an odd count throws on the last key.
    for (int i = 0; i < extras.length; i += 2) {
      intent.putExtra(extras[i], extras[i + 1]);
    }
    return Robolectric.buildActivity(type, intent).setup().get();
  }
}

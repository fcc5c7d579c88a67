/*
 * Checks that the first launch imports the bundled recipes, sets ds_loaded in rice_prefs and opens
 * Home, and that a later launch goes straight to Home without importing again.
 */
package com.pelvefen.ricerecipes.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.pelvefen.ricerecipes.AppTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class SplashScreenActivityTest extends AppTestCase {
  @Test public void firstLaunchImportsOnceThenLaterLaunchesGoHome() throws Exception {
    assertEquals(HomeActivity.class.getName(), firstLaunch().getComponent().getClassName());
    assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("rice_prefs", 0)
        .getBoolean("ds_loaded", false));

    SplashScreenActivity again = start(SplashScreenActivity.class);
    assertEquals(HomeActivity.class.getName(),
        shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    assertTrue(again.isFinishing());
    // A short wait gives any second import time to pin, so that the count of 3 shows none
    // happened.
    Thread.sleep(200);
    assertEquals(3, count("Recipe", null, null));
  }
}

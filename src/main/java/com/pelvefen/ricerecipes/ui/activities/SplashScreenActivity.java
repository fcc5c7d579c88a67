/*
 * On launch, checks the "ds_loaded" flag in the "rice_prefs" preferences to decide whether the
 * bundled recipes still need importing. If it is set, HomeActivity starts straight away. Otherwise
 * the raw rice resource is read into memory and parsed as a JSON object whose "results" array
 * holds one recipe per entry. Each entry becomes a "Recipe" ParseObject pinned to the local
 * datastore, and only a fully parsed import opens HomeActivity and sets the flag.
 */
package com.pelvefen.ricerecipes.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.pelvefen.ricerecipes.R;
import com.indimakes.sdk.preferences.PreferenceHelper;
import com.parse.ParseObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * First screen when the application is launched. On the first run it imports the bundled
 * recipes into the local datastore, then it starts {@link HomeActivity}.
 */

public class SplashScreenActivity extends AppCompatActivity {
  private PreferenceHelper prefs;
  private Boolean dataLoaded = false;
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_splash_screen);

    prefs = new PreferenceHelper(this, "rice_prefs");
    dataLoaded = prefs.getBoolean("ds_loaded");

    if (dataLoaded) {
      openHome();
    } else {
      importRecipes();
    }
  }

  private void openHome() {
    startActivity(new Intent(this, HomeActivity.class));
    finish();
  }

  private void importRecipes() {
    // Import data from the raw resource into the local datastore.
    InputStream inputStream = getResources().openRawResource(R.raw.rice);
    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

    int i;
    try {
      // Reads one byte at a time until read returns -1. On IOException the trace is printed and
      // whatever was read so far goes on to parsing.
      i = inputStream.read();
      while (i != -1) {
        byteArrayOutputStream.write(i);
        i = inputStream.read();
      }
      inputStream.close();
    } catch (IOException e1) {
      e1.printStackTrace();
    }

    JSONArray recipeArray = null;
    JSONObject dataObject;
    try {
      // toString decodes the collected bytes with the platform default charset.
      dataObject = new JSONObject(byteArrayOutputStream.toString());
      recipeArray = dataObject.getJSONArray("results");
      for (int j = 0; j < recipeArray.length(); j++) {
        Log.v("Text Data", "" + j);
        // A missing field makes getString throw, which ends the loop with the earlier entries
        // already queued for pinning.
        JSONObject recipeObject = recipeArray.getJSONObject(j);
        ParseObject recipe = ParseObject.create("Recipe");
        recipe.put("itemName", recipeObject.getString("itemName"));
        recipe.put("picasaUrl", recipeObject.getString("picasaUrl"));
        recipe.put("categoryThumb", recipeObject.getString("categoryThumb"));
        recipe.put("serving", recipeObject.getString("serving"));
        recipe.put("calorie", recipeObject.getString("calorie"));
        recipe.put("ingredient", recipeObject.getString("ingredient"));
        recipe.put("duration", recipeObject.getString("duration"));
        recipe.put("itemTags", recipeObject.getString("itemTags"));
        recipe.put("direction", recipeObject.getString("direction"));
        recipe.pinInBackground();
        Log.v("Text Data", j + "done");
      }
      // This runs right after the pins are queued, not after they finish. finish() does not stop
      // this method, so the flag is still written.
      openHome();
      prefs.putBoolean("ds_loaded", true);
    } catch (Exception e) {
      // On any failure the flag stays false and the splash screen stays up, so the next launch
      // runs the import again.
      Log.v("Text Data", "error");
      e.printStackTrace();
    }
  }
}

/*
 * Sets Parse up once when the process starts: it reads the app id, client key and server from
 * string resources and switches on the local datastore that the screens read from.
 */
package com.pelvefen.ricerecipes;

import android.app.Application;

import com.parse.Parse;

/**
 * Sets Parse up once per process: the local datastore holds the recipes, favourites and basket;
 * the server, named by the string settings, serves the house ad.
 */
public class RiceRecipesApplication extends Application {
  @Override public void onCreate() {
    super.onCreate();
    // The datastore is switched on before initialize runs, because Parse needs it on before setup.
    Parse.enableLocalDatastore(this);
    Parse.initialize(new Parse.Configuration.Builder(this)
        .applicationId(getString(R.string.parse_app_id))
        .clientKey(getString(R.string.parse_client_key))
        .server(getString(R.string.parse_server_url))
        .enableLocalDataStore()
        .build());
  }
}

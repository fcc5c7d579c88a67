/*
 * Holds the single Otto Bus that screens register with and post events on.
 */
package com.pelvefen.ricerecipes.events;

import com.squareup.otto.Bus;

/**
 * The app's one event bus.
 */
public final class AppBus {
  private static final Bus BUS = new Bus();

  private AppBus() {
  }

  public static Bus getInstance() {
    return BUS;
  }
}

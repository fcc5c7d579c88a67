/*
 * Lets a test discard Parse's set-up state after it runs.
 */
package com.parse;

/** Lets each test start with Parse uninitialised, as a new process would. */
public final class ParseReset {
  private ParseReset() {
  }

  public static void destroy() {
    Parse.destroy();
  }
}

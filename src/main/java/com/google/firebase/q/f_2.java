package com.google.firebase.q;

public final class f_2 {
  /** Returns the version as a string, or null when its class can't be loaded. */
  public static String a() {
    // When that class is not available at runtime, null is returned instead of the error
    // propagating.
    try {
      return kotlin.KotlinVersion.CURRENT.toString();
    } catch (NoClassDefFoundError e) {
      return null;
    }
  }
}

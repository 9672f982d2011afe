package com.google.firebase.q;

import android.content.Context;

import com.google.firebase.components.n_2;
import com.google.firebase.components.u;

/** Creates components that provide a library name and version. */
public class h_2 {

  /** Creates a component that provides the given name and version. */
  public static n_2<?> a(
      String name,
      String version) {
    // Name and version are fixed when this is called, with no dependencies.
    return n_2.g(g_2.a(name, version),
            g_2.class);
  }

  /** Creates a component whose version is extracted from the Context. */
  public static n_2<?> b(
      String name,
      a<Context> versionExtractor) {
    // Declares a Context dependency. The extractor runs inside the factory lambda, on the Context
    // taken from the container, so it runs only when that lambda does.
    return n_2.h(g_2.class)
            .b(u.i(Context.class))
            .f((container) -> g_2.a(name,
                    versionExtractor.a(container.a(Context.class))))
            .d();
  }

  /**
   * Extracts a version string from the given input.
   * @param <T> the input type
   */
  public interface a<T> {
    /**
     * Returns the version string taken from the input.
     */
    String a(T input);
  }

}

package com.google.firebase.q;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;
import com.google.firebase.platforminfo.LibraryVersion;

/** Creates components that provide a library name and version. */
public class h_2 {

  /** Creates a component that provides the given name and version. */
  public static Component<?> a(
      String name,
      String version) {
    // Name and version are fixed when this is called, with no dependencies.
    return Component.intoSet(LibraryVersion.create(name, version),
            LibraryVersion.class);
  }

  /** Creates a component whose version is extracted from the Context. */
  public static Component<?> b(
      String name,
      a<Context> versionExtractor) {
    // Declares a Context dependency. The extractor runs inside the factory lambda, on the Context
    // taken from the container, so it runs only when that lambda does.
    return Component.intoSetBuilder(LibraryVersion.class)
            .add(Dependency.required(Context.class))
            .factory((container) -> LibraryVersion.create(name,
                    versionExtractor.a(container.get(Context.class))))
            .build();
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

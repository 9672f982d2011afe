package com.google.firebase.q;

import com.google.firebase.components.n_2;
import com.google.firebase.components.u;

import java.util.Iterator;
import java.util.Set;

/**
 * A component that supplies a string made of the names and versions of the registered libraries.
 */
public class d_2 implements i_2 {

  private final String a;
  private final e_2 b;

  d_2(
      Set<g_2> versionInfos, e_2 registry) {
    // Built once here, so later changes to versionInfos do not affect the string.
    this.a = d(versionInfos);
    this.b = registry;
  }

  public static n_2<i_2> b() {
    return n_2.a(i_2.class)
        .b(u.k(g_2.class))
        .f((container) -> new d_2(
                container.b(g_2.class),
                e_2.a()))
        .d();
  }

  /**
   * Joins each entry as b() + '/' + c(), separated by single spaces and following the set's
   * iteration order. An empty set gives an empty string.
   */
  private static String d(Set<g_2> versionInfos) {
    StringBuilder builder = new StringBuilder();
    for (Iterator<g_2> iterator = versionInfos.iterator(); iterator.hasNext(); ) {
      g_2 versionInfo = iterator.next();
      builder.append(versionInfo.b()).append('/').append(versionInfo.c());
      // Adds the separator only between entries, so the result never ends with a space.
      if (iterator.hasNext()) {
        builder.append(' ');
      }
    }
    return builder.toString();
  }

  /** Returns the version string, followed by the globally registered versions if there are any. */
  @Override
  public String a() {
    // Appends the registry entries only when there are any, so no trailing space is added when it
    // is empty.
    if (b.b().isEmpty()) {
      return a;
    } else {
      return a + " " + d(b.b());
    }
  }
}

package com.google.firebase.q;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;
import com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar;
import com.google.firebase.platforminfo.LibraryVersion;
import com.google.firebase.platforminfo.UserAgentPublisher;

import java.util.Iterator;
import java.util.Set;

/**
 * A component that supplies a string made of the names and versions of the registered libraries.
 */
public class d_2 implements UserAgentPublisher {

  private final String a;
  private final GlobalLibraryVersionRegistrar b;

  d_2(
      Set<LibraryVersion> versionInfos, GlobalLibraryVersionRegistrar registry) {
    // Built once here, so later changes to versionInfos do not affect the string.
    this.a = d(versionInfos);
    this.b = registry;
  }

  public static Component<UserAgentPublisher> b() {
    return Component.builder(UserAgentPublisher.class)
        .add(Dependency.setOf(LibraryVersion.class))
        .factory((container) -> new d_2(
                container.setOf(LibraryVersion.class),
                GlobalLibraryVersionRegistrar.getInstance()))
        .build();
  }

  /**
   * Joins each entry as getLibraryName() + '/' + getVersion(), separated by single spaces and
   * following the set's iteration order. An empty set gives an empty string.
   */
  private static String d(Set<LibraryVersion> versionInfos) {
    StringBuilder builder = new StringBuilder();
    for (Iterator<LibraryVersion> iterator = versionInfos.iterator(); iterator.hasNext(); ) {
      LibraryVersion versionInfo = iterator.next();
      builder.append(versionInfo.getLibraryName()).append('/').append(versionInfo.getVersion());
      // Adds the separator only between entries, so the result never ends with a space.
      if (iterator.hasNext()) {
        builder.append(' ');
      }
    }
    return builder.toString();
  }

  /** Returns the version string, followed by the globally registered versions if there are any. */
  @Override
  public String getUserAgent() {
    // Appends the registry entries only when there are any, so no trailing space is added when it
    // is empty.
    if (b.getRegisteredVersions().isEmpty()) {
      return a;
    } else {
      return a + " " + d(b.getRegisteredVersions());
    }
  }
}

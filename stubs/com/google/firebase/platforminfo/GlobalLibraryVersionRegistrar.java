// Stand-in for Firebase (not served; there is no Firebase service here):
// com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar, which keeps a set of library
// versions.
package com.google.firebase.platforminfo;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class GlobalLibraryVersionRegistrar {
    private static final GlobalLibraryVersionRegistrar INSTANCE = new GlobalLibraryVersionRegistrar();

    private final Set<LibraryVersion> infos = new HashSet<>();

    private GlobalLibraryVersionRegistrar() {
    }

    public static GlobalLibraryVersionRegistrar getInstance() {
        return INSTANCE;
    }

    public synchronized Set<LibraryVersion> getRegisteredVersions() {
        // Always empty: nothing here registers a version, unlike the real registrar.
        return Collections.unmodifiableSet(new HashSet<>(infos));
    }
}

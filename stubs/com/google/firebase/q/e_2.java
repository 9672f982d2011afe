// Stand-in for Firebase (not served; there is no Firebase service here): the shrunk name of
// com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar, which keeps a set of library
// versions: a() is getInstance, b() getRegisteredVersions.
package com.google.firebase.q;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class e_2 {
    private static final e_2 INSTANCE = new e_2();

    private final Set<g_2> a = new HashSet<>();

    private e_2() {
    }

    public static e_2 a() {
        return INSTANCE;
    }

    public synchronized Set<g_2> b() {
        return Collections.unmodifiableSet(new HashSet<>(a));
    }
}

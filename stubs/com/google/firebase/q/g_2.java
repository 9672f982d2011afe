// Stand-in for Firebase (not served; there is no Firebase service here): the shrunk name of
// com.google.firebase.platforminfo.LibraryVersion, a library's name and version: a(name, version)
// is create, b() getLibraryName, c() getVersion.
package com.google.firebase.q;

public final class g_2 {
    private final String a;
    private final String b;

    private g_2(String name, String version) {
        this.a = name;
        this.b = version;
    }

    public static g_2 a(String name, String version) {
        return new g_2(name, version);
    }

    public String b() {
        return a;
    }

    public String c() {
        return b;
    }
}

// Stand-in for Firebase (not served; there is no Firebase service here): the shrunk name of
// com.google.firebase.platforminfo.UserAgentPublisher; a() is getUserAgent().
package com.google.firebase.q;

public interface i_2 {
    String a();
}

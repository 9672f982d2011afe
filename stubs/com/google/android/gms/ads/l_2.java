// Stand-in for Google Mobile Ads (not served; there is no ad service here): the shrunk name of
// LoadAdError, as the native-ad loader's listener (c) receives it.
package com.google.android.gms.ads;

public class l_2 extends LoadAdError {
    public l_2(int code, String message) {
        super(code, message);
    }
}

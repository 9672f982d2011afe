// Stand-in for Google Mobile Ads (not served; there is no ad service here): LoadAdError, the error
// every ad load ends with.
package com.google.android.gms.ads;

public class LoadAdError {
    /** AdRequest.ERROR_CODE_NO_FILL: no ad to show. */
    public static final int NO_FILL = 3;

    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "LoadAdError(code=" + code + ", message=" + message + ")";
    }
}

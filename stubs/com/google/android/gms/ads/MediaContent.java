// Stand-in for Google Mobile Ads (not served; there is no ad service here): MediaContent, with the
// member that the app calls.
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

public interface MediaContent {
    Drawable getMainImage();
}

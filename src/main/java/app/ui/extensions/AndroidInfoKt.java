/*
 * Formats the device's API level with its release name, such as "33 (13)"; the receiver argument
 * is ignored.
 */
package app.ui.extensions;

import android.os.Build;

/**
 * ANDROID INFORMATION UTILS
 */
public final class AndroidInfoKt {

    public static final String androidVersion(Object $this$androidVersion) {
        String release = Build.VERSION.RELEASE;
        return Build.VERSION.SDK_INT + " (" + release + ")";
    }
}

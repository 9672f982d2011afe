/*
 * Static Context helpers that read package metadata and resources and start system activities for
 * browsing, email and sharing. Launch helpers report success as a boolean instead of throwing.
 * Each $default method takes a bit mask of omitted arguments and substitutes defaults before
 * delegating.
 */
package app.ui.extensions;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.logging.LogKt;

import kotlin.Unit;

/**
 * Some extension to help access application and system config readily in Kotlin way
 * any functionality created to help read from
 * RESOURCES, PACKAGEMANAGER, ACTIVITIES and others
 */
public final class AppContextKt {

    /**
     * Builds the web store page for this package, the fallback used by openPlayStorePage.
     */
    public static final String appUrl(Context $this$appUrl) {
        String url = "http://play.google.com/store/apps/details?id=" + $this$appUrl.getPackageName();
        return url;
    }

    public static final int appVersionCode(Context $this$appVersionCode) {
        int versionCode = 0;

        try {
            PackageInfo pInfo;
            // From API 28 the version code is a long, and the int cast keeps only its low 32 bits;
            // older releases read the int field directly.
            if (Build.VERSION.SDK_INT >= 28) {
                PackageManager packageManager = $this$appVersionCode.getPackageManager();

                pInfo = packageManager.getPackageInfo($this$appVersionCode.getPackageName(), 0);
                versionCode = (int) pInfo.getLongVersionCode();
            } else {
                versionCode = $this$appVersionCode.getPackageManager().getPackageInfo($this$appVersionCode.getPackageName(), 0).versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // When the package can't be found the failure is only logged and the method returns 0.
            LogKt.log($this$appVersionCode, e.getMessage());
        }

        return versionCode;
    }

    public static final String appVersionName(Context $this$appVersionName, boolean withBuildNumber) {
        String versionName;
        try {
            PackageInfo pInfo = $this$appVersionName.getPackageManager()
                    .getPackageInfo($this$appVersionName.getPackageName(), 0);
            if (!withBuildNumber) {
                versionName = pInfo.versionName;
            } else {
                // With the build number the result reads like "1.2 ( 12 )", where the code comes
                // from a second package lookup in appVersionCode.
                versionName = pInfo.versionName + " ( " + appVersionCode($this$appVersionName) + " )";
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionName = "-";
        }
        return versionName;
    }

    public static String appVersionName$default(Context context, boolean withBuildNumber, int mask, Object marker) {
        // Bit 1 of the mask marks withBuildNumber as omitted, so it defaults to false.
        return appVersionName(context, (mask & 1) != 0 ? false : withBuildNumber);
    }

    public static final boolean browse(Context $this$browse, String url, int urlResource, boolean newTask) {
        boolean bln = false;

        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            // A positive resource id wins over the url string, so callers pass 0 to use the
            // literal url.
            intent.setData(Uri.parse(urlResource > 0 ? $this$browse.getString(urlResource) : url));
            if (newTask) intent.addFlags(268435456);
            // startActivity throws when no app can handle the link; the catch below swallows any
            // exception and the method then returns false.
            $this$browse.startActivity(intent);
            bln = true;
        } catch (Exception ignore) {
        }

        return bln;
    }

    /**
     * Mask bits 1, 2 and 4 mark url, urlResource and newTask as omitted, defaulting them to an
     * empty string, 0 and false.
     */
    public static boolean browse$default(Context context, String url, int urlResource, boolean newTask, int mask, Object marker) {
        return browse(context,
                (mask & 1) != 0 ? "" : url,
                (mask & 2) != 0 ? 0 : urlResource,
                (mask & 4) != 0 ? false : newTask);
    }

    public static final int color(Context $this$color, int colorResource) {
        return ContextCompat.getColor($this$color, colorResource);
    }

    public static final float dimens(Context $this$dimens, int dimenResource) {
        return $this$dimens.getResources().getDimension(dimenResource);
    }

    public static final boolean email(Context $this$email, int emailResource, int subjectResource, String emailBodyLiteral, int bodyResource) {
        Intent intent = new Intent("android.intent.action.SENDTO");
        // A mailto: data URI with SENDTO restricts matches to email apps; the address goes in the
        // EMAIL extra as a one-element array.
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra("android.intent.extra.EMAIL", new String[]{$this$email.getString(emailResource)});
        intent.putExtra("android.intent.extra.SUBJECT", $this$email.getString(subjectResource));
        intent.putExtra("android.intent.extra.TEXT", bodyResource > 0 ? $this$email.getString(bodyResource) : emailBodyLiteral);
        // The intent is resolved first, so when no email app is installed the method returns false
        // without attempting to start anything.
        if (intent.resolveActivity($this$email.getPackageManager()) != null) {
            $this$email.startActivity(intent);
            return true;
        } else {
            return false;
        }
    }

    public static boolean email$default(Context context, int emailResource, int subjectResource, String emailBodyLiteral, int bodyResource, int mask, Object marker) {
        // Mask bit 4 defaults the literal body to an empty string and bit 8 defaults bodyResource
        // to 0; the two resource ids have no default.
        return email(context, emailResource, subjectResource,
                (mask & 4) != 0 ? "" : emailBodyLiteral,
                (mask & 8) != 0 ? 0 : bodyResource);
    }

    public static final int integer(Context $this$integer, int integerResource) {
        return $this$integer.getResources().getInteger(integerResource);
    }

    public static final boolean openPlayStorePage(Context $this$openPlayStorePage) {
        // Mask 6 omits urlResource and newTask, so the given url is used; the web link is tried
        // only when the market link fails, because || stops at the first true.
        return browse$default($this$openPlayStorePage, "market://details?id=" + $this$openPlayStorePage.getPackageName(), 0, false, 6, null)
                || browse$default($this$openPlayStorePage, appUrl($this$openPlayStorePage), 0, false, 6, null);
    }

    public static final boolean share(Context $this$share, String text, String subject) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.SUBJECT", subject);
        intent.putExtra("android.intent.extra.TEXT", text);

        boolean didActivityStart = false;
        try {
            // The chooser has no title; only ActivityNotFoundException is caught, turning it into
            // a false result.
            $this$share.startActivity(Intent.createChooser(intent, (CharSequence) null));
            didActivityStart = true;
        } catch (ActivityNotFoundException ignore) {
        }

        return didActivityStart;
    }

    public static boolean share$default(Context context, String text, String subject, int mask, Object marker) {
        return share(context, text, (mask & 2) != 0 ? "" : subject);
    }

    public static final Unit toastResource(Context $this$toastResource, int text, int length) {
        Unit result;
        // A null context skips the toast and returns null instead of Unit, letting callers tell
        // the two cases apart.
        if ($this$toastResource != null) {
            Toast.makeText($this$toastResource, text, length).show();
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        return result;
    }

    public static final Unit toastText(Context $this$toastText, CharSequence text, int length) {
        Unit result;
        if ($this$toastText != null) {
            Toast.makeText($this$toastText, text, length).show();
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        return result;
    }

    public static Unit toastResource$default(Context context, int text, int length, int mask, Object marker) {
        // Bit 2 of the mask replaces an omitted length with 1.
        return toastResource(context, text, (mask & 2) != 0 ? 1 : length);
    }
}

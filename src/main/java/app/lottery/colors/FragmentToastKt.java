/*
 * Shows toasts from a fragment through its host activity; each call returns null and shows nothing
 * when the fragment has no activity. showToast$default puts in a duration of 0 when bit 2 of mask
 * is set, then delegates to showToast.
 */
package app.lottery.colors;

import androidx.fragment.app.Fragment;

import kotlin.Unit;

import app.ui.extensions.AppContextKt;

public final class FragmentToastKt {
    public static Unit showToast$default(Fragment fragment, int resId, int duration, int mask, Object marker) {
        if ((mask & 2) != 0) {
            duration = 0;
        }
        return showToast(fragment, resId, duration);
    }

    public static final Unit showToast(Fragment fragment, int resId, int duration) {
        androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            return AppContextKt.toastResource(activity, resId, duration);
        }
        return null;
    }

    public static final Unit showToastText(Fragment fragment, CharSequence charSequence, int duration) {
        androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            return AppContextKt.toastText(activity, charSequence, duration);
        }
        return null;
    }
}

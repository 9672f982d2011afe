/*
 * Fragment helpers that tint the system bars and connect a view model's toast and navigation
 * streams to the fragment. The two status bar methods share one pattern: on API 23 and up they
 * choose system UI flags from the color's luminance and set the status bar color; below 23 they
 * only set bar colors, replacing the surface color with black and painting the navigation bar
 * black. setStatusBarFromColor takes a resolved color int, while setStatusBarColor takes a color
 * resource and resolves it with AppContextKt.color. The observe methods register Lambda-based
 * observers through LiveDataObserveKt.observeMutable with the fragment passed along.
 */
package app.lottery.colors;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.Fragment;

import com.sollevel.activity.NavigationEvent;
import com.sollevel.activity.ToastMessage;

import app.ui.extensions.AppContextKt;
import app.ui.extensions.LiveDataObserveKt;
import app.lottery.nav.NavCommand;
import app.databinding.ThemeColors;
import app.ui.base.BaseBindingBottomSheet;
import app.ui.base.BaseFragment;
import app.ui.base.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FragmentUiKt {
    /**
     * Returns true only when the color's relative luminance is below 0.3, so black (luminance 0)
     * gives true and white (1.0) gives false.
     */
    public static final boolean isLightColor(int color) {
        return androidx.core.graphics.ColorUtils.calculateLuminance(color) < 0.3;
    }

    public static final void setStatusBarFromColor(Fragment fragment, final int color) {
        Activity activity;
        Window window;
        View decorView;
        boolean isLightColor = isLightColor(color);
        if (fragment.getContext() == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 23) {
            int systemUiVisibility = 0;
            activity = fragment.getActivity();
            // The current flags are read first so that the 8192 bit is added to them instead of
            // replacing them.
            if (activity != null && (window = activity.getWindow()) != null
                    && (decorView = window.getDecorView()) != null) {
                systemUiVisibility = decorView.getSystemUiVisibility();
            }
            // 8192: light status bar flag; all flags are cleared otherwise
            int flags = 0;
            // For white, isLightColor is false, so flags become the old value ORed with 8192; for
            // black, flags stay 0.
            if (!isLightColor) {
                flags = systemUiVisibility | 8192;
            }
            activity = fragment.getActivity();
            if (activity != null && (window = activity.getWindow()) != null
                    && (decorView = window.getDecorView()) != null) {
                decorView.setSystemUiVisibility(flags);
            }
            activity = fragment.getActivity();
            if (activity != null && (window = activity.getWindow()) != null) {
                window.setStatusBarColor(color);
            }
            return;
        }
        // Below API 23 the resolved color is compared with the resolved surface color; a match is
        // replaced by black and any other color is used as is.
        if (color != androidx.core.content.ContextCompat.getColor(fragment.requireContext(), ThemeColors.color_surface)) {
            activity = fragment.getActivity();
            if (activity != null && (window = activity.getWindow()) != null) {
                window.setStatusBarColor(color);
            }
        } else {
            activity = fragment.getActivity();
            if (activity != null && (window = activity.getWindow()) != null) {
                window.setStatusBarColor(Color.BLACK);
            }
        }
        activity = fragment.getActivity();
        if (activity != null && (window = activity.getWindow()) != null) {
            window.setNavigationBarColor(Color.BLACK);
        }
    }

    public static final void setStatusBarColor(Fragment fragment, final int color) {
        Activity activity;
        Window window;
        View decorView;
        Context context = fragment.getContext();
        // The resource is resolved before the luminance test; with no context the value defaults
        // to true, but the method returns right after anyway.
        boolean isLightColor = context != null ? isLightColor(AppContextKt.color(context, color)) : true;
        Context context2 = fragment.getContext();
        if (context2 == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 23) {
            int systemUiVisibility = 0;
            activity = fragment.getActivity();
            if (activity != null && (window = activity.getWindow()) != null
                    && (decorView = window.getDecorView()) != null) {
                systemUiVisibility = decorView.getSystemUiVisibility();
            }
            // 8192: light status bar flag; all flags are cleared otherwise
            int flags = 0;
            if (!isLightColor) {
                flags = systemUiVisibility | 8192;
            }
            activity = fragment.getActivity();
            if (activity != null && (window = activity.getWindow()) != null
                    && (decorView = window.getDecorView()) != null) {
                decorView.setSystemUiVisibility(flags);
            }
            activity = fragment.getActivity();
            if (activity != null && (window = activity.getWindow()) != null) {
                window.setStatusBarColor(AppContextKt.color(context2, color));
            }
            return;
        }
        // Here the resource id itself, not the resolved color, is compared with the surface color
        // resource.
        if (color != ThemeColors.color_surface) {
            activity = fragment.getActivity();
            if (activity != null && (window = activity.getWindow()) != null) {
                window.setStatusBarColor(AppContextKt.color(context2, color));
            }
        } else {
            activity = fragment.getActivity();
            if (activity != null && (window = activity.getWindow()) != null) {
                window.setStatusBarColor(Color.BLACK);
            }
        }
        activity = fragment.getActivity();
        if (activity != null && (window = activity.getWindow()) != null) {
            window.setNavigationBarColor(Color.BLACK);
        }
    }

    public static final void observeToasts(final Fragment fragment, BaseViewModel baseViewModel) {
        final class ToastObserver extends Lambda implements Function1 {
            ToastObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                handle((ToastMessage) obj);
                return Unit.INSTANCE;
            }

            /**
             * A null message is dropped, and a fragment with no context shows nothing.
             */
            public final void handle(ToastMessage toastEvent) {
                String message = toastEvent.getMessage();
                if (message == null) {
                    return;
                }
                Context context = fragment.getContext();
                if (context != null) {
                    // The message is shown as it is.
                    FragmentToastKt.showToastText(fragment, message, toastEvent.getDuration());
                }
            }
        }
        LiveDataObserveKt.observeMutable(fragment, baseViewModel.getToastEvents(), new ToastObserver());
    }

    public static final void observeNavigation(final Fragment fragment, BaseViewModel baseViewModel) {
        final class NavigationObserver extends Lambda implements Function1 {
            NavigationObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                handle((NavigationEvent) obj);
                return Unit.INSTANCE;
            }

            /**
             * A null command ends handling. NavigateTo passes the directions with extras chosen by
             * fragment type: a BaseFragment's navigator, a bottom sheet's navigator extras, or
             * empty FragmentNavigator extras for any other fragment.
             */
            public final void handle(NavigationEvent navigationEvent) {
                NavCommand navigationCommand = navigationEvent.consume();
                if (navigationCommand == null) {
                    return;
                }
                if (navigationCommand instanceof NavCommand.NavigateTo) {
                    try {
                        androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
                                .navigate(((NavCommand.NavigateTo) navigationCommand).getDirections(),
                                fragment instanceof BaseFragment ? ((BaseFragment) fragment).getNavigator()
                                : fragment instanceof BaseBindingBottomSheet ? ((BaseBindingBottomSheet) fragment).getNavigatorExtras()
                                : new androidx.navigation.fragment.FragmentNavigator.Extras.Builder().build());
                    } catch (Exception unused) {
                        // Failed navigation is ignored
                    }
                } else if (navigationCommand instanceof NavCommand.Empty) {
                    // An Empty command pops the back stack; unlike NavigateTo this call is not
                    // inside a try, so its exceptions propagate.
                    androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack();
                }
            }
        }
        LiveDataObserveKt.observeMutable(fragment, baseViewModel.getNavigationSource(), new NavigationObserver());
    }
}

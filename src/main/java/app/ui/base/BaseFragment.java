/*
 * Base for screens that inflate a data-binding layout, attach it to the view lifecycle and connect
 * a subclass's view model to navigation and toast observers. onCreateView inflates the layout
 * named by getLayoutId and stores the binding. onViewCreated then sets the binding's lifecycle
 * owner, runs initialize and attaches the observers, so getBinding and getViewModel must both work
 * by that point. onActivityCreated calls onShow or onHide on a BaseActivity host, and onResume
 * reports getTrackingScreen to an AnalyticsTracker resolved lazily from Koin's root scope.
 */
package app.ui.base;

import android.content.ComponentCallbacks;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.analytics.AnalyticsTracker;
import app.analytics.event.ScreenName;
import app.lottery.colors.FragmentUiKt;
import com.sollevel.activity.BaseActivity;
import com.sollevel.core.model.AutoClearedKt;
import com.sollevel.core.model.AutoClearedValue;

import kotlin.reflect.KProperty;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import java.util.HashMap;

/**
 * VM is the view model handed to the navigation and toast observers; DB is the generated binding
 * class for the layout from getLayoutId.
 */
public abstract class BaseFragment<VM extends BaseViewModel, DB extends ViewDataBinding> extends Fragment {

    // Lazily resolved through Koin on first access
    private final kotlin.Lazy eventTracker = LazyKt.lazy(new AnalyticsTrackerInjector(this, null, null));
    /**
     * Stays null unless assigned elsewhere; clearViewCache checks for null before clearing it.
     */
    private HashMap viewCache;
    /**
     * Holds the DB instance behind getBinding and setBinding, keyed by the property reference in
     * delegatedProperties[0].
     */
    private final AutoClearedValue binding = AutoClearedKt.autoCleared(this);
    static final KProperty[] delegatedProperties;

    static {
        // Builds the single property reference describing binding; getBinding and setBinding pass
        // element 0 to the delegate on each access.
        KProperty[] properties = new KProperty[1];
        MutablePropertyReference1Impl bindingProperty = new MutablePropertyReference1Impl(BaseFragment.class, "binding", "getBinding()Landroidx/databinding/ViewDataBinding;", 0);
        Reflection.mutableProperty1(bindingProperty);
        properties[0] = bindingProperty;
        delegatedProperties = properties;
    }

    /**
     * The first call runs AnalyticsTrackerInjector, and later calls reuse the tracker held by the
     * Lazy.
     */
    private final AnalyticsTracker getEventTracker() {
        return (AnalyticsTracker) eventTracker.getValue();
    }

    protected abstract VM getViewModel();

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        // Reports the screen each time the fragment resumes, so returning to it counts as a fresh
        // view. getActivity() may be null if the fragment is detached.
        getEventTracker().setCurrentScreen(getTrackingScreen(), getActivity());
    }

    /**
     * Read only by onActivityCreated; returning true there makes the host's onShow run instead of
     * onHide.
     */
    public boolean isNavigationHidden() {
        return false;
    }

    protected final void setBinding(DB db) {
        // A null binding fails here before it reaches the delegate.
        Intrinsics.checkNotNullParameter(db, "<set-?>");
        binding.setValue(this, delegatedProperties[0], db);
    }

    /**
     * Also read by onActivityCreated: with the defaults (isNavigationHidden false, this true) the
     * host's onHide runs, and returning false here switches it to onShow.
     */
    public boolean hasBottomNavigation() {
        return true;
    }

    protected abstract void initialize();

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Using the view's lifecycle rather than the fragment's lets LiveData expressions in the
        // layout stop observing when the view is destroyed, even if the fragment instance lives
        // on.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        // initialize() binds and observes through the view's lifecycle owner, so it runs once the
        // view exists.
        initialize();
        // Runs after initialize, so anything initialize sets up on the view model is in place
        // before these observers attach.
        FragmentUiKt.observeNavigation(this, getViewModel());
        FragmentUiKt.observeToasts(this, getViewModel());
    }

    @Override // androidx.fragment.app.Fragment
    public void onActivityCreated(Bundle bundle) {
        // The activity's binding exists from here on, so the bottom bar can be shown or hidden.
        super.onActivityCreated(bundle);
        // Either hook signalling no bar leads to onShow; the defaults lead to onHide.
        if (isNavigationHidden() || !hasBottomNavigation()) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                // A host that is not a BaseActivity is mapped to null, so neither onShow nor
                // onHide is called and nothing fails.
                if (!(activity instanceof BaseActivity)) {
                    activity = null;
                }
                BaseActivity baseActivity = (BaseActivity) activity;
                if (baseActivity != null) {
                    baseActivity.onShow();
                    return;
                }
                return;
            }
            return;
        }
        FragmentActivity activity2 = getActivity();
        if (activity2 != null) {
            if (!(activity2 instanceof BaseActivity)) {
                activity2 = null;
            }
            BaseActivity baseActivity2 = (BaseActivity) activity2;
            if (baseActivity2 != null) {
                baseActivity2.onHide();
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        DB dataBinding = (DB) DataBindingUtil.inflate(layoutInflater, getLayoutId(), viewGroup, false);
        setBinding(dataBinding);
        Intrinsics.checkNotNullExpressionValue(dataBinding, "DataBindingUtil.inflate<\u2026   binding = it\n        }");
        return dataBinding.getRoot();
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Empties viewCache once the view is torn down, so a recreated view starts with it empty.
        clearViewCache();
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    protected final DB getBinding() {
        return (DB) binding.getValue(this, delegatedProperties[0]);
    }

    /**
     * Returns Extras with nothing added; subclasses can override it to supply their own.
     */
    public androidx.navigation.fragment.FragmentNavigator.Extras getNavigator() {
        return new androidx.navigation.fragment.FragmentNavigator.Extras.Builder().build();
    }

    public abstract int getLayoutId();

    /**
     * Read on every onResume, so it must return a value whenever the fragment resumes.
     */
    public abstract ScreenName getTrackingScreen();

    // Resolves the AnalyticsTracker from the Koin scope of the given component
    public static final class AnalyticsTrackerInjector extends Lambda implements kotlin.jvm.functions.Function0 {
        /**
         * callbacks is the fragment itself; qualifier and parameters are both null as this class
         * constructs the injector.
         */
        final ComponentCallbacks callbacks;
        final org.koin.core.qualifier.Qualifier qualifier;
        final kotlin.jvm.functions.Function0 parameters;

        public AnalyticsTrackerInjector(ComponentCallbacks callbacks, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
            super(0);
            this.callbacks = callbacks;
            this.qualifier = qualifier;
            this.parameters = parameters;
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            ComponentCallbacks componentCallbacks = this.callbacks;
            return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(componentCallbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), this.qualifier, this.parameters);
        }
    }
}

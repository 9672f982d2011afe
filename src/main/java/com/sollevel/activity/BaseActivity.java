/*
 * Base for data-bound activities with a theme view model. onCreate applies the stored night mode
 * and app theme, inflates getLayoutId into binding, then calls the subclass's onSetupContent
 * before logging the display language and starting an update check. Analytics, update checking and
 * banner ads are resolved from Koin through lazy properties, so each is fetched on first use.
 * binding and navController act like Kotlin lateinit properties: their getters throw until they
 * are assigned. Subclasses call observeTheme to keep the night mode in step with the view model's
 * LiveData.
 */
package com.sollevel.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavController;

import com.sollevel.locale_manager.ui.BaseLocalizedActivity;

import kotlin.Unit;
import app.ads.BannerAdManager;
import app.analytics.AnalyticsTracker;
import app.analytics.event.AppThemeEvent;
import app.analytics.event.LanguageEvent;
import app.update.UpdateCallback;
import app.update.UpdateChecker;
import app.locale.LocaleKt;
import app.ui.extensions.LiveDataObserveKt;

/**
 * Common functionality for all activities.
 */
@SuppressLint("Registered")
public abstract class BaseActivity<VM extends ThemeViewModel, DB extends ViewDataBinding> extends BaseLocalizedActivity {

    /**
     * Resolved with no qualifier or parameters on the first getEventTracker call.
     */
    private final kotlin.Lazy eventTracker = kotlin.LazyKt.lazy(new ThemeInjector(this, null, null));
    /**
     * The update checker is created with this activity as its definition parameter.
     */
    private final kotlin.Lazy backHandler = kotlin.LazyKt.lazy(new CoreInjector(this, null,
            new kotlin.jvm.functions.Function0<org.koin.core.parameter.DefinitionParameters>() {
                @Override
                public org.koin.core.parameter.DefinitionParameters invoke() {
                    return org.koin.core.parameter.DefinitionParametersKt.parametersOf(BaseActivity.this);
                }
            }));

    private final AnalyticsTracker getEventTracker() {
        return (AnalyticsTracker) eventTracker.getValue();
    }

    private final UpdateChecker getBackHandler() {
        return (UpdateChecker) backHandler.getValue();
    }

    /**
     * Static accessor that the anonymous observer in observeTheme uses to reach the private
     * tracker getter.
     */
    public static final AnalyticsTracker eventTrackerOf(BaseActivity activity) {
        return activity.getEventTracker();
    }

    protected DB binding;
    @Override
    public boolean shouldUseLocale() {
        return super.shouldUseLocale();
    }

    /**
     * The banner ad manager also receives this activity as its definition parameter.
     */
    private final kotlin.Lazy adManager = kotlin.LazyKt.lazy(new AdsInjector(this, null, new kotlin.jvm.functions.Function0<org.koin.core.parameter.DefinitionParameters>() {
        @Override
        public org.koin.core.parameter.DefinitionParameters invoke() {
            return org.koin.core.parameter.DefinitionParametersKt.parametersOf(BaseActivity.this);
        }
    }));

    protected final BannerAdManager getAdManager() {
        return (BannerAdManager) adManager.getValue();
    }

    /**
     * Throws an uninitialized-property exception until onCreate has assigned binding; the throw
     * null after it is never reached.
     */
    protected final DB getBinding() {
        final DB instance = binding;
        if (instance == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return instance;
    }

    @LayoutRes
    public abstract int getLayoutId();

    /**
     * A subclass must set this through setNavController before getNavController is called.
     */
    public NavController navController;

    public final NavController getNavController() {
        final NavController instance = navController;
        if (instance == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
        return instance;
    }

    public final void setNavController(NavController controller) {
        navController = controller;
    }

    /**
     * Use this method to grab the view model instance of the activity.
     *
     * <b>This is a must override.</b>
     *
     * @return an instance of the viewmodel of the activity.
     */
    protected abstract VM getViewModel();

    /**
     * Override with the correct assignments to the {@link ViewDataBinding}, for the activity.
     *
     * @param savedInstanceState The bundle passed to {@code onCreate}.
     */
    @MainThread
    public abstract void onSetupContent(@Nullable Bundle savedInstanceState);

    /**
     * Empty hooks; as marked, overriders must call super.
     */
    @MainThread
    @CallSuper
    public void onShow() {

    }

    @MainThread
    @CallSuper
    public void onHide() {

    }

    /**
     * Observes the theme mode, logs it and applies it as the default night mode.
     */
    @MainThread
    public void observeTheme() {
        LiveDataObserveKt.observeActivity(this, getViewModel().getThemeModeLiveData(), new kotlin.jvm.functions.Function1<Integer, kotlin.Unit>() {
            @Override
            public kotlin.Unit invoke(Integer theme) {
                String nightMode = "system";
                // MODE_NIGHT_NO logs "light" and MODE_NIGHT_YES logs "dark". Any other value, such
                // as the follow-system mode, keeps "system". The raw value is applied unchanged
                // below.
                switch (theme) {
                    case AppCompatDelegate.MODE_NIGHT_NO:
                        nightMode = "light";
                        break;
                    case AppCompatDelegate.MODE_NIGHT_YES:
                        nightMode = "dark";
                        break;
                }

                eventTrackerOf(BaseActivity.this).logUserProperty(new AppThemeEvent(nightMode));

                AppCompatDelegate.setDefaultNightMode(theme);
                return Unit.INSTANCE;
            }
        });
    }

    @CallSuper
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The stored mode and the theme are set before super.onCreate and before inflation, so the
        // first layout is built under them.
        AppCompatDelegate.setDefaultNightMode(getViewModel().getThemeMode());
        setTheme(R.style.Theme_App_DayNight);

        super.onCreate(savedInstanceState);
        // binding must be set before onSetupContent, which reads it through getBinding.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // Lets LiveData expressions in the layout update with this activity's lifecycle.
        binding.setLifecycleOwner(this);

        onSetupContent(savedInstanceState);

        // Log the display language
        getEventTracker().logUserProperty(new LanguageEvent(LocaleKt.getLanguage(this).getDisplayLanguage()));

        // Dismissing the update prompt finishes the activity.
        getBackHandler().checkForUpdate(new UpdateCallback() {
            @Override
            public void onDismissed() {
                finish();
            }
        }, this, true);
    }
}

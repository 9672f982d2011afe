/*
 * Hosts the menu screen: it binds the view model to the layout, reacts to its one-shot MenuAction
 * events and shows pickers for language and theme. The view model and the ConsentManager are both
 * resolved lazily through Koin, so neither lookup runs during construction. Language choices go to
 * the host activity when it supports locale changes, and theme choices go through
 * ThemePickCallback to the view model. A reload resets consent, then asks for a consent update.
 */
package com.sollevel.feature_app_menu;

import static androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
import static androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO;
import static androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ads.ConsentManager;
import app.analytics.event.ScreenName;
import app.ui.base.BaseFragment;
import app.lottery.colors.FragmentToastKt;
import app.lottery.colors.FragmentUiKt;
import app.ui.extensions.LiveDataObserveKt;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.bottomsheets.BasicGridItem;
import com.afollestad.materialdialogs.list.DialogListExtKt;
import com.sollevel.activity.TypedValue;
import com.sollevel.feature_app_menu.databinding.AppMenuBinding;
import com.sollevel.locale_manager.ui.BaseLocalizedActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.List;

public final class MenuWithSettingsFragment extends BaseFragment<MenuViewModel, AppMenuBinding> {

    public MenuWithSettingsFragment() {
        // The parameter function runs only when the lazy value is first read. So getContext() is
        // called at that point, not during construction, when a fragment is not yet attached.
        MenuActionsProvider actionsProvider = new MenuActionsProvider(this, null,
                () -> org.koin.core.parameter.DefinitionParametersKt.parametersOf(getContext()));
        actionsLazy = LazyKt.lazy(actionsProvider);

        // Resolved on the first getViewModel call, for example from onViewCreated.
        viewModelLazy = LazyKt.lazy(new MenuViewModelProvider(this, null, null));
        screenName = ScreenName.MENU;
    } // c'tor

    private final Lazy actionsLazy;

    @Override
    protected MenuViewModel getViewModel() {
        return (MenuViewModel) viewModelLazy.getValue();
    } // getViewModel

    /**
     * Static accessor to the lazily resolved ConsentManager, used by the reload branch of the
     * event observer.
     */
    public static final ConsentManager actionsOf(MenuWithSettingsFragment $this) {
        return $this.getActions();
    } // actionsOf

    private ConsentManager getActions() {
        return (ConsentManager) actionsLazy.getValue();
    } // getActions

    private void showLanguagePicker() {
        // Grid items appear in the order Greek, then USA. languageCodes must keep that order,
        // because the selected index picks the code.
        List itemList = kotlin.collections.CollectionsKt.listOf(new BasicGridItem[]{
                new BasicGridItem(R.drawable.ic_greece_flag, getString(R.string.text_lang_greece)),
                new BasicGridItem(R.drawable.ic_usa_flag, getString(R.string.text_lang_usa))});

        // Index 0 selects el and index 1 selects en.
        final List languageCodes = kotlin.collections.CollectionsKt.listOf(new String[]{"el", "en"});

        Context context;
        // Without an attached context no dialog is shown, and the request is dropped.
        if ((context = getContext()) != null) {
            MaterialDialog dialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());

            dialog.title(R.string.bottom_sheet_dialog_language_pick, null);

            com.afollestad.materialdialogs.bottomsheets.BottomSheetsKt.gridItems(dialog, itemList, R.integer.sheet_language_columns,
                    null, false,
                    new Function3<MaterialDialog, Integer, BasicGridItem, Unit>() {
                        @Override
                        public Unit invoke(MaterialDialog dialog, Integer index, BasicGridItem item) {
                            onItemSelected(dialog, index, item);
                            return Unit.INSTANCE;
                        }

                        private void onItemSelected(MaterialDialog dialog, int index, BasicGridItem item) {
                            FragmentActivity activity;
                            BaseLocalizedActivity localeActivity;
                            // The language is applied only when the host activity is a
                            // BaseLocalizedActivity; any other host ignores the tap. For example,
                            // tapping the second item gives index 1, which selects code en and
                            // passes it to setLanguage.
                            if ((activity = MenuWithSettingsFragment.this.getActivity())
                                    instanceof BaseLocalizedActivity) {

                                localeActivity = (BaseLocalizedActivity) activity;
                                String code = (String) languageCodes.get(index);
                                localeActivity.setLanguage(code);
                            }
                        } // onItemSelected
                    });

            // Binds the dialog to the fragment's view lifecycle rather than to the fragment
            // itself.
            com.afollestad.materialdialogs.lifecycle.LifecycleExtKt.lifecycleOwner(dialog, getViewLifecycleOwner());
            dialog.show();
        }
    } // showLanguagePicker

    private void showThemePicker() {
        List themeLabels;
        Integer[] themes;
        Context context;

        if ((context = getContext()) != null) {
            MaterialDialog dialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());

            dialog.icon(R.drawable.ic_theme_change, null);
            dialog.title(R.string.text_app_theme, null);

            // Labels are dark, light and follow system, in the same order as the themes array, so
            // label i maps to themes[i]. For example, picking light (index 1) stores
            // MODE_NIGHT_NO.
            themeLabels = kotlin.collections.CollectionsKt.listOf(new String[]{
                    getString(R.string.text_theme_dark),
                    getString(R.string.text_theme_light),
                    getString(R.string.text_theme_follow_system)});

            themes = new Integer[]{MODE_NIGHT_YES, MODE_NIGHT_NO, MODE_NIGHT_FOLLOW_SYSTEM};

            // ThemePickCallback receives the chosen index and writes the matching mode through the
            // view model.
            DialogListExtKt.listItems(dialog, null, themeLabels, null, true,
                    new ThemePickCallback(themes, this));

            dialog.show();
        }
    } // showThemePicker

    @Override
    protected void initialize() {
        // Observes the view model's event stream. Each event is acted on once: a consumed event is
        // skipped, and an unconsumed one is marked consumed before dispatch.
        LiveDataObserveKt.observeMutable(this, getViewModel().getEventTriggers(),
                new Function1<TypedValue, Unit>() {
            public final void handle(TypedValue action) {
                if (action.isConsumed()) {
                    return;
                }
                action.consume();
                Object eventType = action.getSpecificType();

                // Actions are matched by equality against the MenuAction singletons. Any other
                // type falls through to the unknown-event toast.
                if (Intrinsics.areEqual(eventType, MenuAction.LanguageClickAction.INSTANCE)) {
                    MenuWithSettingsFragment.openLanguagePicker(MenuWithSettingsFragment.this);
                } else if (Intrinsics.areEqual(eventType, MenuAction.ThemeClickAction.INSTANCE)) {
                    MenuWithSettingsFragment.openThemePicker(MenuWithSettingsFragment.this);
                } else if (Intrinsics.areEqual(eventType, MenuAction.ReloadAction.INSTANCE)) {
                    // Consent is reset first and an update is requested afterwards, both on the
                    // same lazily resolved ConsentManager.
                    actionsOf(MenuWithSettingsFragment.this).resetConsent();
                    actionsOf(MenuWithSettingsFragment.this).requestConsentUpdate();
                } else {
                    FragmentToastKt.showToast$default(MenuWithSettingsFragment.this,
                            R.string.toast_unknown_event, 0, 2, null);
                }
            }

            @Override
            public Unit invoke(TypedValue typedValue) {
                handle(typedValue);
                return Unit.INSTANCE;
            }
        });
    } // initialize

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Gives the layout's binding expressions access to the view model. This runs after the
        // base onViewCreated.
        getBinding().setViewModel(getViewModel());

        // Sets the status bar to the surface colour each time the view is created.
        FragmentUiKt.setStatusBarColor(this, R.color.color_surface);
    } // onViewCreated

    public static final void openThemePicker(MenuWithSettingsFragment $this) {
        $this.showThemePicker();
    } // openThemePicker

    public static final void openLanguagePicker(MenuWithSettingsFragment $this) {
        $this.showLanguagePicker();
    } // openLanguagePicker

    private HashMap viewCache5;

    private final Lazy viewModelLazy;

    private final ScreenName screenName;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties viewCache5 whenever the view is destroyed; a null cache is skipped.
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        if (viewCache5 != null) viewCache5.clear();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_menu_with_settings;
    }

    @Override
    public ScreenName getTrackingScreen() {
        // Fixed to ScreenName.MENU in the constructor.
        return screenName;
    }
}

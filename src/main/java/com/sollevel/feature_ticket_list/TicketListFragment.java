/*
 * Shows a list of tickets, either for all lotteries or, when a lottery id argument is present, for
 * one lottery inside a lottery screen. The view model and banner ad manager are resolved lazily
 * through Koin, and the view model receives the lottery and the "in_lottery" flag from the
 * arguments. onViewCreated builds the adapter and wires it into the binding and the RecyclerView.
 * initialize observes list items and one-shot events. Lifecycle callbacks resume, pause and
 * destroy the ad views in the adapter's list. A delete-all event opens a confirmation dialog that
 * calls the view model.
 */
package com.sollevel.feature_ticket_list;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import app.ads.Advertisement;
import app.ads.BannerAdManager;
import app.analytics.event.ScreenName;
import app.ui.extensions.AppContextKt;
import app.ui.extensions.LiveDataObserveKt;
import app.ui.extensions.RecyclerViewExtKtKt;
import ui.list.SmallMarginItemDecoration;
import app.lottery.nav.NavArgKeys;
import app.ui.base.BaseFragment;
import app.lottery.colors.FragmentToastKt;
import app.lottery.colors.FragmentUiKt;

import com.sollevel.activity.TypedValue;
import com.sollevel.core.model.AutoClearedKt;
import com.sollevel.core.model.AutoClearedValue;
import com.sollevel.feature_ticket_list.binding.TicketListBindingBase;
import com.sollevel.model.Listable;
import com.sollevel.model.Lottery;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.qualifier.Qualifier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class TicketListFragment extends BaseFragment<TicketListViewModel, TicketListBindingBase> {

    /**
     * Holds a single property reference for "adapter", used only as the key passed to the
     * auto-cleared holder's getValue and setValue.
     */
    static final KProperty[] PROPERTIES;
    public static final Companion COMPANION;

    static {
        KProperty[] properties = new KProperty[1];
        MutablePropertyReference1Impl property = new MutablePropertyReference1Impl(TicketListFragment.class, "adapter", "getAdapter()Lcom/example/feature_ticket_list/TicketAdapter;", 0);
        Reflection.mutableProperty1(property);
        properties[0] = property;
        PROPERTIES = properties;
        COMPANION = new Companion(null);
    }
    /**
     * Set in onViewCreated. The observers and lifecycle callbacks below read it through
     * getAdapter, so they rely on the value set there.
     */
    private final AutoClearedValue adapterHolder = AutoClearedKt.autoCleared(this);
    /**
     * Both lazies resolve through Koin on first access, not at construction, so their parameter
     * lambdas read the activity and the arguments at that first access.
     */
    private final Lazy adProvider;
    private final Lazy viewModel;
    private HashMap viewCache;

    public TicketListFragment() {
        // Supplies the hosting activity, read when resolution happens, as the only parameter for
        // the banner ad manager.
        final class ArgumentsParams extends Lambda<DefinitionParameters> implements Function0<DefinitionParameters> {
            ArgumentsParams() {
                super(0);
            }

            @Override
            public final DefinitionParameters invoke() {
                return DefinitionParametersKt.parametersOf(TicketListFragment.this.getActivity());
            }
        }
        Function0<DefinitionParameters> argsParams = new ArgumentsParams();
        adProvider = LazyKt.lazy(new Function0<BannerAdManager>() {
            @Override
            public final BannerAdManager invoke() {
                ComponentCallbacks componentCallbacks = TicketListFragment.this;
                Qualifier qualifier = null;
                Function0<DefinitionParameters> function0 = argsParams;
                return (BannerAdManager) ComponentCallbackExtKt.getKoin(componentCallbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(BannerAdManager.class), qualifier, function0);
            }
        });
        final class LotteryParams extends Lambda<DefinitionParameters> implements Function0<DefinitionParameters> {
            LotteryParams() {
                super(0);
            }

            @Override
            public final DefinitionParameters invoke() {
                // Builds positional parameters for the view model: first the lottery, which is
                // null when there is no id argument, then the in_lottery flag.
                Object[] objArr = new Object[2];
                objArr[0] = lotteryOf(TicketListFragment.this);
                Bundle bundle = TicketListFragment.this.getArguments();
                // A missing bundle or key gives false; newInstance always stores true.
                objArr[1] = bundle != null ? bundle.getBoolean("in_lottery", false) : false;
                return DefinitionParametersKt.parametersOf(objArr);
            }
        }
        Function0<DefinitionParameters> lotteryParams = new LotteryParams();
        viewModel = LazyKt.lazy(new Function0<TicketListViewModel>() {
            @Override
            public final TicketListViewModel invoke() {
                LifecycleOwner owner = TicketListFragment.this;
                Qualifier qualifier = null;
                Function0<DefinitionParameters> function0 = lotteryParams;
                return (TicketListViewModel) org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(TicketListViewModel.class), qualifier, function0);
            }
        });
    }

    /**
     * Static forwarders let the local observer, lookup and dialog classes reach this fragment's
     * private getters and its dialog method.
     */
    public static final TicketListAdapter adapterOf(TicketListFragment ticketListFragment) {
        return ticketListFragment.getAdapter();
    }

    public static final TicketListBindingBase bindingOf(TicketListFragment fragment) {
        return fragment.getBinding();
    }

    public static final Lottery lotteryOf(TicketListFragment fragment) {
        return fragment.getLottery();
    }

    public static final void showDeleteAllFor(TicketListFragment fragment, Lottery lottery) {
        fragment.showDeleteAllDialog(lottery);
    }

    private final TicketListAdapter getAdapter() {
        return (TicketListAdapter) adapterHolder.getValue(this, PROPERTIES[0]);
    }

    private final BannerAdManager getAdProvider() {
        return (BannerAdManager) adProvider.getValue();
    }

    /**
     * Reads the lottery id argument. Missing arguments or an id of 0 give null; any other id is
     * resolved by Lottery.Companion.fromId. Example: newInstance(3) stores 3, so fromId(3) is
     * used.
     */
    private final Lottery getLottery() {
        Lottery lottery;
        Bundle bundle = getArguments();
        if ((bundle != null ? bundle.getInt(NavArgKeys.instance.getLotteryIdKey()) : 0) == 0) {
            lottery = null;
        } else {
            Lottery.Companion companion = Lottery.Companion;
            Bundle bundle2 = getArguments();
            lottery = companion.fromId(bundle2 != null ? bundle2.getInt(NavArgKeys.instance.getLotteryIdKey()) : 0);
        }
        return lottery;
    }

    private final void setAdapter(TicketListAdapter value) {
        adapterHolder.setValue(this, PROPERTIES[0], value);
    }

    /**
     * Does nothing when there is no context. A null lottery uses the generic delete-all title and
     * message; otherwise both strings are formatted with the lottery's name.
     */
    private final void showDeleteAllDialog(Lottery lottery) {
        Context context = getContext();
        if (context != null) {
            String title;
            String content;
            if (lottery == null) {
                String defaultTitle = getString(StringIds.dialog_title_delete_all_tickets);
                Intrinsics.checkNotNullExpressionValue(defaultTitle, "getString(R.string.dialo…title_delete_all_tickets)");
                title = defaultTitle;
                String defaultContent = getString(StringIds.dialog_content_delete_all_tickets);
                Intrinsics.checkNotNullExpressionValue(defaultContent, "getString(R.string.dialo…ntent_delete_all_tickets)");
                content = defaultContent;
            } else {
                String lotteryTitle = getString(StringIds.format_dialog_title_delete_all_tickets, lottery.getName());
                Intrinsics.checkNotNullExpressionValue(lotteryTitle, "getString(R.string.forma…ll_tickets, lottery.name)");
                title = lotteryTitle;
                String lotteryContent = getString(StringIds.format_dialog_content_delete_all_tickets, lottery.getName());
                Intrinsics.checkNotNullExpressionValue(lotteryContent, "getString(R.string.forma…ll_tickets, lottery.name)");
                content = lotteryContent;
            }
            Intrinsics.checkNotNullExpressionValue(context, "it");
            final class ConfirmDeleteAll extends Lambda<Unit> implements Function1<MaterialDialog, Unit> {
                final MaterialDialog dialog;

                ConfirmDeleteAll(MaterialDialog dialog) {
                    super(1);
                    this.dialog = dialog;
                }

                @Override
                public final Unit invoke(MaterialDialog it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // The same lottery, possibly null, is passed to the view model unchanged, and
                    // the dialog closes only after that call returns.
                    getViewModel().onDeleteAllTickets(lottery);
                    dialog.dismiss();
                    return Unit.INSTANCE;
                }
            }
            MaterialDialog dialog = new MaterialDialog(context, MaterialDialog.Companion.getDEFAULT_BEHAVIOR());
            dialog.title(null, title);
            dialog.message(null, content, null);
            dialog.positiveButton(StringIds.button_delete_all, null, new ConfirmDeleteAll(dialog));
            final class DismissDialog extends Lambda<Unit> implements Function1<MaterialDialog, Unit> {
                final MaterialDialog dialog;

                DismissDialog(MaterialDialog dialog) {
                    super(1);
                    this.dialog = dialog;
                }

                @Override
                public final Unit invoke(MaterialDialog it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    dialog.dismiss();
                    return Unit.INSTANCE;
                }
            }
            // Cancel only dismisses the dialog; nothing reaches the view model.
            dialog.negativeButton(StringIds.button_cancel, null, new DismissDialog(dialog));
            dialog.show();
        }
    }

    @Override
    public void onResume() {
        // Filters the adapter's current list down to Advertisement entries and resumes each ad
        // view before the fragment itself resumes. onPause and onDestroyView repeat this filter to
        // pause and destroy the ad views.
        Iterable currentList = getAdapter().getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "adapter.currentList");
        List arrayList = new ArrayList();
        for (Object element : currentList) {
            if (element instanceof Advertisement) {
                arrayList.add(element);
            }
        }
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            ((Advertisement) iterator.next()).getAdView().resume();
        }
        super.onResume();
    }

    @Override
    public boolean isNavigationHidden() {
        // Navigation is hidden exactly when the id argument resolves to a lottery, and
        // hasBottomNavigation returns the opposite.
        return getLottery() != null;
    }

    @Override
    public boolean hasBottomNavigation() {
        return !isNavigationHidden();
    }

    @Override
    protected void initialize() {
        final class ListObserver extends Lambda<Unit> implements Function1<List<? extends Listable>, Unit> {
            ListObserver() {
                super(1);
            }

            @Override
            public Unit invoke(List<? extends Listable> data) {
                Intrinsics.checkNotNullParameter(data, "data");
                // Replaces the adapter's items on every emission of the list.
                adapterOf(TicketListFragment.this).submitTickets(data);
                // When the view model has a selected lottery, the list scrolls back to position 0
                // after the new items are submitted.
                if (getViewModel().getSelectedLottery().getValue() != null) {
                    RecyclerView recyclerView = bindingOf(TicketListFragment.this).ticketList;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvTickets");
                    RecyclerViewExtKtKt.scrollTo(recyclerView, 0, false);
                }
                return Unit.INSTANCE;
            }
        }
        LiveDataObserveKt.observeLiveData(this, getViewModel().getListItems(), new ListObserver());
        final class EventObserver extends Lambda<Unit> implements Function1<TypedValue, Unit> {
            EventObserver() {
                super(1);
            }

            @Override
            public Unit invoke(TypedValue event) {
                // The event is consumed before it is handled, so one delivered a second time is
                // skipped.
                if (event.isConsumed()) {
                    return Unit.INSTANCE;
                }
                // The event is marked consumed before its type is examined, so both handled and
                // unknown events are used only once.
                event.consume();
                // Only the Empty marker type is handled: its computed payload, cast to Lottery,
                // feeds the delete-all dialog. Any other type shows an unknown-event toast.
                if (Intrinsics.areEqual(event.getSpecificType(), TicketListItem.Empty.INSTANCE)) {
                    Lottery lottery = (Lottery) event.compute();
                    showDeleteAllFor(TicketListFragment.this, lottery);
                } else {
                    FragmentToastKt.showToast$default(TicketListFragment.this, StringIds.toast_unknown_event, 0, 2, null);
                }
                return Unit.INSTANCE;
            }
        }
        LiveDataObserveKt.observeMutable(this, getViewModel().getEventTriggers(), new EventObserver());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The view model and adapter are bound only after super.onViewCreated, and the adapter is
        // stored before getAdapter is read for the binding and the RecyclerView.
        getBinding().setListViewModel(getViewModel());
        TicketListViewModel viewModel = getViewModel();
        BannerAdManager adProvider = getAdProvider();
        String adUnitId = getString(StringIds.ad_unit_banner_ticket_list);
        Intrinsics.checkNotNullExpressionValue(adUnitId, "getString(R.string.ad_unit_banner_ticket_list)");
        setAdapter(new TicketListAdapter(viewModel, adProvider, adUnitId));
        getBinding().setTicketItem(getAdapter());
        // Defaults to one column when there is no context; otherwise the column count comes from
        // an integer resource.
        int spanCount = 1;
        Context context = getContext();
        if (context != null) {
            spanCount = AppContextKt.integer(context, DimenResources.col_span_ticket_list);
        }
        RecyclerView recyclerView = getBinding().ticketList;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "it");
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // An effectively final copy of the column count, so the span lookup class below can
        // capture it.
        int finalColCount = spanCount;
        // Only a GridLayoutManager gets the span lookup; any other layout manager is left as it
        // is.
        if (!(layoutManager instanceof GridLayoutManager)) {
            layoutManager = null;
        }
        GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
        if (gridLayoutManager != null) {
            final class MySpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
                MySpanSizeLookup() {
                }

                @Override
                public int getSpanSize(int position) {
                    // The adapter decides, for each position, how many of the finalColCount
                    // columns an item spans.
                    return adapterOf(TicketListFragment.this).getSpanSize(position, finalColCount);
                }
            }
            gridLayoutManager.setSpanSizeLookup(new MySpanSizeLookup());
        }
        recyclerView.setAdapter(getAdapter());
        recyclerView.addItemDecoration(new SmallMarginItemDecoration(0, 0, spanCount, 3, null));
        // The status bar colour is set only in the all-lotteries list, not when a lottery id
        // argument is present.
        if (getLottery() == null) {
            FragmentUiKt.setStatusBarColor(this, ColorResources.color_surface);
        }
    }

    @Override
    protected TicketListViewModel getViewModel() {
        return (TicketListViewModel) viewModel.getValue();
    }

    @Override
    public void onDestroyView() {
        // Ad views are destroyed before super.onDestroyView runs, and the view cache is cleared
        // after it.
        Iterable currentList = getAdapter().getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "adapter.currentList");
        List arrayList = new ArrayList();
        for (Object element : currentList) {
            if (element instanceof Advertisement) {
                arrayList.add(element);
            }
        }
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            ((Advertisement) iterator.next()).getAdView().destroy();
        }
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        // Clearing is a no-op when the cache was never created.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onPause() {
        // Pauses every ad view currently in the list before the fragment pauses.
        Iterable currentList = getAdapter().getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "adapter.currentList");
        List arrayList = new ArrayList();
        for (Object element : currentList) {
            if (element instanceof Advertisement) {
                arrayList.add(element);
            }
        }
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            ((Advertisement) iterator.next()).getAdView().pause();
        }
        super.onPause();
    }

    @Override
    public int getLayoutId() {
        return LayoutResources.fragment_ticket_list;
    }

    @Override
    public ScreenName getTrackingScreen() {
        // Arguments are attached after construction, so they are read on demand.
        Bundle bundle = getArguments();
        // Checks only whether in_lottery is present, not its value. newInstance always adds it, so
        // such fragments report the lottery-tab screen.
        return bundle != null && bundle.containsKey("in_lottery") ? ScreenName.LOTTERY_TAB_TICKETS : ScreenName.TICKET_LIST;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final TicketListFragment newInstance(int lotteryId) {
            TicketListFragment fragment = new TicketListFragment();
            // Stores the lottery id under the shared nav key together with in_lottery = true.
            // getLottery, the view model parameters and getTrackingScreen all read these two
            // entries.
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to(NavArgKeys.instance.getLotteryIdKey(), Integer.valueOf(lotteryId)), TuplesKt.to("in_lottery", true)));
            return fragment;
        }
    }
}

/*
 * Hosts the add-ticket bottom sheet. It inflates its layout, binds AddTicketViewModel into the
 * data binding, watches the view model's ticket result and asks RateAppDialog whether to show a
 * rating prompt when the view is destroyed. Three lazy delegates supply what it needs: the rate
 * dialog comes from the Koin root scope with the fragment's context as a parameter, the navigation
 * arguments come from the fragment's argument bundle, and the view model comes from Koin with a
 * Lottery and a ticket id taken from those arguments. Each delegate is built on its first read
 * only, so the first view model read needs the argument bundle to be present.
 */
package com.sollevel.feature_add_ticket;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavArgsLazy;

import app.ui.base.BaseBindingBottomSheet;
import app.rating.RateAppDialog;
import app.rating.ViewCountCondition;
import app.ui.extensions.LiveDataObserveKt;

import com.sollevel.feature_add_ticket.databinding.AddTicketFragmentBinding;
import com.sollevel.model.Lottery;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.HashMap;

public final class AddTicketBottomSheet extends
        BaseBindingBottomSheet<AddTicketViewModel, AddTicketFragmentBinding> {

    /**
     * Resolved through ServiceLookup. LazyKt.lazy caches the first result, so every later read
     * returns the same dialog instance, even after this fragment's view is recreated.
     */
    private final Lazy rateAppDialog$delegate;
    /**
     * Parses AddTicketBottomSheetArgs from the argument bundle on its first read. If the bundle is
     * null, that read throws IllegalStateException from FragmentArgumentsProvider.
     */
    private final NavArgsLazy navArgs$delegate;
    /**
     * Holds the Koin-provided view model. Its parameters read navArgs$delegate, so creating the
     * view model also parses the arguments.
     */
    private final Lazy viewModel$delegate;
    private HashMap viewCache2;

    public AddTicketBottomSheet() {
        Lazy rateAppDialogLazy;
        Lazy viewModelLazy;

        // Injection parameters for the dialog
        final class RateAppDialogLookup extends Lambda<org.koin.core.parameter.DefinitionParameters> implements Function0<org.koin.core.parameter.DefinitionParameters> {
            RateAppDialogLookup() {
                super(0);
            }

            @Override
            public final org.koin.core.parameter.DefinitionParameters invoke() {
                // Runs only on the first rateAppDialog$delegate read, which happens in
                // onDestroyView, so getContext() is called while the fragment is still attached.
                return org.koin.core.parameter.DefinitionParametersKt.parametersOf(AddTicketBottomSheet.this.getContext());
            }
        }
        final RateAppDialogLookup rateAppDialogLookup = new RateAppDialogLookup();
        rateAppDialogLazy = LazyKt.lazy(new ServiceLookup(this, null, rateAppDialogLookup));

        this.rateAppDialog$delegate = rateAppDialogLazy;
        this.navArgs$delegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(AddTicketBottomSheetArgs.class),
                new FragmentArgumentsProvider(this));

        // View model parameters: the lottery and ticket id from the navigation arguments
        final class ViewModelArgsLookup extends Lambda<org.koin.core.parameter.DefinitionParameters> implements Function0<org.koin.core.parameter.DefinitionParameters> {
            ViewModelArgsLookup() {
                super(0);
            }

            @Override
            public final org.koin.core.parameter.DefinitionParameters invoke() {
                // Example: arguments lotteryId=2 and ticketId=5 give the parameters
                // (Lottery.Companion.fromId(2), 5). The lottery is looked up only once, when the
                // view model is first created.
                return org.koin.core.parameter.DefinitionParametersKt.parametersOf(
                        Lottery.Companion.fromId(getArgsOf(AddTicketBottomSheet.this).getLotteryId()),
                        getArgsOf(AddTicketBottomSheet.this).getTicketId()
                );
            }
        }
        final ViewModelArgsLookup viewModelLookup = new ViewModelArgsLookup();
        viewModelLazy = LazyKt.lazy(new ViewModelLazyProvider(this, null, viewModelLookup));

        this.viewModel$delegate = viewModelLazy;
    }

    /**
     * Used by the view model parameter lambda to read the parsed arguments; the first call
     * triggers the navArgs lazy.
     */
    public static final AddTicketBottomSheetArgs getArgsOf(AddTicketBottomSheet addTicketBottomSheet) {
        return addTicketBottomSheet.getNavArgs();
    }

    private final RateAppDialog getRateAppDialog() {
        return (RateAppDialog)
                rateAppDialog$delegate.getValue();
    }

    private final AddTicketBottomSheetArgs getNavArgs() {
        return (AddTicketBottomSheetArgs) navArgs$delegate.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // If super.onViewCreated has not already read it, this read creates the view model, and
        // that needs the fragment's arguments.
        getBinding().setViewModel(getViewModel());
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = viewCache2;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.bottom_sheet_add_ticket;
    }

    @Override
    protected void setupViews() {
        // Subscribes to the ticket result with TicketSelectionNoOp, so each emitted Ticket is
        // received and ignored.
        LiveDataObserveKt.observeMutable(this, getViewModel().getTicketResultLive(), TicketSelectionNoOp.INSTANCE);
    }

    @Override
    protected AddTicketViewModel getViewModel() {
        return (AddTicketViewModel)
                viewModel$delegate.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // On the first destroy this read triggers the Koin lookup; later destroys reuse the cached
        // dialog.
        RateAppDialog dialog = getRateAppDialog();
        ViewCountCondition viewCountCondition = new ViewCountCondition(10);
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        // The first and fourth arguments are the defaults: no follow-up action, no debug override
        dialog.showRatingPromptIfNeeded(null, viewCountCondition, lifecycleOwner, false);
        // Clears the cached views last, after the prompt check has used the view lifecycle owner.
        clearViewCache();
    }
}

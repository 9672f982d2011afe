/*
 * Holds the one-shot events a BaseFragment observes (toasts, navigation commands and typed
 * triggers) and an observable UI state that starts as Loading. Subclasses call the protected
 * navigate, navigateBack, showToast and trigger methods, which wrap their arguments in
 * ToastMessage, NavigationEvent or TypedValue and push them into the matching LiveEvent. Toast
 * resource ids are turned into text through the StringResources passed to the constructor. The
 * static $default methods fill omitted arguments from a bit mask before calling the real methods.
 */
package app.ui.base;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;
import androidx.navigation.NavDirections;

import app.binding.StringResources;
import app.lottery.nav.NavCommand;
import com.sollevel.activity.NavigationEvent;
import com.sollevel.activity.ToastMessage;
import com.sollevel.activity.TypedValue;
import com.sollevel.core.model.LiveEvent;
import com.sollevel.core.model.Result;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseViewModel extends ViewModel {
    private final LiveEvent<ToastMessage> toastEvents = new LiveEvent<>();
    private final LiveEvent<NavigationEvent> navigationEvents = new LiveEvent<>();
    /**
     * Same object as navigationEvents, so observers of getNavigationSource receive what navigate
     * and navigateBack emit.
     */
    private final LiveEvent<NavigationEvent> navigationSource = this.navigationEvents;
    private final LiveEvent<TypedValue> eventTriggers = new LiveEvent<>();
    /**
     * Starts at Loading, so readers see Loading until a subclass sets another Result.
     */
    private final ObservableField<Result> uiStateSource = new ObservableField<>(Result.Loading.INSTANCE);
    private final StringResources stringResolver;

    // Default-argument bridge: bits 2 and 4 of mask select the defaults for duration and postValue
    public static void showToast$default(BaseViewModel viewModel, int messageRes, int duration, boolean postValue, int mask, Object marker) {
        // Any non-null marker throws; callers pass null.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showToast");
        }
        // Example: mask 6 gives showToast(messageRes, 0, false); mask 2 gives duration 0 but keeps
        // the postValue argument.
        viewModel.showToast(messageRes, (mask & 2) != 0 ? 0 : duration, (mask & 4) != 0 ? false : postValue);
    }

    // Default-argument bridge: bits 2 and 4 of mask select the defaults for duration and postValue
    public static void showToast$default(BaseViewModel viewModel, String text, int duration, boolean postValue, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showToast");
        }
        // Same mask rules as the resource variant; mask 4 alone keeps duration and sets postValue
        // to false.
        viewModel.showToast(text, (mask & 2) != 0 ? 0 : duration, (mask & 4) != 0 ? false : postValue);
    }

    // Default-argument bridge: bit 2 of mask selects the default (null) payload
    public static void trigger$default(BaseViewModel viewModel, Object eventType, Object payload, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: trigger");
        }
        // Example: mask 2 sends a TypedValue with a null payload whatever payload was passed.
        viewModel.trigger(eventType, (mask & 2) != 0 ? null : payload);
    }

    public final LiveEvent<TypedValue> getEventTriggers() {
        return this.eventTriggers;
    }

    public final LiveEvent<NavigationEvent> getNavigationSource() {
        return this.navigationSource;
    }

    public final StringResources getStringResolver() {
        return this.stringResolver;
    }

    public final LiveEvent<ToastMessage> getToastEvents() {
        return this.toastEvents;
    }

    public final ObservableField<Result> getUiState() {
        return this.uiStateSource;
    }

    protected final void navigate(NavDirections directions) {
        Intrinsics.checkNotNullParameter(directions, "directions");
        // Wraps directions in NavCommand.NavigateTo inside a NavigationEvent and emits it with m,
        // the same path navigateBack uses.
        this.navigationEvents.m(new NavigationEvent(new NavCommand.NavigateTo(directions)));
    }

    protected final void navigateBack() {
        // Back navigation is expressed as the Empty command rather than as a direction.
        this.navigationEvents.m(new NavigationEvent(NavCommand.Empty.instance));
    }

    /**
     * Public wrapper so code outside subclasses can request back navigation through the same
     * event.
     */
    public final void goBack() {
        navigateBack();
    }

    protected final void showToast(int messageRes, int duration, boolean postValue) {
        // postValue true sends through k and false through m; both carry the same ToastMessage.
        if (postValue) {
            // The string is resolved when the toast is emitted, not when it is displayed.
            this.toastEvents.k(new ToastMessage(this.stringResolver.resolveString(messageRes), duration));
        } else {
            this.toastEvents.m(new ToastMessage(this.stringResolver.resolveString(messageRes), duration));
        }
    }

    protected final void showToast(String text, int duration, boolean postValue) {
        // Null text is rejected here; the resource overload takes an int id and has no such check.
        Intrinsics.checkNotNullParameter(text, "text");
        if (postValue) {
            this.toastEvents.k(new ToastMessage(text, duration));
        } else {
            this.toastEvents.m(new ToastMessage(text, duration));
        }
    }

    protected final void trigger(Object eventType, Object payload) {
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        // payload may be null; only eventType is checked.
        this.eventTriggers.m(new TypedValue(eventType, payload));
    }

    public BaseViewModel(StringResources stringResolver) {
        // A null resolver fails here, so every later resolveString call has a target.
        Intrinsics.checkNotNullParameter(stringResolver, "stringResolver");
        this.stringResolver = stringResolver;
    }
}

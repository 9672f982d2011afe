/*
 * Declares the data-binding class for the stats header layout. It holds direct references to the
 * sort button, two mode buttons, the card, the list and the toggle group, plus a bindable
 * StatsViewModel. StatsHeaderBindingImpl supplies the views from the inflated layout and
 * implements setViewModel, which drives all text, visibility and click handling.
 */
package app.stats.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.stats.StatsViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;

public abstract class StatsHeaderBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton sortButton;

    @NonNull
    public final MaterialButton firstButton;

    @NonNull
    public final MaterialButton secondButton;

    @NonNull
    public final MaterialCardView statsCard;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialButtonToggleGroup toggleGroup;

    /**
     * The implementation reads this on every rebind and every click; it stays null until
     * setViewModel is called.
     */
    @Bindable
    protected StatsViewModel mViewModel;

    /**
     * The views arrive already located in the inflated layout; _localFieldCount sizes the observer
     * slots kept by the base class.
     */
    protected StatsHeaderBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
            final MaterialButton sortButton, final MaterialButton firstButton, final MaterialButton secondButton,
            final MaterialCardView statsCard, final RecyclerView recyclerView,
            final MaterialButtonToggleGroup toggleGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sortButton = sortButton;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.statsCard = statsCard;
        this.recyclerView = recyclerView;
        this.toggleGroup = toggleGroup;
    }

    public abstract void setViewModel(@Nullable StatsViewModel viewModel);
}

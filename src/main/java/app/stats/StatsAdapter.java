/*
 * Feeds lottery number statistics into a RecyclerView whose rows mix StatsItem entries with
 * Advertisement entries, through the AdsListAdapter base. The constructor gives the base an ad
 * loader, an ad unit id and a DiffUtil callback. For stats rows, getItemViewType picks view type 1
 * or 0 from delaysMode, createBinding inflates the matching layout, and bindAd fills it with the
 * item plus scale values read from the view model. setDelaysMode flips the flag and marks every
 * row changed, so rows are bound again with the other layout.
 */
package app.stats;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import app.ads.AdFrequency;
import app.ads.Advertisement;
import app.ads.AdsListAdapter;
import app.ads.BannerAdManager;
import app.stats.binding.StatsItemBinding;
import app.stats.binding.StatsItemBinding2;

import com.sollevel.model.Listable;
import com.sollevel.model.StatsItem;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * List adapter for lottery number statistics, with ad rows placed in between. Items are either
 * StatsItem rows or Advertisement rows, so the element type is Object.
 */
public final class StatsAdapter extends AdsListAdapter<Object> {
    private final StatsViewModel viewModel;

    public StatsAdapter(
            @NotNull final StatsViewModel statsViewModel,
            @NotNull final BannerAdManager adsLoader,
            @NotNull final String adUnitId
    ) {
        super(
                adsLoader,
                adUnitId,
                false,
                new AdFrequency(12, 2),
                new DiffUtil.ItemCallback<Object>() {
                    // Two ads always count as unchanged, so a diff never rebinds an ad row. Two
                    // stats items are compared with equals. An ad paired with a stats item always
                    // differs.
                    @Override
                    public boolean areContentsTheSame(@NonNull final Object oldItem, @NonNull final Object newItem) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newItem, "newItem");

                        if (oldItem instanceof Advertisement && newItem instanceof Advertisement) {
                            return true;
                        } else if (oldItem instanceof StatsItem && newItem instanceof StatsItem) {
                            final StatsItem oldDraw = (StatsItem) oldItem;
                            final StatsItem newDraw = (StatsItem) newItem;
                            return kotlin.jvm.internal.Intrinsics.areEqual(oldDraw, newDraw);
                        } else {
                            return false;
                        }
                    }

                    // Ads match when they sit at the same position, and stats items match when
                    // they carry the same number. For example, number 7 with new counts after a
                    // draw is kept as the same row and only rebound with its new content.
                    @Override
                    public boolean areItemsTheSame(@NonNull final Object oldItem, @NonNull final Object newItem) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newItem, "newItem");

                        if (oldItem instanceof Advertisement && newItem instanceof Advertisement) {
                            final Advertisement oldAdListItem = (Advertisement) oldItem;
                            final Advertisement newAdListItem = (Advertisement) newItem;
                            return oldAdListItem.getPosition() == newAdListItem.getPosition();
                        } else if (oldItem instanceof StatsItem && newItem instanceof StatsItem) {
                            final StatsItem oldStatsItem = (StatsItem) oldItem;
                            final StatsItem newStatsItem = (StatsItem) newItem;
                            return oldStatsItem.getNumber() == newStatsItem.getNumber();
                        } else {
                            return false;
                        }
                    }
                }
        );
        // These checks run only after the super call, so a null argument is rejected after the
        // base has already been built with it.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statsViewModel, "statsViewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adsLoader, "adsLoader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        this.viewModel = statsViewModel;
        // Starts in delays mode, so stats rows first use the delay layout (view type 1).
        this.delaysMode = true;
    }

    /**
     * Binds stats rows as well as ads. A StatsItemBinding2 gets the item plus the maximum
     * occurrences and minimum bonus occurrences. A StatsItemBinding gets the item plus the maximum
     * delays and maximum bonus delays. Any other binding goes to the base. Both stats branches
     * cast the item to StatsItem, so a stats binding must never be paired with an ad item.
     */
    @Override
    protected void bindAd(
            @NotNull final ViewDataBinding binding,
            @NotNull final Object item
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "binding");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");

        if (binding instanceof StatsItemBinding2) {
            final StatsItemBinding2 binding2 = (StatsItemBinding2) binding;
            binding2.setItem((StatsItem) item);
            binding2.setPosition(this.viewModel.getMaxOccurrences());
            binding2.setIndex(this.viewModel.getMinBonusOccurrences());
        } else if (binding instanceof StatsItemBinding) {
            final StatsItemBinding binding1 = (StatsItemBinding) binding;
            binding1.setItem((StatsItem) item);
            binding1.setBonusPosition(this.viewModel.getMaxDelays());
            binding1.setPosition(this.viewModel.getMaxBonusDelays());
        } else {
            super.bindAd(binding, item);
        }
    }

    /**
     * Maps view type 0 to the occurrence layout and 1 to the delay layout, matching
     * getItemViewType, and asks the base for the layout of any other type. The view is inflated
     * without attaching it to parent, since RecyclerView attaches it itself.
     */
    @Override
    protected ViewDataBinding createBinding(
            @NotNull final ViewGroup parent,
            final int viewType
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");

        final int layoutRes;
        switch (viewType) {
            case 0:
                layoutRes = R.layout.list_item_stats_item_occurence;
                break;
            case 1:
                layoutRes = R.layout.list_item_stats_item_delay;
                break;
            default:
                layoutRes = super.getLayoutRes(viewType);
                break;
        }

        final Context context = parent.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        final LayoutInflater layoutInflater = LayoutInflater.from(context);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layoutInflater, "LayoutInflater.from(this)");

        final ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, layoutRes, parent, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "DataBindingUtil.inflate(\u2026          false\n        )");
        return binding;
    }

    public void submitItems(@NonNull final List<? extends Listable> list) {
        setItems(list);
    }

    private boolean delaysMode;

    /**
     * Marks every current row, ads included, as changed after setting the flag, so RecyclerView
     * asks again for each view type and rebinds. For example, switching from false to true moves
     * each stats row from type 0 to type 1.
     */
    public final void setDelaysMode(final boolean delaysMode) {
        this.delaysMode = delaysMode;
        super.notifyItemRangeChanged(0, super.getItemCount());
    }

    @Override
    public int getItemViewType(final int position) {
        final Object item = super.getItem(position);
        if (item instanceof StatsItem) {
            // Stats items use the delay layout (1) or the occurrence layout (0)
            return delaysMode ? 1 : 0;
        } else {
            return super.getItemViewType(position);
        }
    }
}

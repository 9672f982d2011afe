/*
 * Turns an inflated root view and its layout resource id into the matching stats binding class,
 * and lists the mappers of other modules that this one depends on. layoutIds translates each of
 * the four stats layout ids to a small local constant; getDataBinder switches on that constant and
 * then requires the view's tag to equal the layout's expected tag string before it constructs the
 * binding. Layout ids outside this table map to 0 and yield null.
 */
package app.stats;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.stats.binding.BonusStatsBindingImpl;
import app.stats.binding.StatsHeaderBindingImpl;
import app.stats.binding.StatsHeaderBindingImpl2;
import app.stats.binding.StatsItemBindingImpl;

public class StatsDataBinderMapper extends androidx.databinding.DataBinderMapper {

    /**
     * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, which
     * getDataBinder treats as a layout it does not handle.
     */
    private static final int LAYOUT_FRAGMENTSTATS = 1;

    private static final int LAYOUT_LISTITEMSTATSITEMDELAY = 2;

    private static final int LAYOUT_LISTITEMSTATSITEMOCCURENCE = 3;

    private static final int LAYOUT_LISTITEMSTATSOCCURENCEWITHBONUS = 4;

    /**
     * Initial capacity 4 matches the four layouts put below.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(4);

    static {
        layoutIds.put(R.layout.fragment_stats, LAYOUT_FRAGMENTSTATS);
        layoutIds.put(R.layout.list_item_stats_item_delay, LAYOUT_LISTITEMSTATSITEMDELAY);
        layoutIds.put(R.layout.list_item_stats_item_occurence, LAYOUT_LISTITEMSTATSITEMOCCURENCE);
        layoutIds.put(R.layout.list_item_stats_occurence_with_bonus, LAYOUT_LISTITEMSTATSOCCURENCEWITHBONUS);
    }

    @Override
    public List<androidx.databinding.DataBinderMapper> collectDependencies() {
        // Capacity 13 matches the thirteen mappers added.
        ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(13);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.sollevel.activity.ActivityDataBinderMapper());
        result.add(new app.ads.AdsDataBinderMapper());
        result.add(new app.ui.AppDataBinderMapper());
        result.add(new app.binding.BindingMapper());
        result.add(new app.analytics.AppDataBinderMapper());
        result.add(new app.network.AppDataBinderMapper());
        result.add(new app.logging.FeatureDataBinderMapper());
        result.add(new app.settings.SettingsDataBinderMapper());
        result.add(new app.locale.LocalizationDataBinderMapper());
        result.add(new app.lottery.nav.LotteryDataBinderMapper());
        result.add(new app.rating.AppDataBinderMapper());
        result.add(new app.core.AppDataBinderMapper());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(final DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: R.layout.list_item_stats_item_delay maps to 2, so a view tagged
        // layout/list_item_stats_item_delay_0 yields a BonusStatsBindingImpl.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                // A known layout whose root has no tag cannot be matched, so this throws instead
                // of returning null.
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTSTATS: {
                    if ("layout/fragment_stats_0".equals(tag)) {
                        return new StatsHeaderBindingImpl(bindingComponent, view);
                    }
                    // A tag that names a different layout or variant is rejected, with the
                    // received value included in the message.
                    throw new IllegalArgumentException("The tag for fragment_stats is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMSTATSITEMDELAY: {
                    if ("layout/list_item_stats_item_delay_0".equals(tag)) {
                        return new BonusStatsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_stats_item_delay is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMSTATSITEMOCCURENCE: {
                    if ("layout/list_item_stats_item_occurence_0".equals(tag)) {
                        return new StatsItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_stats_item_occurence is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMSTATSOCCURENCEWITHBONUS: {
                    if ("layout/list_item_stats_occurence_with_bonus_0".equals(tag)) {
                        return new StatsHeaderBindingImpl2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_stats_occurence_with_bonus is invalid. Received: " + tag);
                }
            }
        }
        // Reached for any layout id that is not in layoutIds.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(final DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Null or empty view arrays give null before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
            int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; for a stats layout a missing tag throws, and
            // otherwise this overload returns null in every case.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}

/*
 * Turns an inflated view into the matching generated binding class for three layouts of this
 * feature, and lists other mappers that data binding should ask about layouts this one does not
 * know. A layout id is looked up in layoutIds to get a local case number, the view's tag is
 * checked against the expected layout tag, and the matching binding is built; unknown layouts
 * return null. Tags are required: a mapped layout whose view has no tag, or the wrong tag, fails
 * with an exception instead of returning null.
 */
package com.sollevel.feature_lottery_details;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sollevel.feature_lottery_details.binding.ActivityLotteryDetailsBinding;
import com.sollevel.feature_lottery_details.binding.DetailsContentBinding;
import com.sollevel.feature_lottery_details.binding.DrawCardBinding;

import java.util.ArrayList;
import java.util.List;

public class LotteryDataBinderMapper extends androidx.databinding.DataBinderMapper {
    /**
     * Maps layout resource ids to the local cases used in getDataBinder(). An unmapped layout reads as 0,
     * which makes getDataBinder() return null so another mapper can handle it.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(3);

    static {
        layoutIds.put(LayoutResources.fragment_draw_list, 1);
        layoutIds.put(LayoutResources.fragment_lottery_details, 2);
        layoutIds.put(LayoutResources.list_item_draw, 3);
    }

    @Override
    public List<androidx.databinding.DataBinderMapper> collectDependencies() {
        List dataBinders = new ArrayList(16);
        dataBinders.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        dataBinders.add(new com.sollevel.activity.ActivityDataBinderMapper());
        dataBinders.add(new app.ads.AdsDataBinderMapper());
        dataBinders.add(new app.ui.AppDataBinderMapper());
        dataBinders.add(new app.binding.BindingMapper());
        dataBinders.add(new app.lottery.info.LotteryDataBinderMapper());
        dataBinders.add(new app.stats.StatsDataBinderMapper());
        dataBinders.add(new com.sollevel.feature_ticket_list.TicketBinderMapper());
        dataBinders.add(new app.analytics.AppDataBinderMapper());
        dataBinders.add(new app.network.AppDataBinderMapper());
        dataBinders.add(new app.logging.FeatureDataBinderMapper());
        dataBinders.add(new app.settings.SettingsDataBinderMapper());
        dataBinders.add(new app.locale.LocalizationDataBinderMapper());
        dataBinders.add(new app.lottery.nav.LotteryDataBinderMapper());
        dataBinders.add(new app.core.AppDataBinderMapper());
        dataBinders.add(new app.core.AppDataBinderMapper());
        return dataBinders;
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: list_item_draw maps to 3, so a view tagged "layout/list_item_draw_0" yields a
        // DrawCardBinding, while an unmapped layoutId reads 0 and goes straight to return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // Checked before the switch, so an untagged view gets its own error instead of the
            // invalid-tag one below.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1:
                    // Calling equals on the literal works whatever type the tag object is; any
                    // mismatch falls through to the throw below.
                    if ("layout/fragment_draw_list_0".equals(tag)) {
                        return new DetailsContentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_draw_list is invalid. Received: " + tag);
                case 2:
                    if ("layout/fragment_lottery_details_0".equals(tag)) {
                        return new ActivityLotteryDetailsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_lottery_details is invalid. Received: " + tag);
                case 3:
                    if ("layout/list_item_draw_0".equals(tag)) {
                        return new DrawCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_draw is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The multi-view overload builds no binding itself. It returns null for a null or empty
        // array, an unmapped layout, or a tagged first view, and throws only when a mapped
        // layout's first view has no tag.
        if (views == null || views.length == 0 || layoutIds.get(layoutId) <= 0) {
            return null;
        }
        if (views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}

/*
 * Resolves the two bottom-bar activity layouts to their generated binding classes and lists the
 * other modules' mappers for the data binding library to consult. A static table maps each layout
 * resource id to a small case number. getDataBinder looks the id up, checks the root view's tag
 * against the expected layout tag and builds the matching binding. Ids not in the table give null,
 * so other mappers can handle them.
 */
package com.sollevel.activity;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sollevel.activity.databinding.ConstraintBottomNavBindingImpl;
import com.sollevel.activity.databinding.LinearBottomNavBindingImpl;

import java.util.ArrayList;
import java.util.List;

import app.ads.AdsDataBinderMapper;
import app.locale.LocalizationDataBinderMapper;
import app.lottery.nav.LotteryDataBinderMapper;
import app.settings.SettingsDataBinderMapper;
import app.binding.BindingMapper;

public class ActivityDataBinderMapper extends androidx.databinding.DataBinderMapper {

    /**
     * Maps a layout id to a case number; the capacity of 2 matches the two entries put below.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(2);

    static {
        layoutIds.put(R.layout.activity_bottom_bar, 1 /* LinearBottomNavBinding */);
        layoutIds.put(R.layout.activity_bottom_bar_alt, 2);
    }

    @Override
    public List<androidx.databinding.DataBinderMapper> collectDependencies() {
        // Twelve mappers are added below, matching the initial capacity.
        List<androidx.databinding.DataBinderMapper> localApps = new ArrayList<>(12);
        // Support libraries
        localApps.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // Local
        localApps.add(new AdsDataBinderMapper());
        localApps.add(new app.core.AppDataBinderMapper());
        localApps.add(new app.update.AppDataBinderMapper());
        localApps.add(new BindingMapper());
        localApps.add(new app.analytics.AppDataBinderMapper());
        localApps.add(new app.network.AppDataBinderMapper());
        localApps.add(new app.logging.FeatureDataBinderMapper());
        localApps.add(new SettingsDataBinderMapper());
        localApps.add(new LocalizationDataBinderMapper());
        localApps.add(new LotteryDataBinderMapper());
        localApps.add(new app.rating.AppDataBinderMapper());
        return localApps;
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an absent key, so any layout not in the table skips to
        // return null. Example: R.layout.activity_bottom_bar maps to 1, which needs the tag
        // "layout/activity_bottom_bar_0".
        int localizedLayoutId = (layoutIds.get(layoutId));
        if (localizedLayoutId > 0) {
            final Object tagObj = view.getTag();
            if (tagObj == null) {
                throw new RuntimeException("view must have a tag");
            }
            // A known layout whose tag doesn't match its expected string throws instead of giving
            // a binding.
            switch (localizedLayoutId) {
                case 1:
                    if ("layout/activity_bottom_bar_0".equals(tagObj)) {
                        return new LinearBottomNavBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bottom_bar is invalid. Received: " + tagObj);
                case 2:
                    if ("layout/activity_bottom_bar_alt_0".equals(tagObj)) {
                        return new ConstraintBottomNavBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bottom_bar_alt is invalid. Received: " + tagObj);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(final androidx.databinding.DataBindingComponent bindingComponent, final View[] views, final int layoutId) {
        // Returns null for a null or empty array, an unknown layout or a first view without a tag;
        // any other input reaches the throw.
        if (views == null || views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() == null) return null;
        throw new RuntimeException("view must have a tag");
    }
}

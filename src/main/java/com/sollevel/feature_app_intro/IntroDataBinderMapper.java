/*
 * Maps this module's three layouts to their data-binding classes and lists the mappers of other
 * modules that binding lookup also consults. getDataBinder looks up the layout's index in VIEW_IDS
 * and checks that the root view's tag equals the expected layout string. It then creates
 * IntroPagerBindingImpl, ItemIntroBindingImpl or ContainerBindingImpl. Layouts missing from the
 * table return null.
 */
package com.sollevel.feature_app_intro;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sollevel.activity.ActivityDataBinderMapper;
import com.sollevel.feature_app_intro.binding.ContainerBindingImpl;
import com.sollevel.feature_app_intro.binding.IntroPagerBindingImpl;
import com.sollevel.feature_app_intro.binding.ItemIntroBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class IntroDataBinderMapper extends androidx.databinding.DataBinderMapper {
    /**
     * Maps layout id to binding index. SparseIntArray.get returns 0 for a missing key, so indices
     * start at 1 and 0 means the layout is not handled here.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray(3);

    // Maps each layout of this module to its binding index
    static {
        VIEW_IDS.put(R.layout.fragment_intro, 1);
        VIEW_IDS.put(R.layout.fragment_intro_page, 2);
        VIEW_IDS.put(R.layout.fragment_main, 3);
    }

    @java.lang.Override
    public List<androidx.databinding.DataBinderMapper> collectDependencies() {
        // The capacity of 13 matches the thirteen mappers added below; the list is returned in
        // insertion order.
        ArrayList<androidx.databinding.DataBinderMapper> list = new ArrayList<>(13);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new ActivityDataBinderMapper());
        list.add(new app.ads.AdsDataBinderMapper());
        list.add(new app.binding.BindingMapper());
        list.add(new com.sollevel.local.LayoutBinderMapper());
        list.add(new app.analytics.AppDataBinderMapper());
        list.add(new app.locale.LocalizationDataBinderMapper());
        list.add(new app.logging.FeatureDataBinderMapper());
        list.add(new app.lottery.info.LotteryDataBinderMapper());
        list.add(new app.lottery.nav.LotteryDataBinderMapper());
        list.add(new app.settings.SettingsDataBinderMapper());
        list.add(new app.network.AppDataBinderMapper());
        list.add(new app.core.AppDataBinderMapper());
        return list;
    }

    @java.lang.Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: for R.layout.fragment_intro_page the index is 2, so the tag must be exactly
        // "layout/fragment_intro_page_0" and an ItemIntroBindingImpl is returned.
        int bindingIndex = VIEW_IDS.get(layoutId);
        if (bindingIndex > 0) {
            Object tag = view.getTag();
            // A missing tag and a wrong tag fail differently: null raises RuntimeException, while
            // a mismatched string raises IllegalArgumentException that names the layout and the
            // tag received.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (bindingIndex == 1) {
                if (!"layout/fragment_intro_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_intro is invalid. Received: " + tag);
                }
                return new IntroPagerBindingImpl(bindingComponent, view);
            }
            if (bindingIndex == 2) {
                if (!"layout/fragment_intro_page_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_intro_page is invalid. Received: " + tag);
                }
                return new ItemIntroBindingImpl(bindingComponent, view);
            }
            if (bindingIndex == 3) {
                if (!"layout/fragment_main_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
                }
                return new ContainerBindingImpl(bindingComponent, view);
            }
        }
        return null;
    }

    @java.lang.Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // This overload never builds a binding. It only rejects a known layout whose first view
        // has no tag, and it returns null otherwise, including for null or empty view arrays.
        if (views != null && views.length != 0 && VIEW_IDS.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}

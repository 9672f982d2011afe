/*
 * The root data binding mapper. It binds no layouts of its own and only lists the per-module
 * mappers that the data binding library merges with it. Its lookup table is empty, so both
 * getDataBinder overloads return null for every layout id. Each binding request is therefore
 * served by one of the dependencies from collectDependencies. A layout whose mapper is missing
 * from that list gets no generated binding.
 */
package com.sollevel.greeklotteries;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.sollevel.activity.ActivityDataBinderMapper;
import com.sollevel.feature_app_intro.IntroDataBinderMapper;
import com.sollevel.feature_app_menu.MenuDataBinderMapper;
import com.sollevel.feature_draw_details.DrawDataBinderMapper;
import com.sollevel.feature_lottery_details.LotteryDataBinderMapper;
import com.sollevel.feature_lottery_list.LotteryListDataBinderMapper;
import com.sollevel.feature_ticket_list.TicketBinderMapper;
import com.sollevel.local.LayoutBinderMapper;

import app.locale.LocalizationDataBinderMapper;
import app.settings.SettingsDataBinderMapper;
import app.stats.StatsDataBinderMapper;

import java.util.ArrayList;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {
  /**
   * Empty lookup, so get() always returns 0 and the tag checks below never throw; both binding
   * methods always return null and leave binding to the mappers in collectDependencies().
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override public List<DataBinderMapper> collectDependencies() {
    // The capacity of 24 matches the count of mappers added below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(24);
    // The library's own base adapters mapper comes first, followed by the app and feature modules.
    // Several classes share the simple name AppDataBinderMapper, so those are written with their
    // full package names.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ActivityDataBinderMapper());
    result.add(new app.core.AppDataBinderMapper());
    result.add(new LayoutBinderMapper());
    result.add(new app.update.AppDataBinderMapper());
    result.add(new StatsDataBinderMapper());
    result.add(new app.binding.BindingMapper());
    result.add(new com.sollevel.feature_add_ticket.DataBinderMapperImpl());
    result.add(new IntroDataBinderMapper());
    result.add(new MenuDataBinderMapper());
    result.add(new DrawDataBinderMapper());
    result.add(new LotteryDataBinderMapper());
    result.add(new app.lottery.info.LotteryDataBinderMapper());
    result.add(new LotteryListDataBinderMapper());
    result.add(new app.lottery.nav.LotteryDataBinderMapper());
    result.add(new TicketBinderMapper());
    result.add(new app.analytics.AppDataBinderMapper());
    result.add(new app.network.AppDataBinderMapper());
    result.add(new app.logging.FeatureDataBinderMapper());
    result.add(new LocalizationDataBinderMapper());
    result.add(new app.ads.AdsDataBinderMapper());
    result.add(new app.ui.AppDataBinderMapper());
    result.add(new app.rating.AppDataBinderMapper());
    result.add(new SettingsDataBinderMapper());
    // A new list is built on every call, so callers may change it without touching later results.
    return result;
  }

  @Override public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array has no root view to check, so this returns before views[0] is read.
    if (views == null || views.length == 0) {
      return null;
    }
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}

package com.sollevel.greeklotteries;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.databinding.f_2;

import com.sollevel.activity.ActivityDataBinderMapper;
import com.sollevel.feature_add_ticket.AddTicketDataBinderMapper;
import com.sollevel.feature_app_intro.IntroDataBinderMapper;
import com.sollevel.feature_app_menu.MenuDataBinderMapper;
import com.sollevel.feature_draw_details.DrawDataBinderMapper;
import com.sollevel.feature_lottery_details.LotteryDataBinderMapper;
import com.sollevel.feature_lottery_list.LotteryListDataBinderMapper;
import com.sollevel.feature_ticket_list.TicketBinderMapper;
import com.sollevel.local.LayoutBinderMapper;

import app.core.analytics.AnalyticsDataBinderMapper;
import app.core.base.BaseDataBinderMapper;
import app.core.common.CommonDataBinderMapper;
import app.core.config.ConfigDataBinderMapper;
import app.core.games.GamesDataBinderMapper;
import app.core.locale.LocaleDataBinderMapper;
import app.locale.LocalizationDataBinderMapper;
import app.core.logging.LoggingDataBinderMapper;
import app.core.network.NetworkDataBinderMapper;
import app.core.results.ResultsDataBinderMapper;
import app.settings.SettingsDataBinderMapper;
import app.stats.StatsDataBinderMapper;
import app.core.storage.StorageDataBinderMapper;
import app.core.update.UpdateDataBinderMapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Aggregates the data binding mappers of every module; this mapper holds no layouts of its own.
 */
public class AppDataBinderMapper extends d_2 {
  /**
   * Empty lookup, so get() always returns 0 and the tag checks below never throw; both binding
   * methods always return null and leave binding to the mappers in a().
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override public List<d_2> a() {
    // Capacity 24 matches the number of mappers added below; adding a module's mapper means adding
    // it here too.
    ArrayList<d_2> result = new ArrayList<d_2>(24);
    result.add(new androidx.databinding.p.b.a());
    result.add(new ActivityDataBinderMapper());
    result.add(new CommonDataBinderMapper());
    result.add(new StorageDataBinderMapper());
    result.add(new UpdateDataBinderMapper());
    result.add(new StatsDataBinderMapper());
    result.add(new BaseDataBinderMapper());
    result.add(new AddTicketDataBinderMapper());
    result.add(new IntroDataBinderMapper());
    result.add(new MenuDataBinderMapper());
    result.add(new DrawDataBinderMapper());
    result.add(new LotteryDataBinderMapper());
    result.add(new GamesDataBinderMapper());
    result.add(new LotteryListDataBinderMapper());
    result.add(new ResultsDataBinderMapper());
    result.add(new TicketBinderMapper());
    result.add(new AnalyticsDataBinderMapper());
    result.add(new NetworkDataBinderMapper());
    result.add(new LoggingDataBinderMapper());
    result.add(new LocalizationDataBinderMapper());
    result.add(new LayoutBinderMapper());
    result.add(new LocaleDataBinderMapper());
    result.add(new ConfigDataBinderMapper());
    result.add(new SettingsDataBinderMapper());
    return result;
  }

  @Override public ViewDataBinding b(f_2 bindingComponent, View view,
      int layoutId) {
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override public ViewDataBinding c(f_2 bindingComponent, View[] views,
      int layoutId) {
    // Null or empty view arrays return null before views[0] is read.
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

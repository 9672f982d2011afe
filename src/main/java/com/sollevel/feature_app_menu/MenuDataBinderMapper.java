/*
 * Maps this module's one data-binding layout to its binding class and lists the mappers of other
 * modules that lookups also depend on. A layout resource id is first translated into a local key
 * through LAYOUT_IDS. Only a known key with a correctly tagged root view produces a binding, and
 * unknown layouts yield null.
 */
package com.sollevel.feature_app_menu;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollevel.feature_app_menu.databinding.AppMenuBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class MenuDataBinderMapper extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTMENUWITHSETTINGS = 1;

  /**
   * Maps a resource id to a local key. SparseIntArray.get returns 0 for ids that were never
   * stored, which is why both lookups test for a key above zero.
   */
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(1);

  static {
    LAYOUT_IDS.put(com.sollevel.feature_app_menu.R.layout.fragment_menu_with_settings, LAYOUT_FRAGMENTMENUWITHSETTINGS);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 13 matches the number of mappers added below.
    ArrayList result = new ArrayList(13);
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
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag records which layout was inflated, and it must equal the expected name
      // exactly.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTMENUWITHSETTINGS: {
          if ("layout/fragment_menu_with_settings_0".equals(tag)) {
            return new AppMenuBindingImpl(component, view);
          }
          // A tagged view whose tag names some other layout is rejected, and the received tag is
          // put in the message.
          throw new IllegalArgumentException("The tag for fragment_menu_with_settings is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup. Otherwise only the first view's tag is
    // checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed here, so a known layout reaches null once its tag check passes.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }
}

/*
 * Routes data-binding requests for this module's single layout to its generated binding class. It
 * also lists other modules' mappers as dependencies so the binding framework can look them up too.
 * layoutIds maps a layout resource id to a small local key. An unknown id yields 0, which means
 * the layout is not handled here and null is returned. A view inflated from the known layout must
 * carry the exact expected tag, or the lookup throws instead of returning a binding.
 */
package app.lottery.info;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lottery.databinding.LotteryBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class LotteryDataBinderMapper extends DataBinderMapper {

  private static final int LAYOUT_FRAGMENTLOTTERYINFO = 1;

  /**
   * SparseIntArray.get returns 0 for a missing key, so local keys start at 1 to keep 0 meaning
   * "not registered".
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(R.layout.fragment_lottery_info, LAYOUT_FRAGMENTLOTTERYINFO);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 13 matches the number of mappers added below.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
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
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // A zero key means this layout belongs to another module, and the null result lets the
    // framework try other mappers.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTLOTTERYINFO: {
          // Only this exact tag string is accepted; a view of this layout with any other tag
          // throws instead of being bound.
          if ("layout/fragment_lottery_info_0".equals(tag)) {
            return new LotteryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lottery_info is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    // No binding is ever built through this multi-view overload. A registered layout whose first
    // view has no tag throws; every other path returns null.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      if(view[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}

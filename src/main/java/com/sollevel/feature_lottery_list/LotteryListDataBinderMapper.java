/*
 * Maps this module's three layout resource ids to their binding classes. A layout id is turned
 * into a local code, the root view's tag is checked against the expected tag, and the matching
 * binding is constructed. collectDependencies lists other modules' mappers so their layouts can be
 * resolved too.
 */
package com.sollevel.feature_lottery_list;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.sollevel.feature_lottery_list.k.LotteryListBinding;
import com.sollevel.feature_lottery_list.k.DrawItemBinding;
import com.sollevel.feature_lottery_list.k.DrawItemBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class LotteryListDataBinderMapper extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTLOTTERYLIST = 1;

  private static final int LAYOUT_LISTITEMLOTTERY = 2;

  private static final int LAYOUT_LISTITEMLOTTERYPOWERSPIN = 3;

  /**
   * Keys are layout resource ids and values are the local codes 1 to 3. SparseIntArray.get returns
   * 0 for an absent key, which the positive checks below rely on.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lottery_list, LAYOUT_FRAGMENTLOTTERYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_lottery, LAYOUT_LISTITEMLOTTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_lottery_powerspin, LAYOUT_LISTITEMLOTTERYPOWERSPIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
    // For example, R.layout.list_item_lottery maps to 2 and is built as a DrawItemBinding, while
    // an unrelated layout maps to 0 and yields null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A layout known here whose root view carries no tag cannot be bound and fails at once.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTLOTTERYLIST: {
          // The tag must equal the expected string exactly; a mismatched tag throws instead of
          // falling back to null.
          if("layout/fragment_lottery_list_0".equals(tag)) {
            return new LotteryListBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lottery_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMLOTTERY: {
          if("layout/list_item_lottery_0".equals(tag)) {
            return new DrawItemBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for list_item_lottery is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMLOTTERYPOWERSPIN: {
          if("layout/list_item_lottery_powerspin_0".equals(tag)) {
            return new DrawItemBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for list_item_lottery_powerspin is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not handle the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
    // For multi-view roots the method only checks that the first view is tagged when the layout is
    // known; in every case it returns null or throws.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity matches the thirteen mappers added below.
    ArrayList<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(13);
    mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    mappers.add(new com.sollevel.activity.ActivityDataBinderMapper());
    mappers.add(new app.ads.AdsDataBinderMapper());
    mappers.add(new app.ui.AppDataBinderMapper());
    mappers.add(new app.binding.BindingMapper());
    mappers.add(new app.analytics.AppDataBinderMapper());
    mappers.add(new app.network.AppDataBinderMapper());
    mappers.add(new app.logging.FeatureDataBinderMapper());
    mappers.add(new app.settings.SettingsDataBinderMapper());
    mappers.add(new app.locale.LocalizationDataBinderMapper());
    mappers.add(new app.lottery.nav.LotteryDataBinderMapper());
    mappers.add(new app.rating.AppDataBinderMapper());
    mappers.add(new app.core.AppDataBinderMapper());
    return mappers;
  }
}

/*
 * Resolves data-binding classes for the ticket list's nine layouts. A static table turns each
 * layout resource id into an index from 1 to 9. getDataBinder uses that index to check the root
 * view's tag against the expected "layout/<name>_0" string and then builds the matching binding
 * class. getLayoutId maps a tag back to its layout id. Layouts this mapper does not know yield
 * null or 0, and collectDependencies lists the other modules' mappers so their layouts resolve
 * alongside these.
 */
package com.sollevel.feature_ticket_list;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollevel.feature_ticket_list.binding.SummaryBindingImpl;
import com.sollevel.feature_ticket_list.binding.EmptyMessageBindingImpl;
import com.sollevel.feature_ticket_list.binding.TicketCompactBinding;
import com.sollevel.feature_ticket_list.binding.TicketDetailBinding;
import com.sollevel.feature_ticket_list.binding.TicketItemBinding;
import com.sollevel.feature_ticket_list.binding.TicketItemBinding2;
import com.sollevel.feature_ticket_list.binding.TicketItemBindingImpl;
import com.sollevel.feature_ticket_list.binding.TicketListBindingImpl;
import com.sollevel.feature_ticket_list.binding.TicketTotalBinding;

import java.util.ArrayList;
import java.util.List;

public class TicketBinderMapper extends DataBinderMapper {

  /**
   * Maps each layout resource id to an internal index. Indices start at 1 because
   * SparseIntArray.get returns 0 for an absent key, and the id > 0 checks read 0 as a layout this
   * mapper does not own. The capacity of 9 matches the entries below.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(9);

  static {
    layoutIds.put(LayoutResources.fragment_ticket_list, 1);
    layoutIds.put(LayoutResources.list_footer_tickets_total, 2);
    layoutIds.put(LayoutResources.list_item_empty_ticket_placeholder, 3);
    layoutIds.put(LayoutResources.list_item_ticket_extra5, 4);
    layoutIds.put(LayoutResources.list_item_ticket_joker, 5);
    layoutIds.put(LayoutResources.list_item_ticket_lotto, 6);
    layoutIds.put(LayoutResources.list_item_ticket_proto, 7);
    layoutIds.put(LayoutResources.list_item_ticket_super3, 8);
    layoutIds.put(LayoutResources.list_section_ticket, 9);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds thirteen mappers, from the base adapters and from other app modules, and the list is
    // sized to fit them exactly. These mappers let binding lookups reach layouts that are owned
    // outside this mapper.
    ArrayList result = new ArrayList(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sollevel.activity.ActivityDataBinderMapper());
    result.add(new app.ads.AdsDataBinderMapper());
    result.add(new app.rating.AppDataBinderMapper());
    result.add(new app.binding.BindingMapper());
    result.add(new app.analytics.AppDataBinderMapper());
    result.add(new app.network.AppDataBinderMapper());
    result.add(new app.logging.FeatureDataBinderMapper());
    result.add(new app.settings.SettingsDataBinderMapper());
    result.add(new app.locale.LocalizationDataBinderMapper());
    result.add(new app.lottery.nav.LotteryDataBinderMapper());
    result.add(new app.update.AppDataBinderMapper());
    result.add(new app.core.AppDataBinderMapper());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: list_item_ticket_joker gives index 5, so a view tagged
    // "layout/list_item_ticket_joker_0" becomes a TicketItemBinding. A layout not in the table
    // gives 0 and falls through to return null.
    int id = layoutIds.get(layoutId);
    if(id > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag throws at once; it does not fall through to
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its exact "_0" tag; any other tag throws IllegalArgumentException
      // naming the layout and the tag received.
      switch(id) {
        case  1: {
          if("layout/fragment_ticket_list_0".equals(tag)) {
            return new TicketListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_list is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/list_footer_tickets_total_0".equals(tag)) {
            return new SummaryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_footer_tickets_total is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/list_item_empty_ticket_placeholder_0".equals(tag)) {
            return new EmptyMessageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_empty_ticket_placeholder is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/list_item_ticket_extra5_0".equals(tag)) {
            return new TicketItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_ticket_extra5 is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/list_item_ticket_joker_0".equals(tag)) {
            return new TicketItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_ticket_joker is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/list_item_ticket_lotto_0".equals(tag)) {
            return new TicketTotalBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_ticket_lotto is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/list_item_ticket_proto_0".equals(tag)) {
            return new TicketCompactBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_ticket_proto is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/list_item_ticket_super3_0".equals(tag)) {
            return new TicketDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_ticket_super3 is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/list_section_ticket_0".equals(tag)) {
            return new TicketItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_section_ticket is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] view, int layoutId) {
    // Null or empty arrays return null before any lookup, so view[0] below always exists.
    if(view == null || view.length == 0) {
      return null;
    }
    int id = layoutIds.get(layoutId);
    if(id > 0) {
      // Only the first view's tag is checked, and only for layouts in the table. Every path that
      // does not throw returns null.
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No binding variable names are registered in this mapper.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Unknown or null tags read as 0.
    if(tag == null) {
      return 0;
    }
    // Inverse of the tags getDataBinder accepts: for example, "layout/list_section_ticket_0" gives
    // LayoutResources.list_section_ticket.
    switch(tag) {
      case "layout/fragment_ticket_list_0": return LayoutResources.fragment_ticket_list;
      case "layout/list_footer_tickets_total_0": return LayoutResources.list_footer_tickets_total;
      case "layout/list_item_empty_ticket_placeholder_0": return LayoutResources.list_item_empty_ticket_placeholder;
      case "layout/list_item_ticket_extra5_0": return LayoutResources.list_item_ticket_extra5;
      case "layout/list_item_ticket_joker_0": return LayoutResources.list_item_ticket_joker;
      case "layout/list_item_ticket_lotto_0": return LayoutResources.list_item_ticket_lotto;
      case "layout/list_item_ticket_proto_0": return LayoutResources.list_item_ticket_proto;
      case "layout/list_item_ticket_super3_0": return LayoutResources.list_item_ticket_super3;
      case "layout/list_section_ticket_0": return LayoutResources.list_section_ticket;
    }
    return 0;
  }
}

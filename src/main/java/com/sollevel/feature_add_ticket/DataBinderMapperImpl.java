/*
 * Maps this module's one data-binding layout to its binding class and lists other modules' mappers
 * for the data binding library to consult. LAYOUT_IDS turns a layout resource id into a local
 * index. getDataBinder uses that index, checks the root view's tag and builds
 * AddTicketBindingImpl, and returns null for layouts it does not know.
 */
package com.sollevel.feature_add_ticket;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollevel.feature_add_ticket.databinding.AddTicketBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(1);

    static {
        // Index 1 is the only entry. SparseIntArray.get returns 0 for any other layout id, and the
        // lookups below treat 0 as unknown.
        LAYOUT_IDS.put(R.layout.bottom_sheet_add_ticket, 1);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Every module whose layouts may be inflated through this mapper must appear here. The
        // capacity of 14 is only a size hint.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(14);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.sollevel.activity.ActivityDataBinderMapper());
        arrayList.add(new app.ads.AdsDataBinderMapper());
        arrayList.add(new app.rating.AppDataBinderMapper());
        arrayList.add(new app.core.AppDataBinderMapper());
        arrayList.add(new app.binding.BindingMapper());
        arrayList.add(new app.logging.FeatureDataBinderMapper());
        arrayList.add(new app.settings.SettingsDataBinderMapper());
        arrayList.add(new app.locale.LocalizationDataBinderMapper());
        arrayList.add(new app.lottery.nav.LotteryDataBinderMapper());
        return arrayList;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int i) {
        int layoutId = LAYOUT_IDS.get(i);
        if (layoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else if (layoutId == 1) {
                // The root view's tag must equal this string exactly. Any other non-null tag
                // throws IllegalArgumentException, and a null tag has already thrown above.
                if ("layout/bottom_sheet_add_ticket_0".equals(tag)) {
                    return new AddTicketBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_add_ticket is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] viewArr, int i) {
        // For multi-view layouts it returns null when the array is null or empty, the layout is
        // unknown, or the first view is tagged. It throws only when the first view of a known
        // layout has no tag, and it never builds a binding.
        if (viewArr == null || viewArr.length == 0 || LAYOUT_IDS.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}

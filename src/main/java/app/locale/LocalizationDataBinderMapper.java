/*
 * Data binding mapper whose own layout table is empty, so it builds no bindings itself and relies
 * on the mappers it lists as dependencies.
 */
package app.locale;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.BindingMapper;
import app.logging.FeatureDataBinderMapper;
import app.settings.SettingsDataBinderMapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Data binding mapper for this module; it delegates to the mappers listed in collectDependencies().
 */
public class LocalizationDataBinderMapper extends androidx.databinding.DataBinderMapper {
    /**
     * Holds no entries, and SparseIntArray.get returns 0 for a missing key, so every lookup below
     * fails the positive check.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override // androidx.databinding.DataBinderMapper
    public List<androidx.databinding.DataBinderMapper> collectDependencies() {
        // The library's base adapters mapper goes first, then the three module mappers.
        ArrayList arrayList = new ArrayList(4);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new BindingMapper());
        arrayList.add(new FeatureDataBinderMapper());
        arrayList.add(new SettingsDataBinderMapper());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
        // Returns null unless the layout has a positive entry and the view has no tag; only that
        // combination reaches the exception.
        if (layoutIds.get(layoutId) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array is checked before views[0] is read, so neither case throws; after
        // that, the first view's tag decides, as in the single-view overload.
        if (views == null || views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}

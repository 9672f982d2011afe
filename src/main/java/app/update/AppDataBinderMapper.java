/*
 * Data-binding mapper for the app module that contributes no bindings of its own.
 * collectDependencies names five other mappers for the data binding runtime to consult, and both
 * getDataBinder overloads only check the layout id against an empty table and the root view's tag.
 */
package app.update;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

import app.locale.LocalizationDataBinderMapper;
import app.logging.FeatureDataBinderMapper;
import app.settings.SettingsDataBinderMapper;
import app.binding.BindingMapper;

public class AppDataBinderMapper extends DataBinderMapper {
    /**
     * Created empty and never filled in this class, so every get returns the default 0.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList mappers = new ArrayList(5);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        mappers.add(new BindingMapper());
        mappers.add(new FeatureDataBinderMapper());
        mappers.add(new SettingsDataBinderMapper());
        mappers.add(new LocalizationDataBinderMapper());
        return mappers;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // With layoutIds empty, layoutResource is 0 here, the first test holds and null is
        // returned. The throw is reached only for a positive id whose view has no tag.
        int layoutResource = layoutIds.get(layoutId);
        if (layoutResource <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The checks run left to right, so a null or empty array returns null before views[0] is
        // read. The tag test uses only the first view.
        if (views == null || views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}

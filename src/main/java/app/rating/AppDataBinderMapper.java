/*
 * Acts as the top-level data binding mapper. It holds no layouts of its own and only lists the
 * library and feature mappers whose layouts are then looked up.
 */
package app.rating;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.locale.LocalizationDataBinderMapper;
import app.logging.FeatureDataBinderMapper;
import app.settings.SettingsDataBinderMapper;
import app.binding.BindingMapper;

import java.util.ArrayList;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {
    /**
     * Maps layout ids to view types but is empty, so get returns 0 for every id and neither tag
     * check below can throw.
     */
    private static final SparseIntArray viewTypes = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList mappers = new ArrayList(5);
        mappers.add(new DataBinderMapperImpl());
        mappers.add(new BindingMapper());
        mappers.add(new FeatureDataBinderMapper());
        mappers.add(new SettingsDataBinderMapper());
        mappers.add(new LocalizationDataBinderMapper());
        return mappers;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int viewType = viewTypes.get(layoutId);
        // A positive view type would mark a layout registered here whose root view must carry its
        // binding tag.
        if (viewType > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty arrays and unregistered ids return null; the exception is reached only for
        // a registered layout whose first view has no tag.
        if (views == null || views.length == 0 || viewTypes.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String tag) {
        // No layouts are registered with this mapper itself.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No binding ids are registered with this mapper itself.
        return null;
    }
}

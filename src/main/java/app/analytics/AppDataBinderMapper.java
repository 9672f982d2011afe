/*
 * Data binding mapper that creates no bindings of its own. It hands lookups to the base-adapters
 * mapper and the logging feature mapper, and both of its own getDataBinder methods return null.
 */
package app.analytics;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.logging.FeatureDataBinderMapper;

import java.util.ArrayList;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {
    /**
     * Empty map, and SparseIntArray.get returns 0 for absent keys, so the tag checks below never
     * throw and every layout id yields null.
     */
    private static final SparseIntArray viewTagKeys = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> list = new ArrayList<DataBinderMapper>(2);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new FeatureDataBinderMapper());
        return list;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View viewRoot, int toolLayoutId) {
        if (viewTagKeys.get(toolLayoutId) > 0 && viewRoot.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] viewRoots, int layoutId) {
        if (viewRoots == null || viewRoots.length == 0 || viewTagKeys.get(layoutId) <= 0 || viewRoots[0].getTag() != null) {
        } else {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}

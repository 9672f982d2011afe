/*
 * Data binding mapper that defers to the base adapters mapper and binds nothing itself. Its layout
 * lookup is created empty and never written, so each lookup returns 0 and the tag check does not
 * run. Both getDataBinder overloads therefore return null.
 */
package app.settings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

public class SettingsDataBinderMapper extends DataBinderMapper {

    /**
     * Maps a layout id to an internal index; an absent key yields 0, which the callers read as a
     * layout not handled by this mapper.
     */
    private static final SparseIntArray layoutIdLookup = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Each call returns a new list holding the base adapters mapper, so the framework searches
        // it after this one.
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(final DataBindingComponent bindingComponent, final View view,
                             final int layoutId) {
        if (layoutIdLookup.get(layoutId) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(final DataBindingComponent bindingComponent, final View[] views,
                             final int layoutId) {
        // A null or empty array returns null before views[0] is read; only the first view's tag
        // would be checked.
        if (views == null || views.length == 0) {
            return null;
        }
        if (layoutIdLookup.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}

/*
 * Turns an inflated view into its generated binding when the layout is the draw card, and returns
 * null for every other layout. collectDependencies adds the base adapters mapper so that its
 * bindings are found too.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.ui.databinding.draw.DrawBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper of the shared ui layouts: the draw card (layout_draw_card) that the draw lists and the
 * draw details include.
 */
public class AppDataBinderMapper extends DataBinderMapper {
    private static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(app.core.ui.R.layout.layout_draw_card, 1);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> dataBinders = new ArrayList<>(1);
        dataBinders.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return dataBinders;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so the > 0 test passes only for layouts
        // put in the static block.
        if (layoutIds.get(layoutId) > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Data binding tags a layout's root view with this string; any other tag on a draw
            // card view throws, with the tag in the message.
            if ("layout/layout_draw_card_0".equals(tag)) {
                return new DrawBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_draw_card is invalid. Received: " + tag);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // No binding is built for several root views: null for an empty or unknown input, null
        // when the first view has a tag, and an exception when it has none.
        if (views == null || views.length == 0 || layoutIds.get(layoutId) <= 0) {
            return null;
        }
        if (views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}

/*
 * Turns inflated ad layout views into their generated binding classes for the data binding
 * library. A static table maps nine ad layout resource ids to local indices 1 to 9. getDataBinder
 * looks up the index, checks the root view's tag string against the one expected layout, and
 * builds the matching binding. Layout ids outside the table get null. collectDependencies lists
 * the other mappers whose layouts this one does not cover.
 */
package app.ads;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.nativead.binding.AdContainerBindingImpl;
import app.nativead.binding.AdFrameBindingImpl;
import app.nativead.binding.FrameBindingImpl;
import app.nativead.binding.NativeAdLargeBindingImpl;
import app.nativead.binding.NativeAdLargeCardBindingImpl;
import app.nativead.binding.NativeAdMinimumBindingImpl;
import app.nativead.binding.NativeAdMinimumCardBindingImpl;
import app.nativead.binding.NativeAdSmallBindingImpl;
import app.nativead.binding.NativeAdSmallCardBindingImpl;
import app.binding.BindingMapper;
import app.network.AppDataBinderMapper;
import app.logging.FeatureDataBinderMapper;

import java.util.ArrayList;
import java.util.List;

public class AdsDataBinderMapper extends DataBinderMapper {

    /**
     * SparseIntArray.get returns 0 for a missing key, so the indices start at 1 and 0 can mean
     * that this mapper does not own the layout.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(9);

    static  {
        layoutIds.put(LayoutIds.layout_native_ad_medium, 1);
        layoutIds.put(LayoutIds.layout_native_ad_minimum, 2);
        layoutIds.put(LayoutIds.layout_native_ad_small, 3);
        layoutIds.put(LayoutIds.list_item_banner_ad, 4);
        layoutIds.put(LayoutIds.list_item_banner_ad_medium, 5);
        layoutIds.put(LayoutIds.list_item_banner_ad_small, 6);
        layoutIds.put(LayoutIds.list_item_native_ad_medium, 7);
        layoutIds.put(LayoutIds.list_item_native_ad_minimum, 8);
        layoutIds.put(LayoutIds.list_item_native_ad_small, 9);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Four mappers are returned: the base adapters mapper plus three app mappers. Layouts not
        // in the table above are resolved only through these.
        List mappers = new ArrayList(4);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        mappers.add(new BindingMapper());
        mappers.add(new FeatureDataBinderMapper());
        mappers.add(new AppDataBinderMapper());
        return mappers;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, a layout id missing from the table yields 0, skips the switch and falls
        // through to return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The root view must carry a tag naming the inflated layout. A null tag throws instead
            // of returning null, so a view inflated without it fails loudly.
            Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag string. For example, index 1 builds
            // NativeAdLargeBindingImpl only for "layout/layout_native_ad_medium_0". Any other tag
            // throws IllegalArgumentException quoting the received value.
            switch(localizedLayoutId) {
            case  1:
                if("layout/layout_native_ad_medium_0".equals(tag)) {
                    return new NativeAdLargeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_native_ad_medium is invalid. Received: " + tag);
            case  2:
                if("layout/layout_native_ad_minimum_0".equals(tag)) {
                    return new NativeAdMinimumBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_native_ad_minimum is invalid. Received: " + tag);
            case  3:
                if("layout/layout_native_ad_small_0".equals(tag)) {
                    return new NativeAdSmallBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_native_ad_small is invalid. Received: " + tag);
            case  4:
                if("layout/list_item_banner_ad_0".equals(tag)) {
                    return new AdContainerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_banner_ad is invalid. Received: " + tag);
            case  5:
                if("layout/list_item_banner_ad_medium_0".equals(tag)) {
                    return new FrameBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_banner_ad_medium is invalid. Received: " + tag);
            case  6:
                if("layout/list_item_banner_ad_small_0".equals(tag)) {
                    return new AdFrameBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_banner_ad_small is invalid. Received: " + tag);
            case  7:
                if("layout/list_item_native_ad_medium_0".equals(tag)) {
                    return new NativeAdLargeCardBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_native_ad_medium is invalid. Received: " + tag);
            case  8:
                if("layout/list_item_native_ad_minimum_0".equals(tag)) {
                    return new NativeAdMinimumCardBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_native_ad_minimum is invalid. Received: " + tag);
            case  9:
                if("layout/list_item_native_ad_small_0".equals(tag)) {
                    return new NativeAdSmallCardBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_native_ad_small is invalid. Received: " + tag);
            }
        }
        // Reached only for layout ids this mapper does not own.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked, and a null tag throws for any owned layout id.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}

/*
 * An abstract list adapter that mixes NativeAdItem rows into a list of T. The constructor wraps
 * the caller's DiffUtil callback. Ad rows are matched by UUID and compared by position, and only
 * pairs of non-ad items reach the caller's callback. getItemViewType tags ad rows 200 and all
 * others 101. getItemLayout maps 200 to a layout chosen from adSize and listLayout. bindItem
 * checks which of six ad binding types it received and passes the item's NativeAd and that
 * binding's ad view to NativeAdHelper.
 */
package app.ads;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

import app.nativead.binding.NativeAdLargeBinding;
import app.nativead.binding.NativeAdLargeCardBinding;
import app.nativead.binding.NativeAdMinimumBinding;
import app.nativead.binding.NativeAdMinimumCardBinding;
import app.nativead.binding.NativeAdSmallBinding;
import app.nativead.binding.NativeAdSmallCardBinding;
import app.binding.BindingListAdapter;

public abstract class NativeAdListAdapter<T> extends BindingListAdapter<T> {

    private AdSize adSize;
    private final boolean listLayout;

    /**
     * diffCallback must be non-null, because every pair of non-ad items is delegated to it.
     */
    public NativeAdListAdapter(BannerAdManager adsLoader, AdSize adSize, boolean listLayout, DiffUtil.ItemCallback<T> diffCallback) {
        super(new DiffUtil.ItemCallback<T>() {
            @Override
            public boolean areItemsTheSame(@NonNull T oldItem, @NonNull T newItem) {
                // Two ad rows count as the same item only when their UUIDs match. For example,
                // replacing an ad with a new NativeAdItem at the same position gives a new UUID,
                // which DiffUtil treats as a removal plus an insertion.
                if(oldItem instanceof NativeAdItem && newItem instanceof NativeAdItem) {
                    return Objects.equals(((NativeAdItem) oldItem).getUuid(), ((NativeAdItem) newItem).getUuid());
                }
                // An ad row compared with a non-ad row is never the same item, so the caller's
                // callback never receives a NativeAdItem.
                if(oldItem instanceof NativeAdItem || newItem instanceof NativeAdItem) {
                    return false;
                }
                return diffCallback.areItemsTheSame(oldItem, newItem);
            }

            @Override
            public boolean areContentsTheSame(@NonNull T oldItem, @NonNull T newItem) {
                if(oldItem instanceof NativeAdItem && newItem instanceof NativeAdItem) {
                    // Contents count as unchanged when positions match. The wrapped NativeAd
                    // objects are not compared here.
                    return ((NativeAdItem)oldItem).getPosition() == ((NativeAdItem)newItem).getPosition();
                }
                if(oldItem instanceof NativeAdItem || newItem instanceof NativeAdItem) {
                    return false;
                }
                return diffCallback.areContentsTheSame(oldItem, newItem);
            }
        });
        this.adSize = adSize;
        this.listLayout = listLayout;
    }

    @Override
    protected void bindItem(ViewDataBinding binding, T item) {
        // Each branch returns without binding when the item is not a NativeAdItem. A binding of
        // none of the six types is left untouched.
        if(binding instanceof NativeAdLargeCardBinding) {
            final NativeAdItem ad = item instanceof NativeAdItem ? (NativeAdItem) item : null;
            if(ad == null) return;
            // Card layouts hold the ad view inside the included largeAd/smallAd/minimumAd binding,
            // while the plain layouts expose nativeAdView directly.
            NativeAdHelper.INSTANCE.bindNativeAd(ad.getNativeAd(), ((NativeAdLargeCardBinding)binding).largeAd.nativeAdView);
        } else if(binding instanceof NativeAdSmallCardBinding) {
            final NativeAdItem ad = item instanceof NativeAdItem ? (NativeAdItem) item : null;
            if(ad == null) return;
            NativeAdHelper.INSTANCE.bindNativeAd(ad.getNativeAd(), ((NativeAdSmallCardBinding)binding).smallAd.nativeAdView);
        } else if(binding instanceof NativeAdMinimumCardBinding) {
            final NativeAdItem ad = item instanceof NativeAdItem ? (NativeAdItem) item : null;
            if(ad == null) return;
            NativeAdHelper.INSTANCE.bindNativeAd(ad.getNativeAd(), ((NativeAdMinimumCardBinding)binding).minimumAd.nativeAdView);
        } else if(binding instanceof NativeAdSmallBinding) {
            final NativeAdItem ad = item instanceof NativeAdItem ? (NativeAdItem) item : null;
            if(ad == null) return;
            NativeAdHelper.INSTANCE.bindNativeAd(ad.getNativeAd(), ((NativeAdSmallBinding)binding).nativeAdView);
        } else if(binding instanceof NativeAdLargeBinding) {
            final NativeAdItem ad = item instanceof NativeAdItem ? (NativeAdItem) item : null;
            if(ad == null) return;
            NativeAdHelper.INSTANCE.bindNativeAd(ad.getNativeAd(), ((NativeAdLargeBinding)binding).nativeAdView);
        } else if(binding instanceof NativeAdMinimumBinding) {
            final NativeAdItem ad = item instanceof NativeAdItem ? (NativeAdItem) item : null;
            if(ad == null) return;
            NativeAdHelper.INSTANCE.bindNativeAd(ad.getNativeAd(), ((NativeAdMinimumBinding)binding).nativeAdView);
        }
    }

    private int getAdLayoutId() {
        // A null adSize throws NullPointerException from the enum switch. listLayout picks the
        // list_item_ variant over the layout_ variant; for example, SMALL with listLayout true
        // gives list_item_native_ad_small.
        switch(adSize) {
        case MINIMUM:
            return listLayout ? LayoutIds.list_item_native_ad_minimum : LayoutIds.layout_native_ad_minimum;
        case SMALL:
            return listLayout ? LayoutIds.list_item_native_ad_small : LayoutIds.layout_native_ad_small;
        case MEDIUM:
            return listLayout ? LayoutIds.list_item_native_ad_medium : LayoutIds.layout_native_ad_medium;
        }
        // Only reached for an AdSize constant that none of the three cases covers.
        throw new kotlin.NoWhenBranchMatchedException();
    }

    @Override
    public int getItemViewType(int position) {
        final T item = getItem(position);
        // 200 marks native ad rows, 101 all other rows
        return item instanceof NativeAdItem ? 200 : 101;
    }

    /**
     * Any view type other than 200, including 101, maps to list_item_unknown. Only 200 consults
     * adSize and listLayout.
     */
    public final int getItemLayout(int viewType) {
        switch(viewType) {
        default:
            return LayoutIds.list_item_unknown;
        case 200:
            return getAdLayoutId();
        }
    }

}

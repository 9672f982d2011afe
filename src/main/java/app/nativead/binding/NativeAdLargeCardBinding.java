/*
 * Abstract binding for a layout that wraps an inner native ad layout. It holds the inner
 * NativeAdLargeBinding and registers it with setContainedBinding(), so the inner binding's rebind
 * requests go through this one.
 */
package app.nativead.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NativeAdLargeCardBinding extends ViewDataBinding {

    public final NativeAdLargeBinding largeAd;

    protected NativeAdLargeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        NativeAdLargeBinding largeAd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.largeAd = largeAd;
        setContainedBinding(this.largeAd);
    }

}

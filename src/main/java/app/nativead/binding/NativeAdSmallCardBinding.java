/*
 * Abstract binding for a layout that wraps an inner small native ad layout. It holds that
 * NativeAdSmallBinding and registers it with setContainedBinding(), so the inner binding's rebind
 * requests go through this one.
 */
package app.nativead.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NativeAdSmallCardBinding extends ViewDataBinding {

    public final NativeAdSmallBinding smallAd;

    protected NativeAdSmallCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        NativeAdSmallBinding smallAd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.smallAd = smallAd;
        setContainedBinding(this.smallAd);
    }

}

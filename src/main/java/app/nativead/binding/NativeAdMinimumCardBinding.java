/*
 * Abstract binding for a layout wrapping an inner compact native ad layout. It keeps that
 * NativeAdMinimumBinding and registers it with setContainedBinding(), so the inner binding's
 * rebinds go through this one.
 */
package app.nativead.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NativeAdMinimumCardBinding extends ViewDataBinding {

    public final NativeAdMinimumBinding minimumAd;

    protected NativeAdMinimumCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        NativeAdMinimumBinding minimumAd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.minimumAd = minimumAd;
        setContainedBinding(this.minimumAd);
    }

}

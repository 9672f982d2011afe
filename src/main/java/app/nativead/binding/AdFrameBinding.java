/*
 * Abstract data binding that exposes its layout's FrameLayout as container and requires each
 * subclass to take an Advertisement through setAd().
 */
package app.nativead.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.ads.Advertisement;

public abstract class AdFrameBinding extends ViewDataBinding {

    public final FrameLayout container;

    protected AdFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    /**
     * setVariable() in the subclass routes the BR.ad variable here.
     */
    public abstract void setAd(Advertisement ad);

}

/*
 * Base binding that adds one untyped data field, filled by subclass setters, on top of
 * ViewDataBinding.
 */
package app.ui.databinding.draw;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class GenericBinding extends ViewDataBinding {
    protected Object data;

    protected GenericBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

/*
 * Abstract data-binding base for the container layout that only passes the binding component, root
 * view and local field count to ViewDataBinding.
 */
package com.sollevel.feature_app_intro.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseContainerBinding extends ViewDataBinding {

    protected BaseContainerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

/*
 * Abstract binding for one intro page item that holds its icon, title and message views and the
 * page index the subclass uses to fill them.
 */
package com.sollevel.feature_app_intro.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemIntroBinding extends ViewDataBinding {

    protected ItemIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageView icon, MaterialTextView message, MaterialTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.message = message;
        this.title = title;
    }

    // variables

    protected int index;

    /**
     * Implementations store the index and request a rebind.
     */
    public abstract void setIndex(int index);


    public final ImageView icon;
    public final MaterialTextView message;
    public final MaterialTextView title;
}

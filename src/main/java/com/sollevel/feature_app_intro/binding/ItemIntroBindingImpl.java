/*
 * Fills one intro page from a single int index. setIndex stores the index, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets 0x2. executeBindings clears the flags and, when
 * either bit is set, passes the index to four helpers that set the icon image, root background,
 * message and title.
 */
package com.sollevel.feature_app_intro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sollevel.feature_app_intro.IntroIds;

public class ItemIntroBindingImpl extends ItemIntroBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final ConstraintLayout rootLayout;


    /**
     * -1 marks everything dirty, so the first executeBindings fills all views even if setIndex was
     * never called, using the default index 0.
     */
    private long mDirtyFlags = -1L;

    public ItemIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: root, title, icon and message, all of them tagged views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observables, so the local field count is zero; bindings[1] is the title, [2] the icon
        // and [3] the message.
        super(bindingComponent, root,
                0
                , (android.widget.ImageView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
        icon.setTag(null);
        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        message.setTag(null);
        title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (IntroIds.INDEX == variableId) {
            // The cast to Integer is unboxed to int, so a null variable throws
            // NullPointerException here.
            setIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(int Index) {
        this.index = Index;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(IntroIds.INDEX);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setIndex during this pass set a new bit and trigger
            // another rebind.
            mDirtyFlags = 0;
        }
        // Read once so all four helpers see the same index.
        int Index = this.index;


            // An index change and a full invalidate both rebind the same four views.
            if ((dirtyFlags & 0x3L) != 0) {

            com.sollevel.feature_app_intro.IntroViewsKt.loadIntroPageImage(this.icon, Index);
            com.sollevel.feature_app_intro.IntroViewsKt.setIntroBg(this.rootLayout, Index);
            com.sollevel.feature_app_intro.IntroViewsKt.setIntroMessage(this.message, Index);
            com.sollevel.feature_app_intro.IntroViewsKt.setIntroTitle(this.title, Index);
            }
    }
}

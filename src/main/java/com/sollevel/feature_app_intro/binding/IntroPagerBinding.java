/*
 * Abstract binding for the intro pager screen that exposes the next and skip buttons, the dots
 * indicator and the ViewPager2 as final fields set once in the constructor. It also keeps the
 * presenter that the subclass reads on each rebind.
 */
package com.sollevel.feature_app_intro.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.sollevel.feature_app_intro.IntroViewModel;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

public abstract class IntroPagerBinding extends ViewDataBinding {

    protected IntroPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 MaterialButton nextButton, MaterialButton skipButton,
                                 SpringDotsIndicator indicator, ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextButton = nextButton;
        this.skipButton = skipButton;
        this.indicator = indicator;
        this.pager = pager;
    }

    // variables

    protected IntroViewModel presenter;

    /**
     * Implementations store the presenter and request a rebind so the button text and skip
     * visibility follow it.
     */
    public abstract void setPresenter(IntroViewModel presenter);

    public final MaterialButton nextButton;
    public final MaterialButton skipButton;
    public final SpringDotsIndicator indicator;
    public final ViewPager2 pager;
}

/*
 * Declares the typed view handles for the bottom-navigation layout whose root is a
 * ConstraintLayout, plus the MainViewModel variable that the binding implementation fills. The
 * constructor only stores the views handed up by the subclass, which finds them in the inflated
 * hierarchy. The local field count goes straight to ViewDataBinding.
 */
package com.sollevel.activity.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textview.MaterialTextView;
import com.sollevel.activity.MainViewModel;

public abstract class ConstraintBottomNavBinding extends ViewDataBinding {
  public final FrameLayout adContainer;

  public final BottomNavigationView bottomNavigationView;

  public final ConstraintLayout rootLayout;

  public final MaterialTextView textView;

  protected MainViewModel mViewModel;

  protected ConstraintBottomNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, BottomNavigationView bottomNavigationView,
      ConstraintLayout rootLayout, MaterialTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.bottomNavigationView = bottomNavigationView;
    this.rootLayout = rootLayout;
    this.textView = textView;
  }
}

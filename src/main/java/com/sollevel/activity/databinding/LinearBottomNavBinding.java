/*
 * Declares the typed view handles for the bottom-navigation layout whose rootLayout is a
 * LinearLayout, plus the MainViewModel variable. The subclass finds the views and passes them up.
 * setViewModel is abstract, so callers can set the model through this base type.
 */
package com.sollevel.activity.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textview.MaterialTextView;
import com.sollevel.activity.MainViewModel;

public abstract class LinearBottomNavBinding extends ViewDataBinding {
  public final FrameLayout adContainer;

  public final BottomNavigationView bottomNavigationView;

  public final LinearLayout rootLayout;

  public final MaterialTextView textView;

  protected MainViewModel mViewModel;

  protected LinearBottomNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, BottomNavigationView bottomNavigationView,
      LinearLayout rootLayout, MaterialTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.bottomNavigationView = bottomNavigationView;
    this.rootLayout = rootLayout;
    this.textView = textView;
  }

  public abstract void setViewModel(MainViewModel viewModel);
}

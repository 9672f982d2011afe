/*
 * Declares the binding base for the app menu layout: it holds the icon and app-name views handed
 * in by a subclass, plus the view model that the subclass's setViewModel stores and binds.
 */
package com.sollevel.feature_app_menu.databinding;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.textview.MaterialTextView;
import com.sollevel.feature_app_menu.MenuViewModel;

public abstract class AppMenuBinding extends androidx.databinding.ViewDataBinding {

  public final ImageView appIcon;

  public final MaterialTextView appName;

  protected MenuViewModel viewModel;

  protected AppMenuBinding(Object bindingComponent, View root, int localFieldCount, ImageView appIcon, MaterialTextView appName) {
    super(bindingComponent, root, localFieldCount);
    this.appIcon = appIcon;
    this.appName = appName;
  }

  public abstract void setViewModel(MenuViewModel viewModel);

}

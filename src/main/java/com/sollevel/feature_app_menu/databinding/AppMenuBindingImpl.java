/*
 * Binds the app menu layout to a MenuViewModel. The constructor captures seventeen views, wires
 * eleven click listeners and marks everything dirty, and executeBindings later writes the version,
 * language and theme caption into text views. Three dirty bits decide which parts run: 0x1 for a
 * theme-mode LiveData change, 0x2 for a new view model and 0x4 for a full invalidation.
 * setViewModel and onChangeThemeMode set these bits under the lock on this object, and
 * executeBindings takes and clears them in one step. Each click goes through a
 * MenuItemClickListener carrying a fixed id, and onItemClick maps that id to one view model
 * action.
 */
package com.sollevel.feature_app_menu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textview.MaterialTextView;
import com.sollevel.feature_app_menu.AppMenuStrings;
import com.sollevel.feature_app_menu.IdResources;
import com.sollevel.feature_app_menu.MenuCaptionsKt;
import com.sollevel.feature_app_menu.MenuConstants;
import com.sollevel.feature_app_menu.MenuViewModel;
import com.sollevel.feature_app_menu.listener.MenuItemClickListener;

public class AppMenuBindingImpl extends AppMenuBinding implements MenuItemClickListener.ItemClickCallback {

  /**
   * No included layouts, so mapBindings has none to resolve.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes =
          null;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps the logo and app-name view ids to slots 15 and 16 of the bindings array, so those two
    // views are found by id and handed to the base constructor.
    sViewsWithIds =
            new SparseIntArray();
    sViewsWithIds.put(IdResources.ivLogo, 15);
    sViewsWithIds.put(IdResources.tvAppName, 16);
  }

  // views
  private final ScrollView scrollView;

  private final LinearLayout firstRow;

  private final MaterialTextView reportBugText;

  private final MaterialTextView suggestText;

  private final MaterialTextView privacyPolicyText;

  private final LinearLayout versionRow;

  private final MaterialTextView versionText;

  private final MaterialTextView languageValue;

  private final LinearLayout thirdRow;

  private final MaterialTextView thirdRowValue;

  private final MaterialTextView itemText1;

  private final MaterialTextView itemText2;

  private final MaterialTextView itemText3;

  private final MaterialTextView itemText4;

  private final MaterialTextView itemText5;

  // listeners
  private final View.OnClickListener onClickPrivacyPolicy;
  /**
   * Each listener is built once in the constructor with a fixed id, and the id decides the action,
   * not the field name. For example, onClickItem3 carries 5, which onItemClick turns into
   * openPlayStoreReview.
   */
  private final View.OnClickListener onClickVersion;
  private final View.OnClickListener onClickSuggest;
  private final View.OnClickListener onClickItem5;
  private final View.OnClickListener onClickReportBug;
  private final View.OnClickListener onClickItem3;
  private final View.OnClickListener onClickShare;
  private final View.OnClickListener onClickItem1;
  private final View.OnClickListener onClickShowIntro;
  private final View.OnClickListener onClickFirstRow;
  private final View.OnClickListener onClickThirdRow;

  /**
   * Pending-change bits: 0x1 is the theme-mode LiveData, 0x2 the view model and 0x4 a full
   * invalidation. The field starts at -1 (all bits) and is replaced by 0x4 when the constructor
   * calls invalidateAll. Every read and write goes through synchronized(this).
   */
  private long mDirtyFlags = -1L;

  public AppMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills a 17-slot array: slots 0 to 14 hold the tagged layout views, and slots 15
    // and 16 hold the views found through sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private AppMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot is reserved, slot 0, which executeBindings uses for the theme-mode
    // LiveData.
    super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            );
    this.scrollView = (android.widget.ScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.firstRow = (android.widget.LinearLayout) bindings[1];
    this.firstRow.setTag(null);
    this.reportBugText = (com.google.android.material.textview.MaterialTextView) bindings[10];
    this.reportBugText.setTag(null);
    this.suggestText = (com.google.android.material.textview.MaterialTextView) bindings[11];
    this.suggestText.setTag(null);
    this.privacyPolicyText = (com.google.android.material.textview.MaterialTextView) bindings[12];
    this.privacyPolicyText.setTag(null);
    this.versionRow = (android.widget.LinearLayout) bindings[13];
    this.versionRow.setTag(null);
    this.versionText = (com.google.android.material.textview.MaterialTextView) bindings[14];
    this.versionText.setTag(null);
    this.languageValue = (com.google.android.material.textview.MaterialTextView) bindings[2];
    this.languageValue.setTag(null);
    this.thirdRow = (android.widget.LinearLayout) bindings[3];
    this.thirdRow.setTag(null);
    this.thirdRowValue = (com.google.android.material.textview.MaterialTextView) bindings[4];
    this.thirdRowValue.setTag(null);
    this.itemText1 = (com.google.android.material.textview.MaterialTextView) bindings[5];
    this.itemText1.setTag(null);
    this.itemText2 = (com.google.android.material.textview.MaterialTextView) bindings[6];
    this.itemText2.setTag(null);
    this.itemText3 = (com.google.android.material.textview.MaterialTextView) bindings[7];
    this.itemText3.setTag(null);
    this.itemText4 = (com.google.android.material.textview.MaterialTextView) bindings[8];
    this.itemText4.setTag(null);
    this.itemText5 = (com.google.android.material.textview.MaterialTextView) bindings[9];
    this.itemText5.setTag(null);
    // setRootTag records this binding on the root view once every view has been captured and its
    // tag cleared.
    setRootTag(root);
    // feature callbacks
    this.onClickPrivacyPolicy = new com.sollevel.feature_app_menu.listener.MenuItemClickListener(this, 10);
    // The listeners are created before invalidateAll because the first pass, driven by bit 0x4,
    // attaches them. Their ids run from 1 to 11 and match the cases in onItemClick.
    this.onClickVersion = new com.sollevel.feature_app_menu.listener.MenuItemClickListener(this, 11);
    this.onClickSuggest = new com.sollevel.feature_app_menu.listener.MenuItemClickListener(this, 9);
    this.onClickItem5 = new com.sollevel.feature_app_menu.listener.MenuItemClickListener(this, 7);
    this.onClickReportBug = new com.sollevel.feature_app_menu.listener.MenuItemClickListener(this, 8);
    this.onClickItem3 = new com.sollevel.feature_app_menu.listener.MenuItemClickListener(this, 5);
    this.onClickShare = new com.sollevel.feature_app_menu.listener.MenuItemClickListener(this, 6);
    this.onClickItem1 = new com.sollevel.feature_app_menu.listener.MenuItemClickListener(this, 3);
    this.onClickShowIntro = new com.sollevel.feature_app_menu.listener.MenuItemClickListener(this, 4);
    this.onClickFirstRow = new com.sollevel.feature_app_menu.listener.MenuItemClickListener(this, 1);
    this.onClickThirdRow = new com.sollevel.feature_app_menu.listener.MenuItemClickListener(this, 2);
    // feature callbacks
    invalidateAll();
  }

  /**
   * Replaces any pending bits with 0x4 rather than adding to them. Because 0x4 falls inside every
   * mask that executeBindings tests, the next pass rebinds the listeners, the texts and the theme
   * caption.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  /**
   * Reports true while any dirty bit is set, that is, between a change and the executeBindings
   * pass that clears it.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Accepts only the id MenuConstants.CENTER and casts the value to MenuViewModel. Any other id
   * leaves the binding untouched and returns false.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (MenuConstants.CENTER == variableId) {
      setViewModel((MenuViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The field is written before bit 0x2 is set, so the pass that sees the bit reads the new model.
   * A null model is accepted: the language text then becomes null, the caption gets 0 and clicks
   * are ignored.
   */
  @Override
  public void setViewModel(MenuViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // The change is reported under the same id that setVariable accepts, and requestRebind then
    // schedules executeBindings.
    notifyPropertyChanged(MenuConstants.CENTER);
    super.requestRebind();
  }

  /**
   * Slot 0 is the theme-mode LiveData and is handed to onChangeThemeMode. Returning true asks for
   * a rebind, and false ignores the change.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeThemeMode((LiveData<Integer>) object, fieldId);
    }
    return false;
  }
  /**
   * Only the field id MenuConstants.NONE counts as a change. It sets bit 0x1, so the next pass
   * refreshes just the theme caption, and any other id returns false.
   */
  private boolean onChangeThemeMode(LiveData<Integer> themeMode, int fieldId) {
    switch (fieldId) {
      case MenuConstants.NONE: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The bits are copied and zeroed under the lock, so a change that arrives while this method
    // runs sets a fresh bit and gets its own pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The locals default to 0 and null, so a missing view model flows through as null texts and a
    // caption value of 0.
    int androidxDatabindingViewDataBindingSafeUnboxViewModelDataD = 0;
    androidx.lifecycle.LiveData<Integer> viewModelData = null;
    java.lang.Integer viewModelDataD = null;
    java.lang.String judViewModelGetAppVersionAGetContext = null;
    java.lang.String androidxDatabindingViewDataBindingStringValueOfJviewModelGetAppVersionAGetContextResourcesGetStringFormatVersion = null;
    com.sollevel.feature_app_menu.MenuViewModel viewModel = this.viewModel;
    java.lang.String judViewModelGetLanguageNameAGetContext = null;

    // 0x7 matches any bit; the values are computed here and applied further down. Example: after
    // setViewModel alone the flags are 0x2, so version, language and theme are recomputed, but the
    // listeners (0x4) are not reattached.
    if ((dirtyFlags & 0x7L) != 0) {



        // Version and language depend only on the view model, so this block is skipped when only
        // the LiveData bit 0x1 is set.
        if ((dirtyFlags & 0x6L) != 0) {

                // With no view model both strings stay null, yet the version text is still
                // formatted, with a null argument.
                if (viewModel != null) {
                    // read viewModel.getAppVersion(getRoot().getContext())
                    judViewModelGetAppVersionAGetContext = viewModel.getAppVersion(getRoot().getContext());
                    // read viewModel.getLanguageName(getRoot().getContext())
                    judViewModelGetLanguageNameAGetContext = viewModel.getLanguageName(getRoot().getContext());
                }


                // format the app version with the format_version string
                androidxDatabindingViewDataBindingStringValueOfJviewModelGetAppVersionAGetContextResourcesGetStringFormatVersion = versionText.getResources().getString(AppMenuStrings.format_version, judViewModelGetAppVersionAGetContext);
        }

      // The theme LiveData is fetched again on each pass, so a new view model's LiveData takes
      // over from the old one.
      if (viewModel != null) {
        // read viewModel.getThemeMode()
        viewModelData = viewModel.getThemeMode();
      }
      // Observes this LiveData in slot 0 so its changes reach onFieldChange. Passing null drops
      // any earlier registration.
      updateLiveDataRegistration(0, viewModelData);


      // A LiveData with no value yet yields null, which safeUnbox turns into 0.
      if (viewModelData != null) {
        // read viewModel.getThemeMode().getValue()
        viewModelDataD = viewModelData.getValue();
      }


      // read ViewDataBinding.safeUnbox(viewModel.getThemeMode().getValue())
      androidxDatabindingViewDataBindingSafeUnboxViewModelDataD = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataD);
    }
    // batch finished
    if ((dirtyFlags & 0x4L) != 0) {

          // Listeners are attached only on a full invalidation, since the listener fields are
          // final and never change. itemText2 gets the intro listener and itemText4 the share
          // listener.
          this.firstRow.setOnClickListener(onClickFirstRow);
          this.reportBugText.setOnClickListener(onClickReportBug);
          this.suggestText.setOnClickListener(onClickSuggest);
          this.privacyPolicyText.setOnClickListener(onClickPrivacyPolicy);
          this.versionRow.setOnClickListener(onClickVersion);
          this.thirdRow.setOnClickListener(onClickThirdRow);
          this.itemText1.setOnClickListener(onClickItem1);
          this.itemText2.setOnClickListener(onClickShowIntro);
          this.itemText3.setOnClickListener(onClickItem3);
          this.itemText4.setOnClickListener(onClickShare);
          this.itemText5.setOnClickListener(onClickItem5);
    }
    // Runs for a new view model or a full invalidation, the same bits under which the two strings
    // were computed above.
    if ((dirtyFlags & 0x6L) != 0) {

          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, androidxDatabindingViewDataBindingStringValueOfJviewModelGetAppVersionAGetContextResourcesGetStringFormatVersion);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.languageValue, judViewModelGetLanguageNameAGetContext);
    }
    if ((dirtyFlags & 0x7L) != 0) {

          // Runs on any bit, so the caption follows theme-mode changes as well. It receives the
          // unboxed value, which is 0 when the mode is unknown.
          MenuCaptionsKt.setCaptionForNightMode(this.thirdRowValue, androidxDatabindingViewDataBindingSafeUnboxViewModelDataD);
    }
  }
  // callback impls
  @Override
  public final void onItemClick(int id, View view) {
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      com.sollevel.feature_app_menu.MenuViewModel viewModel = this.viewModel;



      // Dispatches on the id fixed when each listener was built. The view model is read once into
      // a local and null-checked in every case, so clicks before setViewModel, or ids outside 1 to
      // 11, do nothing. Cases 5 to 11 pass the root view's context.
      switch(id) {
          // Id 1 comes from firstRow.
          case 1:
              // viewModel != null
              viewModelJavaLangObjectNull = (viewModel) != (null);
              // viewModel != null
              if (viewModelJavaLangObjectNull) {



                  viewModel.requestLanguage();
              }
              break;
          // Id 2 comes from thirdRow.
          case 2:
              // viewModel != null
              viewModelJavaLangObjectNull = (viewModel) != (null);
              // viewModel != null
              if (viewModelJavaLangObjectNull) {



                  viewModel.requestTheme();
              }
              break;
          // Id 3 comes from itemText1.
          case 3:
              // viewModel != null
              viewModelJavaLangObjectNull = (viewModel) != (null);
              // viewModel != null
              if (viewModelJavaLangObjectNull) {



                  viewModel.reload();
              }
              break;
          // Id 4 comes from itemText2.
          case 4:
              // viewModel != null
              viewModelJavaLangObjectNull = (viewModel) != (null);
              // viewModel != null
              if (viewModelJavaLangObjectNull) {



                  viewModel.navigateToIntro();
              }
              break;
          // Id 5 comes from itemText3.
          case 5:
              // viewModel != null
              viewModelJavaLangObjectNull = (viewModel) != (null);
              // viewModel != null
              if (viewModelJavaLangObjectNull) {



                  // read getRoot().getContext()
                  viewModel.openPlayStoreReview(getRoot().getContext());
              }
              break;
          // Id 6 comes from itemText4.
          case 6:
              // viewModel != null
              viewModelJavaLangObjectNull = (viewModel) != (null);
              // viewModel != null
              if (viewModelJavaLangObjectNull) {



                  // read getRoot().getContext()
                  viewModel.shareApp(getRoot().getContext());
              }
              break;
          // Id 7 comes from itemText5.
          case 7:
              // viewModel != null
              viewModelJavaLangObjectNull = (viewModel) != (null);
              // viewModel != null
              if (viewModelJavaLangObjectNull) {



                  // read getRoot().getContext()
                  viewModel.sendContactEmail(getRoot().getContext());
              }
              break;
          // Id 8 comes from reportBugText.
          case 8:
              // viewModel != null
              viewModelJavaLangObjectNull = (viewModel) != (null);
              // viewModel != null
              if (viewModelJavaLangObjectNull) {



                  // read getRoot().getContext()
                  viewModel.reportBug(getRoot().getContext());
              }
              break;
          // Id 9 comes from suggestText.
          case 9:
              // viewModel != null
              viewModelJavaLangObjectNull = (viewModel) != (null);
              // viewModel != null
              if (viewModelJavaLangObjectNull) {



                  // read getRoot().getContext()
                  viewModel.openSuggestForm(getRoot().getContext());
              }
              break;
          // Id 10 comes from privacyPolicyText.
          case 10:
              // viewModel != null
              viewModelJavaLangObjectNull = (viewModel) != (null);
              // viewModel != null
              if (viewModelJavaLangObjectNull) {



                  // read getRoot().getContext()
                  viewModel.openPrivacyPolicy(getRoot().getContext());
              }
              break;
          // Id 11 comes from versionRow.
          case 11:
              // viewModel != null
              viewModelJavaLangObjectNull = (viewModel) != (null);
              // viewModel != null
              if (viewModelJavaLangObjectNull) {



                  // read getRoot().getContext()
                  viewModel.showNotification(getRoot().getContext());
              }
              break;
      }
  }
}

/*
 * Shows the prizes of one lottery draw in a list. Companion.newInstance stores the lottery id and
 * draw id in the arguments; the constructor sets up a lazy view model whose Koin parameters read
 * both back. onViewCreated binds the view model to the layout and creates the PrizeAdapter, and
 * initialize observes the view model's prize LiveData and submits each list to that adapter. The
 * observer reads the adapter through the auto-cleared holder, so it relies on onViewCreated having
 * stored one.
 */
package com.sollevel.feature_draw_details;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevel.core.model.AutoClearedKt;
import com.sollevel.core.model.AutoClearedValue;
import com.sollevel.feature_draw_details.binding.DrawDetailsBinding;
import com.sollevel.model.JokerLottery;
import com.sollevel.model.Lottery;
import com.sollevel.model.Prize;

import app.analytics.event.ScreenName;
import app.ui.base.BaseFragment;
import app.lottery.nav.NavArgKeys;
import app.ui.extensions.LiveDataObserveKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.parameter.DefinitionParametersKt;

import java.util.HashMap;
import java.util.List;

public final class DrawDetailsFragment
        extends BaseFragment<DrawViewModel, DrawDetailsBinding> {

  /**
   * Resolved on the first getViewModel call through DrawViewModelInitializer, so the arguments are
   * read then, not at construction.
   */
  private final Lazy viewModel$delegate;
  private final ScreenName screenType;
  private final AutoClearedValue adapter$delegate;
  static final KProperty[] $$delegatedProperties;
  public static final Companion Companion;
  private HashMap _$_findViewCache;

  public DrawDetailsFragment() {
    // Koin parameters for the view model: the lottery and the draw id from the arguments.
    Function0<DefinitionParameters> parameters = new Function0<DefinitionParameters>() {
      @Override
      public DefinitionParameters invoke() {
        Bundle arguments = DrawDetailsFragment.this.getArguments();
        // Without arguments the draw id falls back to 0, and getLottery falls back to the Joker
        // lottery id.
        return DefinitionParametersKt.parametersOf(
                DrawDetailsFragment.access$getLottery(DrawDetailsFragment.this),
                arguments != null ? arguments.getInt(NavArgKeys.instance.getDrawIdKey()) : 0);
      }
    };
    this.viewModel$delegate = LazyKt.lazy(new DrawViewModelInitializer(this, null, parameters));
    this.screenType = ScreenName.DRAW_CAROUSEL;
    // Holder for the current view's adapter, read and written only through getAdapter and
    // setAdapter with the property reference at index 0.
    this.adapter$delegate = AutoClearedKt.autoCleared(this);
  }

  private final PrizeAdapter getAdapter() {
    return (PrizeAdapter) this.adapter$delegate.getValue(this, $$delegatedProperties[0]);
  }

  private final void setAdapter(PrizeAdapter adapter) {
    this.adapter$delegate.setValue(this, $$delegatedProperties[0], adapter);
  }

  private final Lottery getLottery() {
    Bundle arguments = this.getArguments();
    // The stored int is turned into a Lottery by Lottery.Companion.fromId.
    return Lottery.Companion.fromId(arguments != null
            ? arguments.getInt(NavArgKeys.instance.getLotteryIdKey())
            : JokerLottery.INSTANCE.getLotteryId());
  }

  @Override
  public boolean isNavigationHidden() {
    return true;
  }

  @Override
  protected void initialize() {
    // Each list emitted by the view model's prize data replaces the adapter's contents via
    // submitList.
    LiveDataObserveKt.observeMutable(this, this.getViewModel().getPrizesData(), (Function1)(new Function1() {
      @Override
      public Object invoke(Object list) {
        // Bridges the untyped Function1 call to the typed overload and returns Unit as the
        // function contract requires.
        this.invoke((List<Prize>)list);
        return Unit.INSTANCE;
      }

      public final void invoke(List<Prize> it) {
        DrawDetailsFragment.access$getAdapter$p(DrawDetailsFragment.this).submitList(it);
      }
    }));
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Gives layout expressions access to the view model.
    this.getBinding().setVariable(BR.viewModel, this.getViewModel());
    // A new adapter per view, sharing the view model so each row binding can reach it.
    this.setAdapter(new PrizeAdapter(this.getViewModel()));
    RecyclerView prizeList = this.getBinding().prizeList;
    // Tells RecyclerView its own size does not change with the adapter contents, so item changes
    // skip a full layout pass.
    prizeList.setHasFixedSize(true);
    prizeList.setAdapter(this.getAdapter());
    // Orientation 1 is DividerItemDecoration.VERTICAL, drawing a divider between stacked rows.
    prizeList.addItemDecoration(new DividerItemDecoration(this.getContext(), 1));
  }

  @Override
  protected DrawViewModel getViewModel() {
    return (DrawViewModel) this.viewModel$delegate.getValue();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    this.clearViewCache();
  }

  @Override
  public void clearViewCache() {
    if (this._$_findViewCache != null) {
      this._$_findViewCache.clear();
    }

  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_draw;
  }

  @Override
  public ScreenName getTrackingScreen() {
    return this.screenType;
  }

  /**
   * Static accessor letting the anonymous observer reach the private adapter getter.
   */
  public static final PrizeAdapter access$getAdapter$p(DrawDetailsFragment $this) {
    return $this.getAdapter();
  }

  /**
   * Static accessor letting the anonymous parameters function reach the private lottery getter.
   */
  public static final Lottery access$getLottery(DrawDetailsFragment $this) {
    return $this.getLottery();
  }

  static {
    // Property reference for "adapter"; index 0 of this array is the key the auto-cleared holder
    // receives in getValue and setValue.
    KProperty[] properties = new KProperty[1];
    MutablePropertyReference1Impl adapterProperty = new MutablePropertyReference1Impl(DrawDetailsFragment.class, "adapter",
            "getAdapter()Lcom/sollevel/feature_draw_details/PrizeAdapter;", 0);
    Reflection.mutableProperty1(adapterProperty);
    properties[0] = adapterProperty;
    $$delegatedProperties = properties;
    Companion = new Companion(null);
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker $constructor_marker) {
      this();
    }

    /**
     * Stores both ids under the same navigation keys that getLottery and the view model parameters
     * read back.
     */
    public final DrawDetailsFragment newInstance(int lotteryId, int drawId) {
      DrawDetailsFragment fragment = new DrawDetailsFragment();
      fragment.setArguments(BundleKt.bundleOf(
              TuplesKt.to(NavArgKeys.instance.getLotteryIdKey(), lotteryId),
              TuplesKt.to(NavArgKeys.instance.getDrawIdKey(), drawId)));
      return fragment;
    }
  }
}

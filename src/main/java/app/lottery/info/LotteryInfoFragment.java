/*
 * Shows the info screen for one lottery and binds it to a LotteryInfoViewModel that Koin resolves
 * lazily. Companion.newInstance stores the lottery id in the fragment arguments. getLottery reads
 * that id back and turns it into a Lottery. LotteryParametersSupplier hands that lottery to Koin
 * as the view model's constructor parameter. The arguments are only read when the view model is
 * first requested, which onViewCreated triggers, so they must be set before that point rather than
 * before construction.
 */
package app.lottery.info;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import app.analytics.event.ScreenName;
import app.lottery.databinding.LotteryBinding;
import app.lottery.nav.NavArgKeys;
import app.ui.base.BaseFragment;

import com.sollevel.model.JokerLottery;
import com.sollevel.model.Lottery;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.qualifier.Qualifier;

public final class LotteryInfoFragment extends BaseFragment<LotteryInfoViewModel, LotteryBinding> {

  private HashMap viewCache;

  public static final Companion Companion = new Companion(null);
  private final ScreenName lotteryTabInfo = ScreenName.LOTTERY_TAB_INFO;
  /**
   * Nothing is resolved in the constructor; the Koin lookup runs on the first getValue, when the
   * arguments are in place.
   */
  private final Lazy viewModel;

  public LotteryInfoFragment() {
    LotteryParametersSupplier parametersSupplier = new LotteryParametersSupplier();
    // The fragment itself is passed as the LifecycleOwner, and the null qualifier selects Koin's
    // default definition for the view model class.
    viewModel = LazyKt.lazy(new LotteryViewModelSupplier(this, null, parametersSupplier));
  }

  private final Lottery getLottery() {
    Lottery.Companion companion = Lottery.Companion;
    Bundle bundle = getArguments();
    // Without arguments this falls back to Joker's id. With a bundle that lacks the key,
    // Bundle.getInt returns 0, and 0 is what fromId receives.
    int id = bundle != null ? bundle.getInt(NavArgKeys.instance.getLotteryIdKey()) : JokerLottery.INSTANCE.getLotteryId();
    return companion.fromId(id);
  }

  @Override
  public boolean isNavigationHidden() {
    return true;
  }

  @Override
  protected void initialize() {
  }

  @Override
  public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // This first getViewModel call runs the lazy Koin lookup and gives the layout its view model
    // after the base class has set up the binding.
    getBinding().setViewModel(getViewModel());
  }

  @Override
  protected LotteryInfoViewModel getViewModel() {
    return (LotteryInfoViewModel) viewModel.getValue();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The cache entries go together with the destroyed view hierarchy.
    clearViewCache();
  }

  @Override
  public void clearViewCache() {
    if (viewCache != null) {
      viewCache.clear();
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_lottery_info;
  }

  @Override
  public ScreenName getTrackingScreen() {
    return lotteryTabInfo;
  }

  public static final class Companion {

    private Companion() {
    }

    public final LotteryInfoFragment newInstance(int lotteryId) {
      LotteryInfoFragment fragment = new LotteryInfoFragment();
      // The id is stored under the same key getLottery reads, so a fragment made here shows that
      // lottery instead of the Joker fallback.
      fragment.setArguments(BundleKt.bundleOf(TuplesKt.to(NavArgKeys.instance.getLotteryIdKey(), lotteryId)));
      return fragment;
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  // Supplies the lottery of this fragment as the view model's parameters.
  final class LotteryParametersSupplier extends Lambda<DefinitionParameters> implements Function0<DefinitionParameters> {

    LotteryParametersSupplier() {
      super(0);
    }

    @Override
    public final DefinitionParameters invoke() {
      Lottery lotteryOf = getLottery();
      // The lottery becomes the single definition parameter that Koin passes when it builds
      // LotteryInfoViewModel.
      return DefinitionParametersKt.parametersOf(new Object[]{lotteryOf});
    }
  }

  // Resolves the view model for the given owner through Koin.
  public final class LotteryViewModelSupplier extends Lambda<ViewModel> implements Function0<ViewModel> {
    final LifecycleOwner owner;
    final Qualifier qualifier;
    final Function0<DefinitionParameters> parameters;

    public LotteryViewModelSupplier(LifecycleOwner owner, Qualifier qualifier, Function0<DefinitionParameters> parameters) {
      super(0);
      this.owner = owner;
      this.qualifier = qualifier;
      this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
      // For the same owner, Koin's getViewModel returns the existing instance on later calls, so
      // the parameters only matter the first time the view model is created.
      return (ViewModel) LifecycleOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(LotteryInfoViewModel.class), this.qualifier, this.parameters);
    }
  }
}

/*
 * Holds the lottery for the info screen and exposes it as an ObservableField for data binding. The
 * string resolver is passed on to the base view model.
 */
package app.lottery.info;

import androidx.databinding.ObservableField;

import app.binding.StringResources;
import app.ui.base.BaseViewModel;

import com.sollevel.model.Lottery;

import org.jetbrains.annotations.NotNull;

public final class LotteryInfoViewModel extends BaseViewModel {

  private final Lottery lottery;
  private final ObservableField<Lottery> lotteryData;

  public LotteryInfoViewModel(@NotNull Lottery lottery, @NotNull StringResources stringResolver) {
    super(stringResolver);
    this.lottery = lottery;
    // The observable field starts with the constructor's lottery, and the plain lottery field
    // keeps that same value alongside it.
    lotteryData = new ObservableField<>(lottery);
  }

  @NotNull
  public final ObservableField<Lottery> getLotteryData() {
    return lotteryData;
  }
}

/*
 * Shows a lottery's statistics as a list, passing the StatsViewModel's item list, delays mode and
 * one-shot events to a StatsAdapter that also holds Advertisement rows. The ViewModel is built for
 * the lottery whose id comes from the arguments that newInstance sets. The adapter is created
 * again for each view in onViewCreated, and the observers call it, so it must be set before any
 * value arrives. Ad views in the adapter's list are paused in onPause and destroyed when the view
 * or fragment goes away.
 */
package app.stats

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import app.analytics.event.ScreenName
import app.ads.Advertisement
import app.ads.BannerAdManager
import app.lottery.colors.FragmentToastKt
import app.lottery.nav.NavArgKeys
import app.stats.binding.StatsHeaderBinding
import app.ui.base.BaseFragment
import app.ui.extensions.LiveDataObserveKt
import app.ui.extensions.scrollTo
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.sollevel.activity.TypedValue
import com.sollevel.core.model.AutoClearedKt
import com.sollevel.model.JokerLottery
import com.sollevel.model.Lottery
import com.sollevel.model.StatsItem
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import kotlin.properties.ReadWriteProperty

internal class LotteryStatsFragment : BaseFragment<StatsViewModel, StatsHeaderBinding>() {

  private val adapterDelegate: ReadWriteProperty<Fragment, StatsAdapter> = AutoClearedKt.autoCleared(this)
  /**
   * The adapter is held by the autoCleared delegate; reading it after that delegate drops the
   * value throws, which is why onDestroy wraps the read in runCatching.
   */
  private var adapter: StatsAdapter by adapterDelegate

  /**
   * Lazy, so getLotteryOf reads the arguments only on the first getViewModel call.
   */
  private val statsViewModelLazy = viewModel<StatsViewModel> { parametersOf(getLotteryOf()) }
  override fun getViewModel(): StatsViewModel = statsViewModelLazy.value

  override fun isNavigationHidden() = true
  override fun getLayoutId() = R.layout.fragment_stats

  private val screenType = ScreenName.LOTTERY_TAB_STATS
  override fun getTrackingScreen() = screenType

  /**
   * Injected lazily with the activity as a parameter, so it first resolves in onViewCreated, while
   * the fragment is attached.
   */
  private val adsManager by inject<BannerAdManager> { parametersOf(activity) }
  /**
   * Falls back to JokerLottery's id only when arguments is null; a bundle without the key gives
   * Bundle.getInt's 0. Example: newInstance(5) resolves fromId(5).
   */
  private fun getLotteryOf() =
    (Lottery.Companion).fromId(
      arguments?.getInt(
        NavArgKeys.instance.lotteryIdKey
      ) ?: JokerLottery.INSTANCE.lotteryId
    )

  override fun initialize() {
    // Each new list replaces the adapter's contents and sends the list back to the top, after the
    // delay inside scrollTo.
    LiveDataObserveKt.observeLiveData(this, getViewModel().itemsLiveData) { update: List<StatsItem> ->
      adapter.submitItems(update)

      binding.recyclerView.scrollTo(0)
    }

    LiveDataObserveKt.observeLiveData(this, getViewModel().delaysModeLiveData) { delaysMode: Boolean ->
      adapter.setDelaysMode(delaysMode)
    }

    // Events are one-shot: once consumed, a redelivered event is ignored.
    LiveDataObserveKt.observeLiveData(this, getViewModel().eventTriggers) { event: TypedValue ->
      if (event.isConsumed) return@observeLiveData
      event.consume()
      if (event.specificType == StatsAction.SHOW_SORTING_OPTIONS) {
        // The payload is cast to SortOrder, so this event type must carry one.
        showSortingDialog(event.compute() as SortOrder)
      } else {
        FragmentToastKt.showToast(this, R.string.toast_unknown_event, 0)
      }
    }
  }

  /**
   * Labels and options are parallel lists, so one index picks both; nothing is shown when the
   * fragment has no context.
   */
  private fun showSortingDialog(current: SortOrder) {

    context?.let { context ->

      val dialog = MaterialDialog(context).title(R.string.text_sorting)

      val sortingLabels = getViewModel().getSortingLabels(context)
      val sortingOptions = getViewModel().getSortingOptions()

      // Shadows the parameter with its position in the options, which is -1 if the order is not
      // among them.
      val current = sortingOptions.indexOf(current)

      dialog.listItemsSingleChoice(items = sortingLabels, initialSelection = current) { _, index, _ ->

        val selectedSortOrder = sortingOptions[index]
        getViewModel().applySorting(selectedSortOrder, sortingLabels[index])

      }

      // Binds the dialog to the view lifecycle, so it is dismissed with the view.
      dialog.lifecycleOwner(viewLifecycleOwner)
      dialog.show()
    }
  }

  override fun onDestroy() {
    // onDestroy runs after onDestroyView and after autoCleared has dropped the adapter (the
    // fragment's ON_DESTROY comes first), so a dropped adapter is skipped here.
    runCatching { adapter }.getOrNull()?.currentList?.filterIsInstance<Advertisement>()?.forEach { it.adView.destroy() }
    super.onDestroy()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    //Apply ViewModel
    binding.setViewModel(getViewModel())

    // The ad unit id comes from a string resource and goes to the adapter with the ViewModel and
    // ad manager.
    adapter = StatsAdapter(getViewModel(), adsManager, getString(R.string.ad_unit_banner_lottery_stats_list))

    with(binding.recyclerView) {
      setHasFixedSize(true)
      // The label is needed because inside with, a bare adapter means RecyclerView.adapter.
      adapter = this@LotteryStatsFragment.adapter
      addItemDecoration(DividerItemDecoration(this@LotteryStatsFragment.context, DividerItemDecoration.VERTICAL))
    }
  }

  override fun onDestroyView() {
    // Destroys every ad view in the list before super runs.
    adapter.currentList.filterIsInstance<Advertisement>().forEach { it.adView.destroy() }
    super.onDestroyView()
  }

  override fun onPause() {
    adapter.currentList.filterIsInstance<Advertisement>().forEach { it.adView.pause() }
    super.onPause()
  }

  companion object {
    /**
     * Stores the id under the same key that getLotteryOf reads.
     */
    fun newInstance(lotteryId: Int) = LotteryStatsFragment().apply {
      arguments = bundleOf(NavArgKeys.instance.lotteryIdKey to lotteryId)
    }
  }
}

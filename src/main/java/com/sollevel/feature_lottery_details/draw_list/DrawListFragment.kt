/*
 * Shows a lottery's draws in a grid and opens the filter, date and draw-id dialogs. The view model
 * is built for the lottery named in the arguments. Each view gets a new adapter, which is filled
 * from the view model's draws LiveData. One-shot events from the view model open the dialogs, and
 * each choice goes back to the view model. The advertisement rows in the adapter are resumed,
 * paused and destroyed along with the fragment, and the adapter is dropped with the view.
 */
package com.sollevel.feature_lottery_details.draw_list

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.NumberPicker
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import app.ads.Advertisement
import app.ads.BannerAdManager
import app.analytics.event.ScreenName
import app.lottery.nav.NavArgKeys
import app.ui.base.BaseFragment
import app.ui.extensions.LiveDataObserveKt
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.listItems
import com.sollevel.activity.TypedValue
import com.sollevel.feature_lottery_details.LayoutResources
import com.sollevel.feature_lottery_details.R
import com.sollevel.feature_lottery_details.binding.BaseDetailsBinding
import com.sollevel.model.Draw
import com.sollevel.model.JokerLottery
import com.sollevel.model.Lottery
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.util.Calendar

/**
 * The draws tab of the lottery details: the lottery's draws (the last 50 at first) with banner
 * rows, and a header with the current filter and the button that opens the filters.
 */
class DrawListFragment : BaseFragment<DrawListViewModel, BaseDetailsBinding>() {

  /**
   * The lottery is read from the arguments on first access, so newInstance's bundle must be set
   * before the view model is first used.
   */
  private val drawListViewModelLazy = viewModel<DrawListViewModel> { parametersOf(getLotteryOf()) }
  override fun getViewModel(): DrawListViewModel = drawListViewModelLazy.value

  private val adsManager by inject<BannerAdManager> { parametersOf(activity) }

  /** One adapter per view; null while the fragment has no view. */
  private var adapter: DrawListAdapter? = null

  /** The highest draw id loaded so far, the top of the draw id picker. */
  private var latestDrawId = 1

  // A tab of the lottery details screen, which has no bottom navigation.
  override fun isNavigationHidden() = true
  override fun getLayoutId() = LayoutResources.fragment_draw_list

  private val screenType = ScreenName.LOTTERY_TAB_DRAWS
  override fun getTrackingScreen() = screenType

  private fun getLotteryOf(): Lottery {
    val lotteries: Lottery.Companion = Lottery.Companion
    // The Joker fallback applies only when there are no arguments at all; a bundle without the key
    // gives getInt's default of 0 to fromId.
    return lotteries.fromId(arguments?.getInt(NavArgKeys.instance.lotteryIdKey) ?: JokerLottery.INSTANCE.lotteryId)
  }

  override fun initialize() {
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.setViewModel(getViewModel())

    // The adapter is kept in a field so that onResume, onPause and onDestroyView can reach its ad
    // rows.
    val drawsAdapter = DrawListAdapter(getViewModel(), adsManager, getString(R.string.ad_unit_banner_draw_list), 0)
    adapter = drawsAdapter
    binding.drawsList.layoutManager = GridLayoutManager(context, resources.getInteger(R.integer.col_span_draw_list))
    binding.drawsList.adapter = drawsAdapter

    LiveDataObserveKt.observeLiveData(this, getViewModel().draws) { draws: List<Draw> ->
      draws.maxOfOrNull { it.id }?.let { latestDrawId = maxOf(latestDrawId, it) }
      drawsAdapter.submitItems(draws)
    }

    LiveDataObserveKt.observeMutable(this, getViewModel().eventTriggers) { event: TypedValue ->
      if (event.isConsumed) return@observeMutable
      event.consume()
      when (event.specificType) {
        DrawListAction.SHOW_FILTERS -> showFilters()
        DrawListAction.SHOW_DATE_PICKER_DIALOG -> showDatePicker()
        DrawListAction.SHOW_DRAW_ID_PICKER_DIALOG -> showDrawIdPicker()
      }
    }
  }

  /** The filters of the view model, by their captions; the index picked goes back to it. */
  private fun showFilters() {
    val context = context ?: return
    val labels = getViewModel().filtersMap.map { getString(it.second) }
    MaterialDialog(context).show {
      listItems(items = labels) { _, index, _ ->
        getViewModel().onFilterSelected(context, index)
      }
      // The dialog is tied to the view's lifecycle, so it is dismissed with the view rather than
      // kept past it.
      lifecycleOwner(viewLifecycleOwner)
    }
  }

  private fun showDatePicker() {
    val context = context ?: return
    val today = Calendar.getInstance()
    DatePickerDialog(context, { _, year, month, dayOfMonth ->
      val date = Calendar.getInstance()
      // DatePickerDialog gives a 0-based month, which Calendar.set also expects; the hour and
      // minutes stay those of the current time.
      date.set(year, month, dayOfMonth)
      getViewModel().onDateSelected(date)
    }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show()
  }

  /** A number picker from draw 1 to the newest draw loaded, starting at the newest. */
  private fun showDrawIdPicker() {
    val context = context ?: return
    val picker = NumberPicker(context)
    picker.minValue = 1
    // latestDrawId starts at 1, so before any draws load the picker offers just draw 1 rather than
    // an empty range.
    picker.maxValue = latestDrawId
    picker.value = latestDrawId
    MaterialDialog(context).show {
      title(R.string.text_filter_id)
      customView(view = picker)
      positiveButton(android.R.string.ok) {
        getViewModel().onDrawIdSelected(context, picker.value)
      }
      negativeButton(android.R.string.cancel)
      lifecycleOwner(viewLifecycleOwner)
    }
  }

  /**
   * Once onDestroyView has cleared the adapter, this list is empty, so later lifecycle calls touch
   * no ads.
   */
  private fun advertisements() =
    adapter?.currentList.orEmpty().filterIsInstance<Advertisement>()

  override fun onResume() {
    advertisements().forEach { it.adView.resume() }
    super.onResume()
  }

  override fun onPause() {
    advertisements().forEach { it.adView.pause() }
    super.onPause()
  }

  override fun onDestroyView() {
    // The ad views must be destroyed before the adapter is cleared, because after that they can no
    // longer be found.
    advertisements().forEach { it.adView.destroy() }
    adapter = null
    super.onDestroyView()
  }

  companion object {
    fun newInstance(lotteryId: Int) = DrawListFragment().apply {
      // The id goes under the same key that getLotteryOf reads.
      arguments = bundleOf(NavArgKeys.instance.lotteryIdKey to lotteryId)
    }
  }
}

/*
 * Shows one lottery draw as a grid of child views. setDraw replaces all children. For most
 * lotteries it adds one CellView per main number, then one per bonus number. For PowerSpin it uses
 * two columns: first either a symbol image or a single zone-coloured cell, then a label chip. The
 * isLotteryBg styled attribute, read once at construction, is passed to the main-number and zone
 * cells.
 */
package com.sollevel.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import androidx.gridlayout.widget.GridLayout
import app.lottery.colors.LotteryColorsKt.getOnSecondary as onSecondaryColor
import app.lottery.colors.DrawShareKt.zoneColorRes
import app.lottery.colors.DrawShareKt.zoneNameRes
import app.ui.extensions.AppContextKt.color
import app.core.ui.extensions.toPixels
import coil.api.load
import com.google.android.material.chip.Chip
import com.sollevel.model.Draw
import com.sollevel.model.PowerSpinLottery
import java.util.Locale

class DynamicDrawView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : GridLayout(context, attrs, defStyleAttr) {

  var numbers = mutableListOf<Int>()
  var bonusNumbers = mutableListOf<Int>()
  private var lotteryBackground = true
  /**
   * Both specs carry weight 1f, so children share spare width and height evenly instead of sizing
   * to content.
   */
  private val rowSpec: GridLayout.Spec = spec(UNDEFINED, 1, 1f)
  private val columnSpec: GridLayout.Spec = spec(UNDEFINED, 1, 1f)

  init {
    attrs?.let {
      context.obtainStyledAttributes(it, R.styleable.DynamicDrawView).apply {
        lotteryBackground =
          getBoolean(R.styleable.DynamicDrawView_isLotteryBg, lotteryBackground)
        recycle()
      }
    }
  }

  private fun getParams(): GridLayout.LayoutParams {
    val params = GridLayout.LayoutParams(rowSpec, columnSpec)
    // The bottom margin is zero, so rows sit closer together than columns.
    params.setMargins(2.toPixels(), 2.toPixels(), 2.toPixels(), 0)
    return params
  }

  private fun getParamsBig(): GridLayout.LayoutParams {
    val params = GridLayout.LayoutParams(rowSpec, columnSpec)
    params.setMargins(4.toPixels(), 4.toPixels(), 4.toPixels(), 0)
    return params
  }

  /**
   * A null draw is ignored, so the previous children and the numbers and bonusNumbers lists stay
   * as they were.
   */
  fun setDraw(draw: Draw?) {
    if (draw != null) {
      removeAllViews()
      // The column count is set before any child is added, so cells wrap into rows of that width.
      setColumnCount(draw.lottery.getTotalNumberCount())
      numbers.clear()
      numbers.addAll(draw.numbers)
      bonusNumbers.clear()
      bonusNumbers.addAll(draw.bonus)

      val isPowerSpin = draw.lottery == PowerSpinLottery.INSTANCE

      if (!isPowerSpin) {
        for (number in numbers) {
          val cellView = CellView(context)
          cellView.setNumber(number)
          cellView.applyLottery(draw.lottery, lotteryBackground, null)
          addView(cellView, getParams())
        }
        for (bonus in bonusNumbers) {
          val cellView = CellView(context)
          cellView.setNumber(bonus)
          // Bonus cells use setLottery instead of applyLottery, so they get neither the background
          // flag nor a colour override.
          cellView.setLottery(draw.lottery)
          addView(cellView, getParams())
        }
      } else {
        // PowerSpin: either the symbol image or a single zone cell, followed by a label chip
        columnCount = 2
        // The chip is made non-clickable and non-focusable so it acts only as a label.
        val chip = Chip(context)
        chip.isClickable = false
        chip.isFocusable = false
        if (draw.symbol) {
          chip.text = context.getString(R.string.text_symbol).uppercase(Locale.getDefault())
          val imageView = ImageView(context)
          imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            32.toPixels()
          )
          imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
          addView(imageView, getParamsBig())
          imageView.load(R.drawable.ic_symbol_powerspin)
        } else {
          val drawColor = zoneColorRes(draw)
          val drawName = context.getString(zoneNameRes(draw))
          val cellView = CellView(context)
          // If the draw has no numbers, getOrElse shows 0 instead of throwing.
          cellView.setNumber(numbers.getOrElse(0) { 0 })
          cellView.applyLottery(draw.lottery, lotteryBackground, drawColor)
          addView(cellView, getParamsBig())
          chip.text = drawName.uppercase(Locale.getDefault())
          chip.setTextColor(color(context, onSecondaryColor(draw.lottery)))
          chip.setChipBackgroundColorResource(drawColor)

        }
        // The chip is added last, so it lands in the second column after the image or zone cell.
        addView(chip, getParamsBig())
      }

    }
  }
}

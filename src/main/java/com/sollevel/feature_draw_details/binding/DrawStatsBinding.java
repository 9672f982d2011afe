/*
 * Abstract binding for the stats header: it holds six stat text views and the three values the
 * parent pushes in through setWinRate, setDrawCount and setDraw, whose bodies are supplied by the
 * implementation.
 */
package com.sollevel.feature_draw_details.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class DrawStatsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView firstStat;

  @NonNull
  public final MaterialTextView secondStat;

  @NonNull
  public final MaterialTextView thirdStat;

  @NonNull
  public final MaterialTextView fourthStat;

  @NonNull
  public final MaterialTextView fifthStat;

  @NonNull
  public final MaterialTextView sixthStat;

  /**
   * These hold the last values pushed in by the setters below; DrawDetailsBindingImpl sets them
   * from the model's distributed, winners and draw-column sources.
   */
  protected float mWinRate;

  protected int mDrawCount;

  protected int mDraw;

  protected DrawStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView firstStat, MaterialTextView secondStat, MaterialTextView thirdStat,
      MaterialTextView fourthStat, MaterialTextView fifthStat, MaterialTextView sixthStat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstStat = firstStat;
    this.secondStat = secondStat;
    this.thirdStat = thirdStat;
    this.fourthStat = fourthStat;
    this.fifthStat = fifthStat;
    this.sixthStat = sixthStat;
  }

  public abstract void setWinRate(float winRate);

  public abstract void setDrawCount(int DrawCount);

  /**
   * Takes an int, so the parent passes the draw's column count rather than the draw object, and
   * passes 0 when no draw is loaded.
   */
  public abstract void setDraw(int draw);
}

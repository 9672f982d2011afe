/*
 * Adapts a view click into a callback that also receives a position fixed at construction, so one
 * callback can serve many list rows.
 */
package com.sollevel.feature_lottery_details.ui.callback;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {

  public interface ItemClickCallback {

    void onItemClick(int pos, View v);
  }

  final ItemClickCallback callback;
  final int position;

  public PositionClickListener(ItemClickCallback callback, int pos) {
    this.callback = callback;
    this.position = pos;
  }

  @Override
  public void onClick(View v) {
    this.callback.onItemClick(this.position, v);
  }
}

package com.sollevel.feature_ticket_list.listener;

import android.view.View;

/**
 * Binds a fixed position at construction, so a click reports the position the view was bound with,
 * not its current adapter position.
 */
public final class PositionClickListener implements View.OnClickListener {

  final OnPositionClickListener callback;

  final int position;

  /** Interface definition for a callback to be invoked when a view is clicked. */
  public interface OnPositionClickListener {
    void onItemClick(int position, View view);
  }

  public PositionClickListener(OnPositionClickListener callback, int position) {
    this.callback = callback;
    this.position = position;
  }

  @Override public void onClick(View v) {
    callback.onItemClick(position, v);
  }
}

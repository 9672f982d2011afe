/*
 * Forwards swipe-to-refresh gestures to a position-based callback; each instance captures the
 * callback and an int position when built, and reports that same position on every refresh.
 */
package com.sollevel.feature_lottery_list.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class PositionRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public interface RefreshCallback {
        void onPositionRefresh(int position);
    }

    final RefreshCallback callback;
    final int position;

    public PositionRefreshListener(RefreshCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onRefresh() {
        callback.onPositionRefresh(position);
    }
}

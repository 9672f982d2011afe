/*
 * Turns a View click into a call on ItemClickCallback, passing the position fixed at construction
 * and the clicked view, so one callback can serve many rows.
 */
package com.sollevel.feature_app_menu.listener;

import android.view.View;

public final class MenuItemClickListener implements View.OnClickListener {
    final ItemClickCallback callback;

    final int position;

    public MenuItemClickListener(ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(position, v);
    }

    public interface ItemClickCallback {
        void onItemClick(int position, View v);
    }
}

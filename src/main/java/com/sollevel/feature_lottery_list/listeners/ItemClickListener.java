/*
 * Adapts a one-method item callback to a View click listener: each instance keeps a fixed position
 * and, on every click, passes that position and the clicked view to the callback.
 */
package com.sollevel.feature_lottery_list.listeners;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {

    public interface ItemClickCallback {
        void onItemClick(int position, View target);
    }

    final ItemClickCallback callback;
    final int position;

    public ItemClickListener(ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        callback.onItemClick(position, view);
    }
}

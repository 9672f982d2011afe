/*
 * Adapts a two-argument callback to Android's click listener. Each instance stores a fixed index
 * and, on every click, forwards that index with the clicked view to the callback.
 */
package com.sollevel.feature_app_intro.listeners;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {

    public interface OnIndexedClickCallback {
        void onIndexedClick(int index, View view);
    }

    final int index;
    final OnIndexedClickCallback callback;

    public IndexedClickListener(OnIndexedClickCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        callback.onIndexedClick(index, view);
    }
}

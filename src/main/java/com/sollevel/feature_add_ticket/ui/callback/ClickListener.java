/*
 * Adapts a View click to a Callback that also receives the position fixed at construction, so one
 * callback can serve many rows and tell them apart.
 */
package com.sollevel.feature_add_ticket.ui.callback;

import android.view.View;

public final class ClickListener implements View.OnClickListener {

    final Callback listener;

    final int position;

    public ClickListener(Callback listener, int position) {
        super();
        this.listener = listener;
        this.position = position;
      }

    @Override
    public void onClick(View view) {
        this.listener.onItemClick(this.position, view);
    }

    public interface Callback {

        void onItemClick(int position, View view);
    }
}

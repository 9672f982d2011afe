/*
 * Forwards a view click to a callback together with the list position fixed when the listener was
 * built, so one callback can serve many rows.
 */
package com.sollevel.feature_draw_details.listener;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {

    final Callback callback;

    final int position;

    public PositionClickListener(Callback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        callback.onItemClick(position, view);
    }

    public interface Callback {
        void onItemClick(int position, View sharedElement);
    }

}

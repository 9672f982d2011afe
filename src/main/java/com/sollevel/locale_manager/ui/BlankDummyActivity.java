/*
 * Shows a placeholder layout and then closes itself about 200 ms later. It plays the same pair of
 * localization transition animations when it opens and again whenever it finishes.
 */
package com.sollevel.locale_manager.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import app.locale.AnimationResources;
import app.locale.LayoutResources;

public final class BlankDummyActivity extends Activity {

    private final void scheduleFinish() {
        // A Handler built with no arguments binds to the calling thread's Looper; because this is
        // called from onCreate, finish runs on the main thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public final void run() {
                BlankDummyActivity.this.finish();
            }
        }, 200L);
    }

    /**
     * The transition is applied inside the finish override, so it plays on every finish call,
     * whether from the timer or any other caller.
     */
    public void finish() {
        super.finish();
        overridePendingTransition(AnimationResources.anim_localization_activity_transition_in,
                AnimationResources.anim_localization_activity_transition_out);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(AnimationResources.anim_localization_activity_transition_in,
                AnimationResources.anim_localization_activity_transition_out);
        setContentView(LayoutResources.activiry_dummy);
        scheduleFinish();
    }
}

/*
 * Visibility setters for View that return the same view for chaining and call setVisibility only
 * when the state actually differs, avoiding redundant updates.
 */
package app.ui.extensions;

import android.view.View;

/**
 * View public utility functions basic view manipulation
 */
public final class ViewVisibilityKt {

    public static final View setGone(View $this$gone) {
        if ($this$gone.getVisibility() != 8) {
            $this$gone.setVisibility(8);
        }

        return $this$gone;
    }

    public static final View setInvisible(View $this$invisible) {
        if ($this$invisible.getVisibility() != 4) {
            $this$invisible.setVisibility(4);
        }

        return $this$invisible;
    }

    public static final View setVisible(View $this$visible) {
        if ($this$visible.getVisibility() != 0) {
            $this$visible.setVisibility(0);
        }

        return $this$visible;
    }
}

/*
 * Hide or show a view, setting visibility only when it changes, and return the view.
 */
package app.ads;

import android.view.View;

public final class ViewExtensionsKt {
public static final View makeGone(View $this$gone) {
        // 8 is View.GONE.
        if ($this$gone.getVisibility() != 8) {
            $this$gone.setVisibility(8);
        }
        return $this$gone;
    }

    public static final View makeVisible(View $this$visible) {
        // 0 is View.VISIBLE.
        if ($this$visible.getVisibility() != 0) {
            $this$visible.setVisibility(0);
        }
        return $this$visible;
    }
}

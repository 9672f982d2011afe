/*
 * Republishes the week view layout id from the common view module's R; the class cannot be
 * instantiated.
 */
package app.common.res;

import com.sollevel.common.view.R;

/**
 * The layouts the common views inflate, by name.
 */
public final class LayoutRes {
    public static final int view_layout_weekview = R.layout.view_layout_weekview;

    private LayoutRes() {
    }
}

package ui.visibility;

import android.view.View;

import app.ui.extensions.ViewVisibilityKt;

/**
 * Visibility Views based on Kotlin Boolean condition Statements
 */
public final class ConditionalVisibilityKt {

    /**
     * If Condition flag is true this <TT>View</TT> will be <TT>VISIBLE</TT> other wise it will be <TT><b>GONE</b></TT>.
     */
    public static final void goneUnless(View $receiver, boolean condition) {
        // The second test is always true when reached, so every call ends with the view either
        // VISIBLE or GONE.
        if (condition) ViewVisibilityKt.setVisible($receiver);
        else if (!condition) ViewVisibilityKt.setGone($receiver);
    }

    /**
     * If Condition flag is true this <TT>View</TT> will be <TT>VISIBLE</TT> other wise it will be <TT><b>INVISIBLE</b></TT>.
     */
    public static final void visibleUnless(View $receiver, boolean condition) {
        // Despite the name, a true condition shows the view and false leaves it INVISIBLE, so it
        // still takes up layout space.
        if (condition) ViewVisibilityKt.setVisible($receiver);
        else if (!condition) ViewVisibilityKt.setInvisible($receiver);
    }
}

/*
 * Republishes the app's string ids for the new-version dialog: a title, two content texts, and the
 * close, not-now and update button captions; the class cannot be instantiated.
 */
package app.update;

import com.sollevel.greeklotteries.R;

/**
 * The update dialogs' string resources, as UpdateChecker names them.
 */
public final class Strings {
    public static final int button_close = R.string.button_close;
    public static final int button_not_now = R.string.button_not_now;
    public static final int button_update = R.string.button_update;
    public static final int dialog_content_new_version = R.string.dialog_content_new_version;
    public static final int dialog_content_new_version_recommended = R.string.dialog_content_new_version_recommended;
    public static final int dialog_title_new_version = R.string.dialog_title_new_version;

    private Strings() {
    }
}

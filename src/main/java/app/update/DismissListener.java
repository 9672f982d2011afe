/*
 * Click handler for the close button of UpdateChecker's required-update dialog. It tells the
 * stored UpdateCallback the dialog was closed, then dismisses the dialog itself.
 */
package app.update;

import androidx.lifecycle.LifecycleOwner;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DismissListener implements Function1 {
    final UpdateCallback callback;

    DismissListener(UpdateCallback updateCallback, LifecycleOwner lifecycleOwner) {
        this.callback = updateCallback;
    }

    public void invoke(MaterialDialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Dismissal is done here by hand because the required dialog turns automatic dismissal
        // off.
        this.callback.onDismissed();
        dialog.dismiss();
    }

    @Override
    public Object invoke(Object obj) {
        invoke((MaterialDialog) obj);
        return Unit.INSTANCE;
    }
}

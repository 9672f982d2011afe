/*
 * Click handler for the update button of the required-update dialog. It opens the app's store page
 * using the context of the dialog it was built with, then dismisses the clicked dialog.
 */
package app.update;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.ui.extensions.AppContextKt;

public final class UpdateClickListener implements Function1 {
    final MaterialDialog materialDialog;

    UpdateClickListener(MaterialDialog materialDialog) {
        this.materialDialog = materialDialog;
    }

    public void invoke(MaterialDialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Context context = this.materialDialog.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        AppContextKt.openPlayStorePage(context);
        // Needed because the required dialog has auto-dismiss off. No dismissal is recorded, and
        // the required path never reads the stored state, so the next check shows the dialog again
        // while the version is still old.
        dialog.dismiss();
    }

    @Override
    public Object invoke(Object obj) {
        invoke((MaterialDialog) obj);
        return Unit.INSTANCE;
    }
}

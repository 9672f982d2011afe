/*
 * Click handler for the update button of the recommended-update dialog. It opens the app's store
 * page from the dialog's context, then records the offered version as dismissed in the checker's
 * UpdatePolicy.
 */
package app.update;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.ui.extensions.AppContextKt;

public final class RecommendedUpdateListener implements Function1 {
    final MaterialDialog materialDialog;
    final UpdateChecker updateChecker;
    final int version;

    RecommendedUpdateListener(MaterialDialog materialDialog, UpdateChecker updateChecker, int version, LifecycleOwner lifecycleOwner) {
        this.materialDialog = materialDialog;
        this.updateChecker = updateChecker;
        this.version = version;
    }

    public void invoke(MaterialDialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // The context is read from the dialog captured at construction rather than the clicked
        // one; UpdateChecker passes the same dialog for both.
        Context context = this.materialDialog.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        AppContextKt.openPlayStorePage(context);
        // Recording the dismissal means that, after coming back from the store without updating,
        // the same version stays hidden for the policy's waiting period.
        UpdateChecker.getPolicy(this.updateChecker).recordDismissal(this.version);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((MaterialDialog) obj);
        return Unit.INSTANCE;
    }
}

package app.update;

import android.content.Context;

import androidx.lifecycle.o_2;

import j.t;
import j.z.c.l_2;
import j.z.d.j_2;

import app.ui.extensions.AppContextKt;

/**
 * Handles Update on the optional dialog. This also counts as a dismissal, so the same version
 * stays hidden for three days.
 */
public final class RecommendedUpdateListener implements l_2 {
    final g.a.a.d_2 materialDialog;
    final UpdateChecker updateChecker;
    final int version;

    RecommendedUpdateListener(g.a.a.d_2 materialDialog, UpdateChecker updateChecker, int version, o_2 lifecycleOwner) {
        this.materialDialog = materialDialog;
        this.updateChecker = updateChecker;
        this.version = version;
    }

    public void invoke(g.a.a.d_2 dialog) {
        j_2.e(dialog, "dialog");
        Context context = this.materialDialog.getContext();
        j_2.d(context, "context");
        AppContextKt.openPlayStorePage(context);
        // The dialog is not dismissed here by any explicit call.
        UpdateChecker.getPolicy(this.updateChecker).recordDismissal(this.version);
    }

    @Override
    public Object k(Object obj) {
        invoke((g.a.a.d_2) obj);
        return t.a;
    }
}

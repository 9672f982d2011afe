/*
 * Decides whether to show an in-app update prompt and shows it. checkForUpdate compares the remote
 * version from a lazily resolved UpdatePolicy with the installed version code. It then opens
 * either a dialog the user cannot cancel or a recommended one that can be put off. The policy
 * comes from Koin's root scope with the checker's context as parameter. DismissListener,
 * UpdateClickListener and RecommendedUpdateListener handle the buttons, and
 * RecommendedUpdateListener reaches the policy through getPolicy.
 */
package app.update;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.afollestad.materialdialogs.lifecycle.LifecycleExtKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.extensions.AppContextKt;

public final class UpdateChecker implements org.koin.core.KoinComponent {
    private final Context context;
    /**
     * Resolved on first use and then kept, so every call on one checker works with the same
     * UpdatePolicy even though Koin declares it as a factory.
     */
    private final Lazy policy;

    public UpdateChecker(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // Hands the checker's context to the policy lookup as its definition parameters.
        final class ParametersFactory extends Lambda<org.koin.core.parameter.DefinitionParameters> implements kotlin.jvm.functions.Function0<org.koin.core.parameter.DefinitionParameters> {
            ParametersFactory() {
                super(0);
            }

            @Override
            public final org.koin.core.parameter.DefinitionParameters invoke() {
                return org.koin.core.parameter.DefinitionParametersKt.parametersOf(getContext(UpdateChecker.this));
            }
        }
        // The root scope is read when the checker is built, but the policy itself is created only
        // at the first requirePolicy call.
        this.policy = LazyKt.lazy(new PolicyProvider(getKoin().getRootScope(), null, new ParametersFactory()));
    }

    public static final Context getContext(UpdateChecker updateChecker) {
        return updateChecker.context;
    }

    public static final UpdatePolicy getPolicy(UpdateChecker updateChecker) {
        return updateChecker.requirePolicy();
    }

    @Override
    public org.koin.core.Koin getKoin() {
        return org.koin.core.KoinComponent.DefaultImpls.getKoin(this);
    }

    private final UpdatePolicy requirePolicy() {
        return (UpdatePolicy) this.policy.getValue();
    }

    /**
     * Dialog for the case where remote config flags a forced update. It cannot be cancelled by
     * back press or an outside touch, and with auto-dismiss off it stays open until a button
     * listener closes it.
     */
    private final void showRequiredDialog(UpdateCallback updateCallback, LifecycleOwner lifecycleOwner) {
        MaterialDialog dialog = new MaterialDialog(this.context, ModalDialog.INSTANCE);
        dialog.title(Strings.dialog_title_new_version, null);
        dialog.message(Strings.dialog_content_new_version, null, null);
        dialog.positiveButton(Strings.button_update, null, new UpdateClickListener(dialog));
        dialog.negativeButton(Strings.button_close, null, new DismissListener(updateCallback, lifecycleOwner));
        dialog.noAutoDismiss();
        dialog.cancelable(false);
        // Ties the dialog to the owner's lifecycle so it is dismissed when the owner is destroyed.
        LifecycleExtKt.lifecycleOwner(dialog, lifecycleOwner);
        dialog.show();
    }

    private final void showRecommendedDialog(int version, LifecycleOwner lifecycleOwner) {
        // Clears any earlier "later" state first. If the dialog then goes away without either
        // button, shouldShowRecommended finds no pending postponement and the next check shows it
        // again.
        requirePolicy().resetState();
        MaterialDialog dialog = new MaterialDialog(this.context, ModalDialog.INSTANCE);
        dialog.title(Strings.dialog_title_new_version, null);
        dialog.message(Strings.dialog_content_new_version_recommended, null, null);
        dialog.positiveButton(Strings.button_update, null, new RecommendedUpdateListener(dialog, this, version, lifecycleOwner));
        // Not now records the offered version and the time, which hides that version for the next
        // few days. Auto-dismiss is left on here, so the dialog closes after either button.
        dialog.negativeButton(Strings.button_not_now, null, new Function1() {
            public void invoke(MaterialDialog clickedDialog) {
                Intrinsics.checkNotNullParameter(clickedDialog, "dialog");
                getPolicy(UpdateChecker.this).recordDismissal(version);
            }

            @Override
            public Object invoke(Object obj) {
                invoke((MaterialDialog) obj);
                return Unit.INSTANCE;
            }
        });
        dialog.cancelable(false);
        LifecycleExtKt.lifecycleOwner(dialog, lifecycleOwner);
        dialog.show();
    }

    /**
     * forceShow bypasses only the postponement check for the recommended dialog; it has no effect
     * when no newer version exists.
     */
    public final void checkForUpdate(UpdateCallback updateCallback, LifecycleOwner lifecycleOwner, boolean forceShow) {
        Intrinsics.checkNotNullParameter(updateCallback, "callback");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        // Example: remote version 42 with installed 40 passes this test. With the force flag off
        // and a "not now" for 42 two days ago, nothing is shown unless forceShow is true.
        if (requirePolicy().isNewerThan(AppContextKt.appVersionCode(this.context))) {
            // A forced update takes precedence and ignores both forceShow and any earlier
            // postponement.
            if (requirePolicy().isRecommendedUpdate()) {
                showRequiredDialog(updateCallback, lifecycleOwner);
            } else if (forceShow || requirePolicy().shouldShowRecommended()) {
                showRecommendedDialog(requirePolicy().getRemoteVersion(), lifecycleOwner);
            }
        }
    }
}

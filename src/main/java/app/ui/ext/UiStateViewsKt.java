/*
 * Shows or hides a view depending on the Result given, so separate loading, empty and error views
 * each appear only for their own state and are set gone otherwise. Loading and Empty are matched
 * by equality with their singletons and Error by type. setUiStateForErrorText also copies the
 * error's text into the view.
 */
package app.ui.ext;

import android.view.View;
import android.widget.TextView;

import app.ui.extensions.ViewVisibilityKt;
import com.sollevel.core.model.Result;

import kotlin.jvm.internal.Intrinsics;

public final class UiStateViewsKt {
    public static final void setUiStateForEmptyView(View view, Result result) {
        Intrinsics.checkNotNullParameter(view, "$this$setUiStateForEmptyView");
        Intrinsics.checkNotNullParameter(result, "uiState");
        // Only a Result equal to Empty.INSTANCE shows the view; Loading, Error or any other Result
        // hides it.
        if (Intrinsics.areEqual(result, Result.Empty.INSTANCE)) {
            ViewVisibilityKt.setVisible(view);
        } else {
            ViewVisibilityKt.setGone(view);
        }
    }

    public static final void setUiStateForErrorText(TextView textView, Result result) {
        String str;
        Intrinsics.checkNotNullParameter(textView, "$this$setUiStateForErrorText");
        Intrinsics.checkNotNullParameter(result, "uiState");
        // Matched by type, so every Result.Error shows the view with its own getText() value.
        if (result instanceof Result.Error) {
            ViewVisibilityKt.setVisible(textView);
            str = ((Result.Error) result).getText();
        } else {
            ViewVisibilityKt.setGone(textView);
            // Clearing the text on other states means an old error message isn't left in the
            // hidden view.
            str = "";
        }
        textView.setText(str);
    }

    public static final void setUiStateForErrorView(View view, Result result) {
        Intrinsics.checkNotNullParameter(view, "$this$setUiStateForErrorView");
        Intrinsics.checkNotNullParameter(result, "uiState");
        // Same type test as the error text helper, without touching any text.
        if (result instanceof Result.Error) {
            ViewVisibilityKt.setVisible(view);
        } else {
            ViewVisibilityKt.setGone(view);
        }
    }

    public static final void setUiStateForLoading(View view, Result result) {
        Intrinsics.checkNotNullParameter(view, "$this$setUiStateForLoading");
        Intrinsics.checkNotNullParameter(result, "uiState");
        // Only Loading.INSTANCE shows the view; a Result.Error, for example, sets it gone.
        if (Intrinsics.areEqual(result, Result.Loading.INSTANCE)) {
            ViewVisibilityKt.setVisible(view);
        } else {
            ViewVisibilityKt.setGone(view);
        }
    }
}

package app.ui.ext;

import android.view.View;
import android.widget.TextView;

import app.ui.extensions.ViewVisibilityKt;
import com.sollevel.core.model.Result;

import j.z.d.j_2;

public final class UiStateViewsKt {
    public static final void setUiStateForEmptyView(View view, Result result) {
        j_2.e(view, "$this$setUiStateForEmptyView");
        j_2.e(result, "uiState");
        // Only the Empty singleton shows this view; Loading and Error both hide it.
        if (j_2.a(result, Result.Empty.INSTANCE)) {
            ViewVisibilityKt.setVisible(view);
        } else {
            ViewVisibilityKt.setGone(view);
        }
    }

    public static final void setUiStateForErrorText(TextView textView, Result result) {
        String str;
        j_2.e(textView, "$this$setUiStateForErrorText");
        j_2.e(result, "uiState");
        if (result instanceof Result.Error) {
            ViewVisibilityKt.setVisible(textView);
            // An error shows its own text. Every other state clears the text so an old error does
            // not reappear when the view is shown again.
            str = ((Result.Error) result).getText();
        } else {
            ViewVisibilityKt.setGone(textView);
            str = "";
        }
        textView.setText(str);
    }

    public static final void setUiStateForErrorView(View view, Result result) {
        j_2.e(view, "$this$setUiStateForErrorView");
        j_2.e(result, "uiState");
        if (result instanceof Result.Error) {
            ViewVisibilityKt.setVisible(view);
        } else {
            ViewVisibilityKt.setGone(view);
        }
    }

    public static final void setUiStateForLoading(View view, Result result) {
        j_2.e(view, "$this$setUiStateForLoading");
        j_2.e(result, "uiState");
        // Matches the Loading singleton, which is also the view model's starting state, so the
        // loader shows before any result arrives.
        if (j_2.a(result, Result.Loading.INSTANCE)) {
            ViewVisibilityKt.setVisible(view);
        } else {
            ViewVisibilityKt.setGone(view);
        }
    }
}

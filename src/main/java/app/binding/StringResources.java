/*
 * Resolves string resource ids through a held Context, so code that has no Context of its own can
 * look up text by id.
 */
package app.binding;

import android.content.Context;

import androidx.annotation.NonNull;

public final class StringResources {
    @NonNull
    private final Context context;

    @NonNull
    public final String resolveString(int resId) {
        String string = this.context.getString(resId);
        return string;
    }

    public StringResources(@NonNull Context context) {
        super();
        this.context = context;
    }
}

// Stand-in for the AndroidX data-binding runtime (androidx.databinding, not served by any registry).
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Shrunk name of the DataBinderMapper root: a = collectDependencies, b/c = getDataBinder for a view
 * or a view array. {@link DataBinderMapper} extends it, so lists of either kind hold both.
 */
public abstract class d_2 {
    public List<d_2> a() {
        return Collections.emptyList();
    }

    public abstract ViewDataBinding b(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding c(DataBindingComponent bindingComponent, View[] views, int layoutId);

    public int getLayoutId(String tag) {
        return 0;
    }

    public String convertBrIdToString(int localId) {
        return null;
    }
}

// Stand-in for the AndroidX data-binding runtime (androidx.databinding, not served by any registry).
package androidx.databinding.o;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/** Shrunk name of TextViewBindingAdapter: b = setText. */
public class a extends TextViewBindingAdapter {
    public static void b(TextView view, CharSequence text) {
        setText(view, text);
    }
}

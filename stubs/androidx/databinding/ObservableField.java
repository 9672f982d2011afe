// Stand-in for the AndroidX data-binding runtime (androidx.databinding, not served by any registry).
package androidx.databinding;

/** An observable value holder; a change (by reference) notifies its watchers. */
public class ObservableField<T> extends k_2<T> {
    public ObservableField() {
    }

    public ObservableField(T value) {
        super(value);
    }
}

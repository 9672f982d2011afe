// Stand-in for the AndroidX data-binding runtime (androidx.databinding, not served by any registry).
package androidx.databinding;

/** An observable boolean. */
public class ObservableBoolean extends j_2 {
    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        super(value);
    }
}

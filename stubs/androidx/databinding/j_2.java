// Stand-in for the AndroidX data-binding runtime (androidx.databinding, not served by any registry).
package androidx.databinding;

/** Shrunk name of ObservableBoolean (g = get, h = set); {@link ObservableBoolean} extends it. */
public class j_2 extends BaseObservable {
    private boolean mValue;

    public j_2() {
    }

    public j_2(boolean value) {
        mValue = value;
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }

    public boolean g() {
        return get();
    }

    public void h(boolean value) {
        set(value);
    }
}

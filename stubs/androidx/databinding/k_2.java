// Stand-in for the AndroidX data-binding runtime (androidx.databinding, not served by any registry).
package androidx.databinding;

/** Shrunk name of ObservableField (g = get, h = set); {@link ObservableField} extends it. */
public class k_2<T> extends BaseObservable {
    private T mValue;

    public k_2() {
    }

    public k_2(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }

    public T g() {
        return get();
    }

    public void h(T value) {
        set(value);
    }
}

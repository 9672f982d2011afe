// Stand-in for the AndroidX data-binding runtime (androidx.databinding, not served by any registry).
package androidx.databinding;

/** An observable value holder; a change (by reference) notifies its watchers. */
public class ObservableField<T> extends BaseObservable {
    /**
     * Not Serializable here, unlike AndroidX's ObservableField.
     */
    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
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
}

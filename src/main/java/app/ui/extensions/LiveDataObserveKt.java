/*
 * Three helpers register a LiveData observer that forwards only non-null values to a Kotlin
 * function, so the callback never sees null. The two fragment variants tie the subscription to the
 * fragment's view lifecycle, and the activity variant ties it to the activity itself.
 */
package app.ui.extensions;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LiveDataObserveKt {

    /**
     * getViewLifecycleOwner throws while the fragment has no view, so call this between
     * onCreateView and onDestroyView, typically from onViewCreated.
     */
    public static final <T> void observeLiveData(Fragment $this$observe, LiveData<T> liveData, Function1<? super T, Unit> observer) {
        // The observer is bound to the fragment's view lifecycle owner, so it stops when
        // the view is destroyed.
        liveData.observe($this$observe.getViewLifecycleOwner(), new Observer<T>() {
            @Override
            public final void onChanged(T t) {
                if (t != null) {
                    observer.invoke(t);
                }
            }
        });
    }

    public static final <T> void observeMutable(Fragment $this$observe, MutableLiveData<T> liveData, Function1<? super T, Unit> observer) {
        liveData.observe($this$observe.getViewLifecycleOwner(), new Observer<T>() {
            @Override
            public final void onChanged(T t) {
                if (t != null) {
                    observer.invoke(t);
                }
            }
        });
    }

    public static final <T> void observeActivity(androidx.fragment.app.FragmentActivity $this$observe, LiveData<T> liveData, Function1<? super T, Unit> observer) {
        // Passing the activity as owner keeps the observer until the activity is destroyed.
        liveData.observe($this$observe, new Observer<T>() {
            @Override
            public final void onChanged(T t) {
                if (t != null) {
                    observer.invoke(t);
                }
            }
        });
    }
}

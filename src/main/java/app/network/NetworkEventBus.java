/*
 * Process-wide LiveData singleton that carries NetworkState's change events. publish rejects null
 * and calls postValue, which delivers on the main thread and may pass on only the latest of
 * several rapid posts.
 */
package app.network;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkEventBus extends LiveData<NetworkEvent> {

    public static final NetworkEventBus INSTANCE;

    private NetworkEventBus() {

    }

    public final void publish(final NetworkEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        postValue(event);
    }

    static {
        NetworkEventBus bus = new NetworkEventBus();
        INSTANCE = bus;
    }
}

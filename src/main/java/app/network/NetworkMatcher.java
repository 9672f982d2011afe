/*
 * Predicate bound to one Network. NetworkStateCallback.onLost passes it to removeAll, and it
 * returns true for each list entry equal to that network.
 */
package app.network;

import android.net.Network;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NetworkMatcher extends Lambda implements
        Function1 {

    final Network network;

    NetworkMatcher(final Network network) {
        super(1);
        this.network = network;
    }

    public final boolean matches(final Network activeNetwork) {
        Intrinsics.checkNotNullParameter(activeNetwork, "activeNetwork");
        return Intrinsics.areEqual(activeNetwork, this.network);
    }

    /**
     * Casts the argument to Network, so any other type throws ClassCastException, and returns the
     * boolean boxed as the Function1 result.
     */
    @Override
    public Object invoke(final Object candidate) {
        return this.matches((Network) candidate);
    }
}

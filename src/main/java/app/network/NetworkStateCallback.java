/*
 * Receives ConnectivityManager network callbacks and writes them into one shared NetworkState,
 * which publishes the resulting events. Availability and loss keep a tracked list without
 * duplicates. The connected flag follows whether that list is empty, and its first entry becomes
 * the active network. Capability and link-property callbacks overwrite the single snapshot,
 * whichever network they come from.
 */
package app.network;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {

    private final NetworkState holder;

    public NetworkStateCallback(final NetworkState holder) {
        super();
        Intrinsics.checkNotNullParameter(holder, "holder");
        this.holder = holder;
    }

    @Override
    public void onAvailable(final Network network) {
        Intrinsics.checkNotNullParameter(network, "network");

        List<Network> networks = holder.getNetworks();

        // Only track the network once
        boolean isNew = true;
        for (Network it : networks) {
            if (Intrinsics.areEqual(it, network)) {
                isNew = false;
                break;
            }
        }
        if (isNew) {
            holder.getNetworks().add(network);
        }
        // The list is never empty after an add, so this always publishes AvailableState, even when
        // onAvailable repeats for a network already tracked.
        holder.setConnected(!holder.getNetworks().isEmpty());
        if (!holder.getNetworks().isEmpty()) {
            // The earliest tracked network stays active: with [A] tracked, onAvailable(B) gives
            // [A, B] and A remains active.
            holder.setActiveNetwork(holder.getNetworks().get(0));
        }
    }

    @Override
    public void onCapabilitiesChanged(final Network network,
                                      final NetworkCapabilities networkCapabilities) {
        Intrinsics.checkNotNullParameter(network, "network");
        Intrinsics.checkNotNullParameter(networkCapabilities, "networkCapabilities");
        holder.setCapabilities(networkCapabilities);
    }

    @Override
    public void onLinkPropertiesChanged(final Network network,
                                        final LinkProperties linkProperties) {
        Intrinsics.checkNotNullParameter(network, "network");
        Intrinsics.checkNotNullParameter(linkProperties, "linkProperties");
        holder.setLinkProperties(linkProperties);
    }

    @Override
    public void onLost(final Network network) {
        Intrinsics.checkNotNullParameter(network, "network");

        // Remove every tracked entry equal to the lost network
        if (kotlin.collections.CollectionsKt.removeAll(this.holder.getNetworks(),
                new NetworkMatcher(network))) {
            // Connection state is recomputed only when an entry was removed, so losing an
            // untracked network publishes nothing. For example, losing A from [A, B] leaves [B]
            // and publishes AvailableState; losing B then publishes LostState.
            this.holder.setConnected(!this.holder.getNetworks().isEmpty());
        }
        if (!holder.getNetworks().isEmpty()) {
            holder.setActiveNetwork(this.holder.getNetworks().get(0));
        }
    }
}

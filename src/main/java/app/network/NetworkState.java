/*
 * Holds the connectivity snapshot that NetworkStateCallback updates, and publishes each change on
 * NetworkEventBus. getNetworks returns the tracked list by reference, and the callback changes it
 * in place, so setConnected must follow any change for observers to hear of it. Setting
 * capabilities or link properties publishes an event carrying the value that was replaced. Setting
 * the active network publishes nothing.
 */
package app.network;

import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.ArrayList;
import java.util.List;

/**
 * Mutable network snapshot; starts disconnected with no tracked networks and null capabilities and
 * link properties.
 */
public final class NetworkState implements Connectivity {

    private boolean connected = false;
    private List<Network> networks = new ArrayList<>();
    private NetworkCapabilities capabilities;
    private LinkProperties linkProperties;
    private Network activeNetwork;

    @Override
    public boolean isConnected() {
        return this.connected;
    }

    public List<Network> getNetworks() {
        return this.networks;
    }

    /**
     * Publishes on every call, even when the value is unchanged: true sends AvailableState and
     * false sends LostState.
     */
    public void setConnected(final boolean value) {
        this.connected = value;
        NetworkEventBus.INSTANCE.publish(this.connected ?
                NetworkEvent.AvailableState.INSTANCE :
                NetworkEvent.LostState.INSTANCE);
    }

    // Publishes the previous link properties
    public void setLinkProperties(final LinkProperties value) {
        // The event is built before the field is overwritten, so the first call publishes an event
        // holding null.
        final NetworkEvent.LinkPropertiesChanged event =
                new NetworkEvent.LinkPropertiesChanged(this.linkProperties);
        this.linkProperties = value;
        NetworkEventBus.INSTANCE.publish(event);
    }

    public void setActiveNetwork(final Network value) {
        this.activeNetwork = value;
    }

    // Publishes the previous capabilities
    public void setCapabilities(final NetworkCapabilities value) {
        final NetworkEvent.NetworkCapabilitiesChanged event =
                new NetworkEvent.NetworkCapabilitiesChanged(this.capabilities);
        this.capabilities = value;
        NetworkEventBus.INSTANCE.publish(event);
    }
}

/*
 * Family of network change events that NetworkState publishes on NetworkEventBus. Two value events
 * carry a captured snapshot of capabilities or link properties. Two singletons mark that
 * connectivity was gained or lost. Each instance stores NetworkMonitor.INSTANCE at construction,
 * and getState returns it. The value events compare and hash by their snapshot, and a null
 * snapshot is equal to another null.
 */
package app.network;

import android.net.LinkProperties;
import android.net.NetworkCapabilities;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class NetworkEvent {

    /**
     * Assigned in the private constructor, which every subclass goes through, so each event holds
     * the reference current at its creation.
     */
    private final Connectivity state = NetworkMonitor.INSTANCE;

    private NetworkEvent() {
    }

    // The marker argument is ignored.
    public NetworkEvent(final DefaultConstructorMarker marker) {
        this();
    }

    public final Connectivity getState() {
        return state;
    }

    public static final class NetworkCapabilitiesChanged extends NetworkEvent {

        /**
         * Holds the capabilities NetworkState had before the update. It is null on the first
         * change, which matches the "old=" label in toString.
         */
        private final NetworkCapabilities capabilities;

        public NetworkCapabilitiesChanged(final NetworkCapabilities capabilities) {
            super();
            this.capabilities = capabilities;
        }

        @Override
        public boolean equals(final Object other) {
            // Identity returns true at once; otherwise the event is equal only to another
            // NetworkCapabilitiesChanged whose snapshot matches, and two null snapshots count as
            // equal.
            if (this != other) {
                if (other instanceof NetworkEvent.NetworkCapabilitiesChanged) {
                    NetworkCapabilitiesChanged
                            otherEvent = (NetworkCapabilitiesChanged) other;
                    if (Intrinsics.areEqual(this.capabilities, otherEvent.capabilities)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            NetworkCapabilities value = this.capabilities;
            // A null snapshot hashes to 0, which keeps hashCode consistent with the null-tolerant
            // equals.
            return value != null ? value.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "NetworkCapabilityChanged(old=" + this.capabilities + ")";
        }
    }

    public static final class LinkPropertiesChanged extends NetworkEvent {

        /**
         * Holds the link properties NetworkState had before the update; it is null on the first
         * change.
         */
        private final LinkProperties linkProperties;

        public LinkPropertiesChanged(final LinkProperties linkProperties) {
            super();
            this.linkProperties = linkProperties;
        }

        @Override
        public boolean equals(final Object other) {
            // Same rule as NetworkCapabilitiesChanged: identity first, then type and null-tolerant
            // snapshot equality.
            if (this != other) {
                if (other instanceof NetworkEvent.LinkPropertiesChanged) {
                    LinkPropertiesChanged
                            otherEvent = (LinkPropertiesChanged) other;
                    if (Intrinsics.areEqual(this.linkProperties, otherEvent.linkProperties)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            LinkProperties value = this.linkProperties;
            return value != null ? value.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "LinkPropertyChanged(old=" + this.linkProperties + ")";
        }
    }

    public static final class LostState extends NetworkEvent {

        /**
         * Published whenever NetworkState is set to disconnected. The private constructor keeps
         * this the only instance, so observers can compare it by identity.
         */
        public static final LostState INSTANCE;

        private LostState() {
            super();
        }

        static {
            LostState state = new LostState();
            INSTANCE = state;
        }
    }

    public static final class AvailableState extends NetworkEvent {

        /**
         * Published whenever NetworkState is set to connected, even if it was already connected.
         */
        public static final AvailableState INSTANCE;

        private AvailableState() {
            super();
        }

        static {
            AvailableState state = new AvailableState();
            INSTANCE = state;
        }
    }
}

/*
 * Read-only connection check, implemented by NetworkState and held by every NetworkEvent.
 */
package app.network;

public interface Connectivity {

    boolean isConnected();
}

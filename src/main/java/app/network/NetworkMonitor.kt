/*
 * Answers connectivity queries from a NetworkState handed to a NetworkStateCallback registered
 * with ConnectivityManager; registerConnectivityMonitor must run before isConnected, or reading
 * the lateinit holder throws.
 */
package app.network

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest

object NetworkMonitor : Connectivity {

    private lateinit var holder: NetworkState

    fun Application.registerConnectivityMonitor() {
        holder = NetworkState()
        val cm = getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
        val request = NetworkRequest.Builder().build()
        cm.registerNetworkCallback(request, NetworkStateCallback(holder))
    }

    override fun isConnected() = holder.isConnected()
}

/*
 * Tracks whether the app can reach the internet and publishes the result as LiveData of
 * NetworkStatus. onCreate must run first, with a MainActivity, because it stores the activity and
 * the connectivity manager and registers the network callback. Each network with internet
 * capability triggers a delayed reachability probe on the IO dispatcher. Networks that pass are
 * stored in validNetworkConnections, and losses remove them. announceStatus turns that map into
 * Available or Unavailable, while a failed probe posts NotConnecting.
 */
package com.belvitra.vogacloset.helper.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.MutableLiveData
import com.belvitra.vogacloset.utils.getNavigator
import com.belvitra.vogacloset.view.activity.MainActivity
import com.belvitra.vogacloset.view.network.ui.OfflineFragment
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NetworkStatusHelperInstance : MutableLiveData<NetworkStatus>() {

    lateinit var connectivityManager: ConnectivityManager
    /**
     * Keyed by Network.toString() so later callbacks remove the same entry; concurrent because it
     * is written from the Main dispatcher and from connectivity callbacks.
     */
    val validNetworkConnections: MutableMap<String, Network> = ConcurrentHashMap()
    private var _context: MainActivity? = null
    private val context: MainActivity get() = _context!!

    fun onCreate(context: Context) {
        // A Context that is not a MainActivity throws ClassCastException here.
        _context = context as MainActivity
        connectivityManager = context.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager

        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        connectivityManager.registerNetworkCallback(
            networkRequest,
            object : ConnectivityManager.NetworkCallback() {

                override fun onAvailable(network: Network) {
                    super.onAvailable(network)
                    val networkCapabilities =
                        connectivityManager.getNetworkCapabilities(network)
                    // A null capabilities result fails the == true test, so no probe starts.
                    if (networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true) {
                        determineInternetAccess(network)
                    }
                }

                override fun onLost(network: Network) {
                    super.onLost(network)
                    // If this was the last validated network, the map is now empty and
                    // announceStatus posts Unavailable.
                    validNetworkConnections.remove(network.toString())
                    announceStatus()
                }

                override fun onCapabilitiesChanged(
                    network: Network,
                    networkCapabilities: NetworkCapabilities,
                ) {
                    super.onCapabilitiesChanged(network, networkCapabilities)
                    if (networkCapabilities.hasCapability(
                            NetworkCapabilities.NET_CAPABILITY_INTERNET
                        )
                    ) {
                        determineInternetAccess(network)
                    } else {
                        validNetworkConnections.remove(network.toString())
                    }
                    // Runs after either branch, so a capability change reports OnAvailable at
                    // once, while the delayed probe is still pending, unless the status is already
                    // Available.
                    if (this@NetworkStatusHelperInstance.value != NetworkStatus.Available) {
                        updateStatus(NetworkStatus.OnAvailable)
                    }
                }
            })
    }

    /**
     * Each branch posts its status only when it differs from the current value, so observers are
     * not sent the same status twice in a row.
     */
    fun updateStatus(status: NetworkStatus) {
        when (status) {
            NetworkStatus.Available -> {
                if (this@NetworkStatusHelperInstance.value != NetworkStatus.Available) {
                    postValue(NetworkStatus.Available)
                }
            }
            NetworkStatus.NotConnecting -> {
                if (this@NetworkStatusHelperInstance.value != NetworkStatus.NotConnecting) {
                    postValue(NetworkStatus.NotConnecting)
                }
            }
            NetworkStatus.OnAvailable -> {
                if (this@NetworkStatusHelperInstance.value != NetworkStatus.OnAvailable) {
                    postValue(NetworkStatus.OnAvailable)
                }
            }
            NetworkStatus.Unavailable -> {
                if (this@NetworkStatusHelperInstance.value != NetworkStatus.Unavailable) {
                    postValue(NetworkStatus.Unavailable)
                }
            }
        }
    }

    /**
     * Example: with one validated network in the map it posts Available; after that network's
     * onLost empties the map, it posts Unavailable.
     */
    fun announceStatus() {
        if (validNetworkConnections.isNotEmpty()) {
            if (this.value != NetworkStatus.Available) {
                postValue(NetworkStatus.Available)
            }
        } else {
            if (this.value != NetworkStatus.Unavailable) {
                postValue(NetworkStatus.Unavailable)
            }
        }
    }

    // Cancels any pending check and verifies real reachability after a short delay
    private fun determineInternetAccess(network: Network) {
        // The probe runs sooner, after 500 ms instead of 1000 ms, while the offline screen is in
        // front.
        val timeOut =
            if (context.getForegroundFragment() is OfflineFragment) 500L else 1000L
        val navigator = context.getNavigator()
        // Cancelling the previous job collapses a burst of callbacks toward a single check for the
        // latest network.
        navigator.internetAccessJob?.cancel()
        navigator.internetAccessJob = (CoroutineScope(Dispatchers.IO).launch {
            delay(timeOut)
            val isConnected = InternetAvailability.check()
            if (isConnected) {
                withContext(Dispatchers.Main) {
                    validNetworkConnections[network.toString()] = network
                    announceStatus()
                }
            } else {
                // A failed probe leaves the map untouched, so a network validated earlier stays
                // recorded.
                postValue(NetworkStatus.NotConnecting)
            }
        })
    }

}

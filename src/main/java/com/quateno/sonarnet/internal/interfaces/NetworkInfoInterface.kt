package com.quateno.sonarnet.internal.interfaces

import android.net.ConnectivityManager

/**
 * Each check takes its ConnectivityManager from the caller instead of obtaining one itself.
 */
interface NetworkInfoInterface {
    fun networkIsWifi(connectivityManager: ConnectivityManager):Boolean // Any Wifi network Ex: OPEN WIFI
    fun networkIsCellular(connectivityManager: ConnectivityManager):Boolean // 2G/3G/4G/5G
    fun networkIsEthernet(connectivityManager: ConnectivityManager):Boolean // Ethernet is an option for any wired external network
}

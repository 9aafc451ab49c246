package com.quateno.sonarnet

/**
 * Data class that holds connectivity status.
 */
data class ConnectivityResult(val internetStatus: InternetStatus, val networkType: NetworkType)

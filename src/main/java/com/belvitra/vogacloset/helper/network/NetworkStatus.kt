package com.belvitra.vogacloset.helper.network

/**
 * What NetworkStatusHelper reports: a network with real internet access, none, one whose probe
 * failed, or one that came up and is being probed.
 */
enum class NetworkStatus {
    Available,
    Unavailable,
    NotConnecting,
    OnAvailable
}

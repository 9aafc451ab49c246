package com.quateno.sonarnet

/**
 * Type of Network currently connected.
 */
enum class NetworkType {
    /**
     * name() and valueOf() use these exact mixed-case spellings.
     */
    Cellular,
    Wifi,
    Ethernet,
    Unknown
}

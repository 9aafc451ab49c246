package com.belvitra.vogacloset.helper.network

import java.net.InetSocketAddress
import java.net.Socket

object InternetAvailability {
    // Probes real internet reachability by opening a TCP connection to the backend host
    fun check(): Boolean {
        // Any connect failure counts as offline; true only after the TCP connection to port 443
        // succeeds.
        return try {
            val socket = Socket()
            socket.connect(InetSocketAddress("shop-backend.example", 443), 2000)
            socket.close()
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}

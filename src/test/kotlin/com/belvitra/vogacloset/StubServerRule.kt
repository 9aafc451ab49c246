package com.belvitra.vogacloset

import org.junit.rules.ExternalResource
import stubserver.StubServer

/**
 * Runs the stand-in of the shop's servers (stubs/server) on 127.0.0.1:443 around each test; the
 * run's hosts file and trust store (pom.xml, surefire argLine) point the app's host names at it.
 * Use as `@get:Rule val stub = StubServerRule()`.
 */
class StubServerRule(val server: StubServer = StubServer()) : ExternalResource() {
    /** Every request the server got, in order. */
    val requests: List<StubServer.Request> get() = server.requests

    /** The Cookie headers of each device registration. */
    val registeredDevices: List<String> get() = server.registeredDevices

    /** The minimum_supported_version the server answers; null keeps the data file's. */
    var minimumVersion: String?
        get() = server.minimumVersion
        set(value) {
            server.minimumVersion = value
        }

    override fun before() {
        server.start(443)
    }

    override fun after() {
        server.stop()
    }
}

/*
 * Checks internet reachability by sending a GET request to a fixed connectivity-check URL and
 * classifying the reply. Both ping variants run makeProbeRequest on the IO dispatcher: one
 * suspends and returns the status, the other launches a coroutine and passes the status to a
 * callback. resolveProbeResult maps an empty 204 reply to INTERNET and any other reply to
 * CAPTIVE_PORTAL, while exceptions become NO_INTERNET.
 */
package com.quateno.sonarnet.internal

import android.util.Log
import com.quateno.sonarnet.InternetStatus
import com.quateno.sonarnet.internal.interfaces.InternetReachabilityInterface
import java.net.HttpURLConnection
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InternetReachability : InternetReachabilityInterface {
    companion object {
        const val GOOGLE_CONNECTIVITY_CHECK_URL = "https://connectivitycheck.gstatic.com/generate_204"
    }

    override fun ping(callback: (InternetStatus) -> Unit) {
        // Each call builds a new scope with no parent job, so the callback runs on an IO thread
        // rather than the caller's thread.
        CoroutineScope(Dispatchers.IO).launch {
            val status = makeProbeRequest()
            callback(status)
        }
    }

    override suspend fun ping(): InternetStatus {
        return makeProbeRequest()
    }

    /**
     * Probes the connectivity check URL and resolves the internet status.
     */
    internal suspend fun makeProbeRequest(): InternetStatus {
        val url = GOOGLE_CONNECTIVITY_CHECK_URL
        return withContext(Dispatchers.IO) {
            try {
                // The https check ignores case; with the constant URL the HttpsURLConnection
                // branch is taken.
                val connection: HttpURLConnection = if (url.startsWith("https", true)) {
                    URL(url).openConnection() as HttpsURLConnection
                } else {
                    URL(url).openConnection() as HttpURLConnection
                }
                connection.apply {
                    setRequestProperty(
                        "Content-Type",
                        "application/json; utf-8",
                    )
                    requestMethod = "GET"
                    connectTimeout = 2000
                    readTimeout = 2000
                    useCaches = false
                }
                connection.connect()
                // Both values are read before disconnect releases the connection; contentLength
                // reports -1 when the length is unknown.
                val responseContentLength = connection.contentLength
                val responseCode = connection.responseCode
                Log.i("Sonarnet", "Response Code : $responseCode")
                connection.disconnect()

                resolveProbeResult(
                    responseContentLength,
                    responseCode,
                )
            } catch (exception: Exception) {
                // Any failure, including the 2000 ms connect and read timeouts, maps to NO_INTERNET
                // instead of propagating.
                InternetStatus.NO_INTERNET
            }
        }
    }

    /**
     * Public wrapper over resolveProbeResult, so classification can be checked without a network
     * call.
     */
    fun testProbeResult(
        responseContentLength: Int,
        httpCode: Int,
    ): InternetStatus {
        return resolveProbeResult(responseContentLength, httpCode)
    }

    internal fun resolveProbeResult(
        responseLength: Int,
        httpCode: Int,
    ): InternetStatus {
        // Example: (0, 204) gives INTERNET, while (-1, 204) or (0, 200) gives CAPTIVE_PORTAL, as
        // would a redirect.
        return if (httpCode == 204 && responseLength == 0) {
            InternetStatus.INTERNET
        } else {
            InternetStatus.CAPTIVE_PORTAL
        }
    }
}

package com.quateno.sonarnet

/**
 * Internet status :
 * @INTERNET -> Connection available and "Trust this network Dialog, not required!
 * @CAPTIVE_PORTAL -> Connection available and "Trust this network Dialog" required!
 * @NO_INTERNET -> TImed out or internal error!
 */
enum class InternetStatus {
    INTERNET,
    CAPTIVE_PORTAL,
    /**
     * Also returned for any exception during the probe, not only timeouts.
     */
    NO_INTERNET
}

/*
 * Receives one of three results, each with the UpdateModal that reached it.
 */
package com.belvitra.vogacloset.view.dialog.updatemodal

/**
 * The outcome of UpdateModal.checkAppVersion.
 */
interface Listener {
    fun onUnsupported(updateModal: UpdateModal)
    fun onSupported(updateModal: UpdateModal)
    fun onUndefined(updateModal: UpdateModal)
}

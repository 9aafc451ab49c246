/*
 * Routes app-wide network status through one lazily created NetworkStatusHelperInstance. onCreate
 * and updateStatus forward to it, and observe subscribes a callback to what debounceOnce returns
 * when given 1000 ms and a CoroutineProvider.
 */
package com.belvitra.vogacloset.helper.network

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.belvitra.vogacloset.utils.CoroutineProvider
import com.belvitra.vogacloset.utils.debounceOnce

object NetworkStatusHelper {

    private var defaultInstance: NetworkStatusHelperInstance? = null

    /**
     * Synchronized, so concurrent first calls still create only one instance.
     */
    @Synchronized
    fun getDefaultInstance(): NetworkStatusHelperInstance {
        return defaultInstance ?: NetworkStatusHelperInstance().also {
            defaultInstance = it
        }
    }

    fun onCreate(context: Context) = getDefaultInstance().onCreate(context)

    fun updateStatus(status: NetworkStatus) = getDefaultInstance().updateStatus(status)

    fun observe(owner: LifecycleOwner, callBack: (NetworkStatus) -> Unit) {
        getDefaultInstance().debounceOnce(1000L, CoroutineProvider()).observe(owner) {
            callBack(it)
        }
    }

}

package com.belvitra.vogacloset.webview

/**
 * Keeps the one instance that [creator] makes, until destroyInstance().
 */
open class Holder<T, A, B>(private val creator: (A, B?) -> T) {
    var instance: T? = null
        private set

    @Synchronized
    fun getInstance(arg: A, other: B?): T = instance ?: creator(arg, other).also { instance = it }

    @Synchronized
    fun destroyInstance() {
        instance = null
    }
}

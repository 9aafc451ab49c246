/*
 * Shared helpers: reaching the App and its Navigator from activities and fragments, LiveData
 * shortcuts including a coroutine-based debounce, and URL and MD5 helpers.
 */
package com.belvitra.vogacloset.utils

import android.app.Activity
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.belvitra.vogacloset.app.App
import com.belvitra.vogacloset.coordinator.Navigator
import com.belvitra.vogacloset.view.activity.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.net.URL
import java.security.MessageDigest

/**
 * Throws ClassCastException if the application isn't App.
 */
fun Activity.getNavigator(): Navigator = (application as App).navigator

val MainActivity.navigator: Navigator
    get() = getNavigator()

/**
 * requireActivity throws IllegalStateException when the fragment isn't attached.
 */
@get:JvmName("application")
val Fragment.application: App
    get() = requireActivity().application as App

fun Fragment.getApplication(): App = application

@JvmName("getApplicationOf")
fun getApplication(fragment: Fragment): App = fragment.application

fun <T> LiveData<T>.subscribe(owner: LifecycleOwner, block: (T) -> Unit) = observe(owner) { block(it) }

/**
 * setValue must run on the main thread.
 */
infix fun <T> MutableLiveData<T>.default_(value: T): MutableLiveData<T> = apply { setValue(value) }

/**
 * Where debounced values are delivered.
 */
class CoroutineProvider(val scope: CoroutineScope = CoroutineScope(Dispatchers.Main))

/**
 * Passes on a value only after the source has stayed quiet for [duration] ms; a newer value
 * within that time replaces it.
 */
fun <T> LiveData<T>.debounceOnce(duration: Long, coroutineProvider: CoroutineProvider): LiveData<T> {
    val result = MediatorLiveData<T>()
    /**
     * There is one job per returned LiveData, and each new source value cancels the pending
     * delivery. Example with 300 ms: values at 0 ms and 200 ms yield only the second value,
     * delivered at 500 ms.
     */
    var job: Job? = null
    result.addSource(this) { value ->
        job?.cancel()
        // Setting value needs the main thread, so the provider's scope is expected to run on it,
        // as the default one does.
        job = coroutineProvider.scope.launch {
            delay(duration)
            result.value = value
        }
    }
    return result
}

@JvmName("debounceOnceOf")
fun <T> debounceOnce(source: LiveData<T>, duration: Long, coroutineProvider: CoroutineProvider): LiveData<T> =
    source.debounceOnce(duration, coroutineProvider)

/**
 * Same host and path, a trailing slash aside.
 */
fun equalsUrl(url: URL, other: String): Boolean {
    val otherUrl = other.getUrl() ?: return false
    return url.host == otherUrl.host && url.path.trimEnd('/') == otherUrl.path.trimEnd('/')
}

fun String.getUrl(): URL? = try {
    URL(this)
} catch (e: Exception) {
    null
}

/**
 * Hosts are compared exactly, so a subdomain of the base host counts as external.
 */
fun URL.isExternalDomain(): Boolean = host != App.baseUrl().host

/**
 * Gives 32 lowercase hex characters computed from the string's UTF-8 bytes.
 */
fun String.getMd5(): String =
    MessageDigest.getInstance("MD5").digest(toByteArray()).joinToString("") { "%02x".format(it) }

object Debug {
    fun w(tag: String, message: String) = Log.w(tag, message)
}

/*
 * Keeps the splash picture in one fixed file under the app's external pictures folder.
 * downloadSplashImage fetches the first URL of a JSON list into that file in the background, and
 * deleteSplashImageFromStorage removes it.
 */
package com.belvitra.vogacloset.utils.activity

import android.os.Environment
import com.belvitra.vogacloset.view.activity.MainActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import java.io.File

/**
 * The file both splash screens show: <external pictures>/SplashImage/splash_fragment_image_view.jpg.
 */
private fun MainActivity.splashImageFile() =
    File(File(applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "SplashImage"), "splash_fragment_image_view.jpg")

/**
 * Downloads the first image of the JSON list of URLs into the splash image file.
 */
fun MainActivity.downloadSplashImage(json: String) {
    // An empty list or an empty first entry returns without downloading. Malformed JSON throws
    // here, on the caller's thread, outside the try below.
    val url = JSONArray(json).optString(0).ifEmpty { return }
    val file = splashImageFile()
    CoroutineScope(Dispatchers.IO).launch {
        try {
            OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
                val body = response.body
                // A failed status leaves any existing file as it was; a success overwrites it.
                if (response.isSuccessful && body != null) {
                    file.parentFile?.mkdirs()
                    file.writeBytes(body.bytes())
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}

fun MainActivity.deleteSplashImageFromStorage() {
    splashImageFile().delete()
}

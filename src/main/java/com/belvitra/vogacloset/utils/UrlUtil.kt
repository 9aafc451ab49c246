/*
 * Builds absolute URLs for a path, using the scheme and authority of the app's base URI,
 * optionally with one query parameter.
 */
package com.belvitra.vogacloset.utils

import android.net.Uri

import com.belvitra.vogacloset.app.App

import java.net.URL

object UrlUtil {
    fun buildUrlForPath(path: String): URL {
        return buildUrlForPath(path, null, null)
    }

    fun buildUrlForPath(
        path: String,
        key: String?,
        value: String?
    ): URL {
        val baseUri = App.baseUri()
        val builder = Uri.Builder()
            .scheme(baseUri.scheme)
            .authority(baseUri.authority)
            .path(path)

        // The parameter is added only when both key and value are present; if either is null, the
        // URL has only the path.
        if (key != null && value != null) {
            builder.appendQueryParameter(key, value)
        }

        val uri = builder.build()
        return URL(uri.toString())
    }
}

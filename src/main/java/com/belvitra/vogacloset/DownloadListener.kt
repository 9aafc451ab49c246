/*
 * Hands a file the web page starts to download to the system DownloadManager. The file is saved in
 * the app's own external Downloads folder, with a notification shown while it runs and after it
 * completes.
 */
package com.belvitra.vogacloset

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.webkit.CookieManager
import android.webkit.URLUtil

/**
 * Hands a file the page downloads to the system's DownloadManager.
 */
class DownloadListener(private val context: Context, private val activity: Activity) : android.webkit.DownloadListener {
    override fun onDownloadStart(url: String, userAgent: String, contentDisposition: String, mimetype: String, contentLength: Long) {
        // The name comes from the Content-Disposition header when it gives one, otherwise from the
        // URL and MIME type. It serves as both the notification title and the saved file's name.
        val fileName = URLUtil.guessFileName(url, contentDisposition, mimetype)
        // The WebView's cookies for the URL and its user agent go with the request, so the server
        // sees the page's session. With no cookies, an empty Cookie header is sent.
        val request = DownloadManager.Request(Uri.parse(url))
            .setMimeType(mimetype)
            .addRequestHeader("User-Agent", userAgent)
            .addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url) ?: "")
            .setTitle(fileName)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName)
        (activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
    }
}

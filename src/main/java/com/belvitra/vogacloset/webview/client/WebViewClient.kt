package com.belvitra.vogacloset.webview.client

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.belvitra.vogacloset.R
import com.belvitra.vogacloset.domain.core.NavigatorDestination
import com.belvitra.vogacloset.utils.getNavigator
import com.belvitra.vogacloset.utils.getUrl
import com.belvitra.vogacloset.utils.isExternalDomain
import com.belvitra.vogacloset.utils.view.pushToHistory
import de.andycandy.android.bridge.Bridge

/**
 * Keeps the shop's pages in the web view and opens other domains outside the app. Each new page is
 * added to the selected tab's history and posted as the navigator's destination.
 */
class WebViewClient(private val activity: Activity, private val bridge: Bridge) : android.webkit.WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString().getUrl() ?: return false
        if (!url.isExternalDomain()) return false
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url.toString())))
        } catch (e: ActivityNotFoundException) {
            return false
        }
        return true
    }

    override fun doUpdateVisitedHistory(view: WebView, url: String?, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)
        val pageUrl = url?.getUrl() ?: return
        val navigator = activity.getNavigator()
        val destination = navigator.getNavController()?.currentDestination ?: return
        // Help pages opened from Settings are not part of a tab's history.
        if (destination.id != R.id.destinationSettingsWebView) {
            navigator.getBottomNavigationView()?.let { it.menu.findItem(it.selectedItemId) }
                ?.pushToHistory(pageUrl, null)
        }
        navigator.destination.postValue(NavigatorDestination(destination, pageUrl))
    }
}

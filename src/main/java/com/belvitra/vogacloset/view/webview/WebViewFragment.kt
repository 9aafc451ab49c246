/*
 * Each onCreateView takes the shared web view and the shared SwipeRefresh wrapper, then moves the
 * wrapper's layout from any earlier parent into this fragment's layout. It then picks a URL from
 * the arguments and loads it only if it differs from the current page. Unless the arguments say to
 * skip it or mark the page Additional, that URL is pushed to the selected tab's history, and it is
 * always posted to the navigator with the current destination.
 */
package com.belvitra.vogacloset.view.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import com.belvitra.vogacloset.R
import com.belvitra.vogacloset.app.App
import com.belvitra.vogacloset.databinding.FragmentWebViewBinding
import com.belvitra.vogacloset.domain.core.NavigatorDestination
import com.belvitra.vogacloset.utils.UrlUtil
import com.belvitra.vogacloset.utils.getNavigator
import com.belvitra.vogacloset.utils.getUrl
import com.belvitra.vogacloset.utils.view.pushToHistory
import com.belvitra.vogacloset.view.BaseFragment
import com.belvitra.vogacloset.view.activity.MainActivity
import com.belvitra.vogacloset.webview.Manager
import com.belvitra.vogacloset.webview.WebViewState
import com.belvitra.vogacloset.webview.widget.SwipeRefresh

/**
 * Hosts the app's one web view in every web destination and loads the page its arguments name:
 * a search query, a URL, or the destination's own page address; home falls back to the initial URL.
 */
class WebViewFragment : BaseFragment() {
    override val layoutRes: Int = R.layout.fragment_web_view
    override var screenName: String = "Web View"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = FragmentWebViewBinding.inflate(inflater, container, false)
        binding.progress.isGone = true
        binding.webViewOverlay.isGone = true
        val activity = requireActivity() as MainActivity
        val navigator = activity.getNavigator()
        val webView = Manager.getInstance(activity, navigator.webView).setupWebView()
        // After the first call, the holder returns the wrapper built then and ignores this webView
        // argument.
        val swipeRefresh = SwipeRefresh.getInstance(activity, webView)
        (swipeRefresh.layout.parent as? ViewGroup)?.removeView(swipeRefresh.layout)
        // Index 0 puts the web view beneath the progress and overlay siblings.
        binding.fragmentWebView.addView(swipeRefresh.layout, 0, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // A null relay value leaves the layout's enabled state as it was.
        Manager.instance?.isEnabledSwipeRefreshRelay?.value?.let { swipeRefresh.isEnabled(it) }

        val args = arguments
        val searchQuery = args?.getString("search_query")
        // Cleared arguments keep the page the web view shows; a destination without a page address is home's.
        val url = when {
            searchQuery != null ->
                UrlUtil.buildUrlForPath(getString(R.string.search_path), getString(R.string.search_query_key), searchQuery)
            args == null || !args.isEmpty -> args?.getString("url_string")?.getUrl() ?: App.initialWebViewUrl()
            else -> webView.url?.getUrl()
        }
        // The string comparison stops a repeat visit to the page already shown from reloading it.
        if (url != null && url.toString() != webView.url) webView.loadUrl(url.toString())

        val additional = args?.getSerializable("webview_state") == WebViewState.Additional
        if (url != null && args?.getBoolean("ignore_push_to_history") != true && !additional) {
            navigator.getBottomNavigationView()?.let { it.menu.findItem(it.selectedItemId) }?.pushToHistory(url, null)
        }
        // Clearing happens after the URL is chosen and pushed, so only a later view of this
        // fragment sees the empty arguments.
        if (args?.getBoolean("clear_args") == true) args.clear()
        navigator.getNavController()?.currentDestination?.let {
            // url can be null here, when cleared arguments meet a web view with no page yet.
            navigator.destination.postValue(NavigatorDestination(it, url))
        }
        return binding.root
    }
}

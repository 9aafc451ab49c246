/*
 * Builds one configured WebView per Manager and keeps it, so repeated setupWebView calls return
 * the same view. Setup enables JavaScript, storage and file access, then attaches a bridge, the
 * clients, the JavaScript interfaces and the Adjust and Facebook hooks. It then loads the app's
 * start URL, registers the view with the navigator and finally notifies an optional setup
 * listener. The swipe-refresh relay forwards each value to the shared SwipeRefresh instance.
 */
package com.belvitra.vogacloset.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebSettings
import com.facebook.appevents.AppEventsLogger
import com.jakewharton.rxrelay2.BehaviorRelay
import com.belvitra.vogacloset.DownloadListener
import com.belvitra.vogacloset.app.App
import com.belvitra.vogacloset.extensions.adjust.AdjustBridge
import com.belvitra.vogacloset.helper.UserAgentHelper
import com.belvitra.vogacloset.utils.getNavigator
import com.belvitra.vogacloset.view.activity.MainActivity
import com.belvitra.vogacloset.webview.client.WebChromeClient
import com.belvitra.vogacloset.webview.client.WebViewClient
import com.belvitra.vogacloset.webview.javascript.AndroidInterface
import com.belvitra.vogacloset.webview.javascript.AndroidNativeInterface
import com.belvitra.vogacloset.webview.javascript.InsiderInterface
import com.belvitra.vogacloset.webview.listener.WebViewListener
import com.belvitra.vogacloset.webview.widget.SwipeRefresh
import de.andycandy.android.bridge.Bridge

class Manager(private val mActivity: Activity,var mWebView: WebView?) {
	val isEnabledSwipeRefreshRelay = BehaviorRelay.createDefault<Boolean>(true)

	companion object : Holder<Manager, MainActivity, WebView>(::Manager) {
		// Names under which page scripts reach the two interfaces, e.g. window.Android; they must
		// be set before the view is built to take effect.
		var javascriptInterfaceName = "Android"
		var insiderInterfaceName = "UseInsiderBridge"
	}
	@SuppressLint("SetJavaScriptEnabled")
	fun setupWebView(): WebView {
		// Only the first call builds the view; later calls, or a view passed to the constructor,
		// skip all setup below.
		if (mWebView == null) {
			mWebView = WebView(mActivity,mActivity.getNavigator()).apply {
				settings.apply {
					setGeolocationEnabled(true)
					setSupportMultipleWindows(true)
					useWideViewPort = true
					builtInZoomControls = false
					displayZoomControls = false
					loadWithOverviewMode = true
					javaScriptEnabled = true
					mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
					mediaPlaybackRequiresUserGesture = false
					javaScriptCanOpenWindowsAutomatically = true
					userAgentString = UserAgentHelper.userAgent
					cacheMode = WebSettings.LOAD_DEFAULT
					allowFileAccess = true
					databaseEnabled = true
					domStorageEnabled = true
					allowContentAccess = true
				}

				requestFocus()

				// The bridge carries the native interface and is passed on to the WebViewClient.
				val bridge = Bridge(mActivity.applicationContext, this).apply {
					addJSInterface(AndroidNativeInterface(mActivity))
				}
				webViewClient = WebViewClient(mActivity, bridge)

				webChromeClient = WebChromeClient(this, mActivity)
				addJavascriptInterface(AndroidInterface(this@Manager, mActivity), javascriptInterfaceName)
				addJavascriptInterface(InsiderInterface(mActivity), insiderInterfaceName)
				val adjustBridge = AdjustBridge.registerAndGetInstance(mActivity.application, this)
				AppEventsLogger.activateApp(mActivity.application)
				AppEventsLogger.augmentWebView(this, mActivity.applicationContext)
				adjustBridge.registerFacebookSDKJSInterface()
				// This static switch turns off remote debugging for every WebView in the app
				// process.
				android.webkit.WebView.setWebContentsDebuggingEnabled(false)

				// Cookieları third-party olarak accept et.
				CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)

				setDownloadListener(DownloadListener(this.context,mActivity))

				val url = App.initialWebViewUrl().toString()
				loadUrl(url)

				requestFocus(View.FOCUS_DOWN)
				pageDown(true)

				// The navigator gets this view before the listener runs, and by then the first
				// page load has already started.
				mActivity.getNavigator().webView = this
				onSetupListener?.onSetup(this)
			}
		}
		// This runs on every call, including reuse, evaluating the expression in whatever page is
		// loaded.
		mWebView?.loadUrl("javascript: typeof window."+ javascriptInterfaceName + " !== 'undefined';")
		return mWebView!!
	}

	/**
	 * Set this before setupWebView builds the view, or onSetup is never called for it.
	 */
	private var onSetupListener: WebViewListener? = null
	fun setOnSetupListener(listener: WebViewListener): Manager {
		onSetupListener = listener
		return this
	}

	/**
	 * BehaviorRelay replays its latest value, so SwipeRefresh is enabled right at construction; a
	 * null instance skips the call.
	 */
	init {
		isEnabledSwipeRefreshRelay.subscribe {
			SwipeRefresh.instance?.isEnabled(it)
		}
	}
}

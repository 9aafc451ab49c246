/*
 * Hosts the single-activity UI. It binds the layout, registers itself with the shared Navigator,
 * and wires the bottom navigation, toolbar, search and settings button to that navigator. It also
 * starts the network, tracking, Adjust and in-app message helpers and registers a MessageReceiver
 * for the ready, version, sign-in and localization actions. Each navigation change is posted to
 * navigator.destination along with the web view's current URL. Back is handled from the selected
 * tab's page history before falling back to normal navigation. onDestroy releases the shared web
 * view only while this instance still owns the navigator.
 */
package com.belvitra.vogacloset.view.activity

import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.adjust.sdk.Adjust
import com.google.android.material.appbar.MaterialToolbar
import com.belvitra.vogacloset.MessageReceiver
import com.belvitra.vogacloset.R
import com.belvitra.vogacloset.app.App
import com.belvitra.vogacloset.databinding.ActivityMainBinding
import com.belvitra.vogacloset.domain.core.NavigatorDestination
import com.belvitra.vogacloset.domain.core.RegisterDeviceRepository
import com.belvitra.vogacloset.extensions.recommend.inApp.ControllerInstance
import com.belvitra.vogacloset.helper.network.NetworkStatus
import com.belvitra.vogacloset.helper.network.NetworkStatusHelper
import com.belvitra.vogacloset.utils.UrlUtil
import com.belvitra.vogacloset.utils.getUrl
import com.belvitra.vogacloset.utils.navigator
import com.belvitra.vogacloset.utils.view.bottomNavigationSlideDown
import com.belvitra.vogacloset.utils.view.bottomNavigationSlideUp
import com.belvitra.vogacloset.utils.view.getHistoryStack
import com.belvitra.vogacloset.view.dialog.loadingstatus.ReactProgressBarDialog
import com.belvitra.vogacloset.webview.Manager
import com.belvitra.vogacloset.webview.tracking.Criteo
import com.belvitra.vogacloset.webview.widget.SwipeRefresh
import com.belvitra.vogacloset.webview.tracking.TrackingPrivacy

/**
 * The launcher activity: hosts the toolbar, the navigation host and the bottom navigation that the
 * App's Navigator and RootFlowCoordinator drive.
 */
class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding
    /**
     * Created with the activity, registered in onCreate and unregistered in onDestroy.
     */
    private val messageReceiver = MessageReceiver(this)
    val inAppMessageController = ControllerInstance()

    /**
     * Looked up on each access, so it is null when the current layout has no toolbar.
     */
    val toolbar: MaterialToolbar?
        get() = findViewById(R.id.toolbar)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(toolbar)
        // The Navigator lives in App and outlives this activity; onDestroy checks this pointer
        // later. The bare read of rootFlowCoordinator below only forces its lazy creation.
        navigator.activity = this
        (application as App).rootFlowCoordinator

        val navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        binding.bottomNavigation.navView.setupWithNavController(navController)
        // The URL is read when the destination changes, so it is the page the web view shows at
        // that moment, or null when there is no web view.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            navigator.destination.postValue(NavigatorDestination(destination, navigator.webView?.url?.getUrl()))
        }
        toolbar?.setNavigationOnClickListener { onBackPressed() }
        findViewById<SearchView>(R.id.search_view)?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                navigator.showSearchResult(query)
                return true
            }

            override fun onQueryTextChange(newText: String?) = false
        })
        findViewById<ImageView>(R.id.action_settings)?.setOnClickListener { navigator.showSettings() }

        val filter = IntentFilter().apply {
            addAction(MessageReceiver.ACTION_REACT_READY)
            addAction(MessageReceiver.ACTION_COMPARE_VERSION_READY)
            addAction(MessageReceiver.ACTION_SIGN_IN_CHANGED)
            addAction(MessageReceiver.ACTION_LOCALIZATION_UPDATE_STORE)
            addAction(MessageReceiver.ACTION_LOCALIZATION_UPDATE_COUNTRY)
        }
        // From API level 33 (TIRAMISU) the receiver is registered as not exported, so only
        // broadcasts from this app reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) registerReceiver(messageReceiver, filter, RECEIVER_NOT_EXPORTED)
        else registerReceiver(messageReceiver, filter)

        NetworkStatusHelper.onCreate(this)
        // Only a change to Available triggers a check; other statuses are ignored here.
        NetworkStatusHelper.observe(this) {
            if (it == NetworkStatus.Available) navigator.checkInternetStatus()
        }
        TrackingPrivacy.onCreate(applicationContext)
        Criteo.onCreate(this)
        // The id arrives asynchronously, and a null id is not sent.
        Adjust.getGoogleAdId(this) { id -> id?.let { RegisterDeviceRepository(applicationContext).setGoogleAdId(it).call() } }
        inAppMessageController.onCreate(this)
        // A non-null savedInstanceState means the activity was recreated, so the rating launch is
        // counted only on a fresh start.
        if (savedInstanceState == null) (application as App).rootFlowCoordinator.showRatingPopUp(false)
        // onCreate and onNewIntent both route their intent here, so a target URL opens whether or
        // not the activity already existed.
        handleTargetUrl(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleTargetUrl(intent)
    }

    override fun onResume() {
        super.onResume()
        TrackingPrivacy.onResume()
        Adjust.onResume()
        inAppMessageController.evaluateInAppMessages()
    }

    /**
     * In a tab whose history holds more than one page, back returns to the previous page.
     */
    override fun onBackPressed() {
        val destination = navigator.getNavController()?.currentDestination
        val item = navigator.getBottomNavigationView()?.let { it.menu.findItem(it.selectedItemId) }
        val history = item?.getHistoryStack()
        // Example: a tab history of A, B, C drops C, loads B and reposts the destination with B.
        // With one page left, or outside the four tab destinations, normal back handling runs.
        if (destination != null && destination.id in HISTORY_DESTINATIONS && history != null && history.size > 1) {
            history.removeAt(history.lastIndex)
            val url = history.last().url
            navigator.webView?.loadUrl(url.toString())
            navigator.destination.postValue(NavigatorDestination(destination, url))
        } else {
            super.onBackPressed()
        }
    }

    override fun onPause() {
        // Adjust is paused before the activity's own pause handling, the reverse of onResume,
        // where it resumes after.
        Adjust.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        unregisterReceiver(messageReceiver)
        // If another MainActivity has already registered itself with the navigator, its web view
        // and helpers are left alone.
        if (navigator.activity == this) {
            // The web view belongs to this activity: the next one builds its own.
            SwipeRefresh.destroyInstance()
            Manager.destroyInstance()
            navigator.webView = null
            navigator.activity = null
        }
        super.onDestroy()
    }

    /**
     * A URL handed in by an in-app message's "Shop now" opens in the web view.
     */
    private fun handleTargetUrl(intent: Intent?) {
        // Opens with showHomeWithoutState; an intent without the extra does nothing.
        intent?.getStringExtra(EXTRA_TARGET_URL)?.let { navigator.showHomeWithoutState(it) }
    }

    fun toggleSearchView(visibility: Int) {
        findViewById<View>(R.id.search_view)?.visibility = visibility
    }

    fun toggleSettingsImageView(visibility: Int) {
        findViewById<View>(R.id.action_settings)?.visibility = visibility
    }

    fun toggleBottomNavigation(visibility: Int) {
        val navView = binding.bottomNavigation.navView
        // Animates only on an actual change, and INVISIBLE and GONE both count as hidden.
        if (visibility == View.VISIBLE && navView.visibility != View.VISIBLE) navView.bottomNavigationSlideUp()
        else if (visibility != View.VISIBLE && navView.visibility == View.VISIBLE) navView.bottomNavigationSlideDown()
    }

    fun showBackArrowToolbar(show: Boolean) {
        supportActionBar?.setDisplayHomeAsUpEnabled(show)
    }

    /**
     * Opens the shop's search result page for the query in the web view.
     */
    fun searchAction(query: String) {
        // Built from the search path and query key in resources. Nothing loads while the navigator
        // has no web view.
        val url = UrlUtil.buildUrlForPath(getString(R.string.search_path), getString(R.string.search_query_key), query)
        navigator.webView?.loadUrl(url.toString())
    }

    /**
     * The page is ready: the progress dialog ends and the destination observers may update the UI.
     */
    fun handleOnReactReady() {
        ReactProgressBarDialog.destroy()
        navigator.isReactReady.postValue(true)
        updateTabConfiguration("ON_REACT_READY")
    }

    /**
     * Re-posts the current destination so the toolbar, search, settings and bottom navigation are
     * set again for it.
     */
    fun updateTabConfiguration(reason: String) {
        // Posting the same value again still notifies every active observer, on the main thread
        // after this call returns. With no destination yet, nothing happens.
        navigator.destination.value?.let { navigator.destination.postValue(it) }
    }

    /**
     * The nav host's first child fragment is taken as the foreground one; the result is null
     * before any fragment is added.
     */
    fun getForegroundFragment(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.fragments?.firstOrNull()

    companion object {
        // The four tab destinations whose back press walks the tab's page history.
        private val HISTORY_DESTINATIONS =
            listOf(R.id.destinationAccount, R.id.destinationBag, R.id.destinationHome, R.id.destinationWishlist)
        const val EXTRA_TARGET_URL = "io.gonative.android.zpxkli.debug.action.extra.TargetUrl"
    }
}

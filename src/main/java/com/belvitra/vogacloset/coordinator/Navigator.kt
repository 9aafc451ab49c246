/*
 * Holds app-wide navigation and status state for the attached main activity, and turns screen
 * requests into nav-controller moves. Every route finds the nav controller, host fragment or
 * bottom bar through the current activity, so calls made while no activity is attached do nothing.
 * LiveData fields carry readiness, maintenance and connectivity state, and connectivity is
 * refreshed by pings to the network library. Most destinations get their arguments as a bundle
 * with keys such as url_string and clear_args, while the onboarding methods swap fragments
 * directly inside the host fragment.
 */
package com.belvitra.vogacloset.coordinator

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.onNavDestinationSelected
import kotlinx.coroutines.Job

import com.quateno.sonarnet.InternetStatus
import com.quateno.sonarnet.SonarNet
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.belvitra.vogacloset.NavGraphDirections
import com.belvitra.vogacloset.R
import com.belvitra.vogacloset.app.App
import com.belvitra.vogacloset.domain.core.NavigatorDestination
import com.belvitra.vogacloset.domain.customer.Customer
import com.belvitra.vogacloset.domain.feed.FeedRepository
import com.belvitra.vogacloset.domain.feed.MenuItem
import com.belvitra.vogacloset.domain.RetrofitService
import com.belvitra.vogacloset.utils.navigation.safeNavigate
import com.belvitra.vogacloset.utils.navigator
import com.belvitra.vogacloset.view.activity.MainActivity
import com.belvitra.vogacloset.view.dialog.loadingstatus.ReactProgressBarDialog
import com.belvitra.vogacloset.view.splash.ui.SplashFragment
import com.belvitra.vogacloset.view.webview.WebViewFragment
import com.belvitra.vogacloset.webview.Manager
import com.belvitra.vogacloset.webview.WebView
import com.belvitra.vogacloset.webview.WebViewState

class Navigator(val customer: Customer) {

    var isAppConfiguration = false
    /**
     * Starts as null so observers can tell a value that is not yet known apart from false.
     */
    var isReactReady: MutableLiveData<Boolean?> = MutableLiveData(null)
    var destination: MutableLiveData<NavigatorDestination> = MutableLiveData()
    var homeAvailability = false
    var isMaintenanceModeState = false
    var isMaintenanceMode: MutableLiveData<Boolean?> = MutableLiveData(null)
    var networkAvailableState:InternetStatus? = null
    /**
     * postValue accepts updates from any thread, so the thread the ping callback arrives on does
     * not matter; a first ping is sent as soon as the navigator is built.
     */
    var isNetworkAvailable: MutableLiveData<InternetStatus> = MutableLiveData<InternetStatus>().also {
        SonarNet.ping(callback = { netStatus->
            it.postValue(netStatus)
        })
    }
    var cameraSearchIsAvailable: Boolean? = null
        set(value) {
            // Only the first true assignment while the value is still unset injects the camera
            // button script: null to true fires it, but true to true, or null to false and later
            // false to true, does not, because the field is no longer null.
            if (field == null && value == true) {
                webView?.apply {
                    // Script errors are recorded to Crashlytics instead of propagating, so the new
                    // value is still stored below.
                    try {
                        loadUrl(
                            "javascript: window." + Manager.javascriptInterfaceName + ".viewCameraSearchBtn(\"header\");"
                        )
                    } catch (e: java.lang.Exception) {
                        Firebase.crashlytics.recordException(e)
                    }
                }
            }
            field = value
        }
    var progressBarDialog = false
    var webView: WebView? = null
    /**
     * Built once per navigator from the Retrofit service instance.
     */
    val feedRepository = FeedRepository(RetrofitService.getInstance())
    var localizationChanged = false
    var internetAccessJob: Job? = null

    var activity: MainActivity? = null
        set(value) {
            // Detaching the activity tears down the progress dialog before the reference is
            // cleared.
            if (value == null) {
                ReactProgressBarDialog.destroy()
            }
            field = value
        }
    /**
     * Each lookup goes through the current activity and returns null when none is attached.
     */
    fun getNavController(): NavController? = activity?.findNavController(R.id.nav_host_fragment)
    fun getNavHostFragment(): Fragment? = activity?.supportFragmentManager?.findFragmentById(R.id.nav_host_fragment)
    fun getBottomNavigationView(): BottomNavigationView? = activity?.findViewById(R.id.nav_view)

    /**
     * Replaces the host fragment's content with a web view fragment. After the commit it checks
     * the home tab, navigates to it and passes the resulting current destination to onCommit. The
     * callback is skipped if it is null or if there is no current destination.
     */
    fun showOnboardHome(onCommit: ((NavDestination) -> Unit)?) {
        val navHostFragment = getNavHostFragment()
        // commitAllowingStateLoss lets the swap run even after the activity's state is saved, at
        // the cost of that change not being restored.
        navHostFragment?.childFragmentManager
            ?.beginTransaction()
            ?.replace(R.id.nav_host_fragment, WebViewFragment())
            ?.runOnCommit {
                getBottomNavigationView()?.menu
                    ?.findItem(R.id.destinationHome)?.apply {
                        isChecked = true
                        onNavDestinationSelected(navHostFragment.findNavController())
                    }
                if (onCommit != null) {
                    getNavController()?.currentDestination?.apply {
                        onCommit.invoke(this)
                    }
                }
            }
            ?.commitAllowingStateLoss()
    }

    /**
     * Swaps in the splash fragment the same way and calls onCommit, if given, once the transaction
     * commits.
     */
    fun showOnboardSplash(onCommit: (() -> Unit)?) {
        getNavHostFragment()?.childFragmentManager?.beginTransaction()?.apply {
            replace(R.id.nav_host_fragment, SplashFragment())
                ?.runOnCommit {
                    onCommit?.invoke()
                }
        }?.commitAllowingStateLoss()
    }

    /**
     * Routes to home with the given url; the bundle carries url_string and a clear_args flag for
     * the destination to read.
     */
    fun showHomeWithoutState(urlString: String) {
        getNavController()?.apply {
            safeNavigate(
                NavGraphDirections.actionHomeWithoutState(),
                bundleOf(
                    "url_string" to urlString,
                    "clear_args" to true
                )
            )
        }
    }

    fun showCategories() {
        getNavController()?.apply {
            safeNavigate(
                NavGraphDirections.actionToDestinationCategories(),
            )
        }
    }

    /**
     * Passes the whole menu item under menu_item, so MenuItem must be a type that bundleOf can
     * store, or bundleOf throws.
     */
    fun showCategorySub(menuItem: MenuItem) {
        getNavController()?.apply {
            safeNavigate(
                NavGraphDirections.actionToDestinationCategoriesSub(),
                bundleOf(
                    "menu_item" to menuItem,
                )
            )
        }
    }

    fun showCategoryWebView(urlString: String) {
        getNavController()?.apply {
            safeNavigate(
                NavGraphDirections.actionToDestinationCategoriesWebView(),
                bundleOf(
                    "url_string" to urlString,
                    "clear_args" to true
                )
            )
        }
    }

    fun showSettings() {
        getNavController()?.apply {
            safeNavigate(
                NavGraphDirections.actionToDestinationSettings(),
            )
        }
    }

    /**
     * Opens the settings web view in the Additional state with the help url.
     */
    fun helpSelected(urlString: String) {
        getNavController()?.apply {
            safeNavigate(
                NavGraphDirections.actionToDestinationSettingsWebView(),
                bundleOf(
                    "webview_state" to WebViewState.Additional,
                    "url_string" to urlString
                )
            )
        }
    }

    /**
     * A null or empty store only sets the menu reload flags and navigates home with
     * ignore_push_to_history. Any other store also saves the url as App.initialUrlString, clears
     * isAppConfiguration on the navigator taken from the activity, and recreates the activity.
     */
    fun preferenceChanged(urlString: String, store: String?) {
        when {
            store == null || store.isEmpty() -> {
                App.reloadMenu = true
                App.destinationMenuToRoot = true

                getNavController()?.apply {
                    safeNavigate(
                        NavGraphDirections.actionHomeWithoutState(),
                        bundleOf(
                            "url_string" to urlString,
                            "ignore_push_to_history" to true,
                            "clear_args" to true
                        )
                    )
                }
            }
            else -> {
                App.reloadMenu = true
                App.destinationMenuToRoot = true
                // Stored only in this branch, which is the one that rebuilds the activity.
                App.initialUrlString = urlString

                getNavController()?.apply {
                    safeNavigate(
                        NavGraphDirections.actionHomeWithoutState(),
                        bundleOf(
                            "url_string" to urlString,
                            "ignore_push_to_history" to true,
                            "clear_args" to true
                        )
                    )
                }

                activity?.navigator?.apply {
                    isAppConfiguration = false
                }

                activity?.recreate()
            }
        }
    }

    /**
     * Dispatches on the current destination. On categories it opens the category web view with the
     * query. On that web view it hands the query to the activity's search. Anywhere else it first
     * selects the categories tab.
     */
    fun showSearchResult(searchQuery: String) {
        when (getNavController()?.currentDestination?.id) {
            R.id.destinationCategories -> {
                getNavController()?.apply {
                    safeNavigate(
                        NavGraphDirections.actionToDestinationCategoriesWebView(),
                        bundleOf(
                            "search_query" to searchQuery,
                            "clear_args" to true
                        )
                    )
                }
            }
            R.id.destinationCategoriesWebView -> {
                activity?.searchAction(query = searchQuery)
            }
            else -> {
                // Checks the categories tab, navigates to it, then calls this method again so the
                // query is handled by the categories branch. If the bar or the item is missing,
                // the miss is recorded to Crashlytics instead.
                getBottomNavigationView()?.menu
                ?.findItem(R.id.destinationCategories)
                ?.apply {
                    isChecked = true
                    onNavDestinationSelected(getNavController()!!)
                    showSearchResult(searchQuery)
                }
                    ?:Firebase.crashlytics.recordException(Exception("Menu categories not found."))
            }
        }
    }

    /**
     * Camera results open on home rather than the category web view, with the same url_string and
     * clear_args bundle as showHomeWithoutState.
     */
    fun showCameraSearchResult(url: String) {
        getNavController()?.apply {
            safeNavigate(
                NavGraphDirections.actionHomeWithoutState(),
                bundleOf(
                    "url_string" to url,
                    "clear_args" to true
                )
            )
        }
    }

    /**
     * Sends a fresh ping and posts its result to isNetworkAvailable, the same path the initial
     * ping takes.
     */
    fun checkInternetStatus(){
        SonarNet.ping(callback = {status->
            isNetworkAvailable.postValue(status)
        })
    }
}

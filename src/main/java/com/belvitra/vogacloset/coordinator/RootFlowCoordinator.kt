/*
 * Drives the app's top-level screen from three LiveData streams on the navigator: network status,
 * maintenance mode and the current destination. Going online runs the app version check, which
 * sends the user either to the onboarding splash with an update modal or to onboarding home. Going
 * offline swaps the nav host content for an offline screen and tears down the WebView singletons.
 * Each destination change sets the visibility of the search view, settings icon, bottom navigation
 * and back arrow, but only when not in maintenance mode, when online and when React is ready. All
 * three observers are registered with observeForever in init and are not removed in this class.
 */
package com.belvitra.vogacloset.coordinator

import android.content.pm.ShortcutManager
import android.view.View
import com.quateno.sonarnet.InternetStatus
import com.belvitra.vogacloset.NavGraphDirections
import com.belvitra.vogacloset.R
import com.belvitra.vogacloset.domain.compareversion.AppVersionsRepository
import com.belvitra.vogacloset.domain.core.NavigatorDestination
import com.belvitra.vogacloset.utils.getUrl
import com.belvitra.vogacloset.utils.isExternalDomain
import com.belvitra.vogacloset.utils.navigation.safeNavigate
import com.belvitra.vogacloset.utils.view.getHistoryStack
import com.belvitra.vogacloset.view.dialog.loadingstatus.ReactProgressBarDialog
import com.belvitra.vogacloset.view.dialog.updatemodal.Listener
import com.belvitra.vogacloset.view.dialog.updatemodal.UpdateModal
import com.belvitra.vogacloset.view.network.ui.OfflineFragment
import com.belvitra.vogacloset.webview.Manager
import com.belvitra.vogacloset.webview.widget.SwipeRefresh
import com.belvitra.vogacloset.view.swiperefreshlayout.SwipeRefreshLayoutWidget

class RootFlowCoordinator(
    private val navigator: Navigator,
    private val onboardCoordinator: OnboardFlowCoordinator,
    private val appVersionsRepository: AppVersionsRepository,
) {
    init {
        // The last handled status is kept in networkAvailableState, so a repeated emission of the
        // same status is ignored and start or showOffline runs once per change of status.
        navigator.isNetworkAvailable.observeForever {
            if (navigator.networkAvailableState == it) return@observeForever

            if (it == InternetStatus.INTERNET) {
                start()

                // Show the progress dialog only once.
                navigator.activity?.apply {
                    // This class only ever sets progressBarDialog to true, so a later reconnection
                    // runs start again without launching a second dialog.
                    if (navigator.progressBarDialog.not()) {
                        ReactProgressBarDialog.onCreate(this, this).launchIndeterminate()
                        navigator.progressBarDialog = true
                    }
                }
            } else {
                showOffline()
            }
            navigator.networkAvailableState = it
        }

        navigator.isMaintenanceMode.observeForever { maintenanceMode ->
            maintenanceMode?.let {
                navigator.activity?.apply {
                    // While offline, maintenance changes are ignored so the offline screen keeps
                    // control of the chrome.
                    if (navigator.isNetworkAvailable.value == InternetStatus.NO_INTERNET) return@observeForever

                    // Entering maintenance hides all chrome; leaving it replays the destination so
                    // the destination observer below rebuilds the chrome.
                    if (it) {
                        toggleSearchView(View.GONE)
                        toggleSettingsImageView(View.GONE)
                        toggleBottomNavigation(View.GONE)
                        showBackArrowToolbar(false)
                    } else {
                        // Captured before posting null. With postValue, only the last value posted
                        // before the main thread runs is dispatched, so observers may see only
                        // currentDestination.
                        val currentDestination = navigator.destination.value

                        // Re-emit the current destination so its observers refresh the UI.
                        navigator.destination.postValue(null)
                        navigator.destination.postValue(currentDestination)
                    }
                }
            }
        }

        // Returns early during maintenance or when offline, and does nothing for a null
        // destination, such as the one posted by the maintenance replay.
        navigator.destination.observeForever { navigation ->
            if (navigator.isMaintenanceModeState) return@observeForever

            navigation?.let {
                navigator.activity?.apply {
                    if (navigator.isNetworkAvailable.value == InternetStatus.NO_INTERNET) return@observeForever

                    // The toolbar is shown once isReactReady holds any non-null value, even false;
                    // everything below changes only when it is true.
                    navigator.isReactReady.value?.let { toolbar?.visibility = View.VISIBLE }

                    if (navigator.isReactReady.value == true) {

                        // Search is shown only on bag, categories and home, unless the URL
                        // is external or its path matches one of the search-disabled patterns.
                        toggleSearchView(
                            when (navigation.destination.id) {
                                R.id.destinationBag, R.id.destinationCategories, R.id.destinationCategoriesWebView, R.id.destinationHome -> {
                                    if (navigation.url?.isExternalDomain() == true) View.GONE
                                    else {
                                        val path = navigation.url?.path
                                        // Each regex must match the whole path. For example, a
                                        // home URL whose path matches one entry of
                                        // regexSearchDisablePath hides search; if the array cannot
                                        // be read, search stays visible.
                                        if (path == null) View.VISIBLE
                                        else resources?.getStringArray(R.array.regexSearchDisablePath)?.let { regexes ->
                                            if (regexes.any { regex -> regex?.toRegex()?.matches(path) == true }) View.GONE
                                            else View.VISIBLE
                                        } ?: View.VISIBLE
                                    }
                                }

                                else -> View.GONE
                            }
                        )

                        // The settings icon appears only on the account destination.
                        toggleSettingsImageView(if (navigation.destination.id == R.id.destinationAccount) View.VISIBLE else View.GONE)

                        toggleBottomNavigation(
                            when (navigation.destination.id) {
                                R.id.destinationBag -> {
                                    // Falls back to the WebView's current URL when the destination
                                    // carries none; with neither, the path is empty.
                                    val navigationUrl = navigation.url ?: navigator.webView?.url?.getUrl()
                                    // Regex.matches needs a full match of the path, not a match
                                    // somewhere inside it.
                                    val checkout = navigator.activity!!.resources.getString(R.string.regexCheckout)
                                        .toRegex().matches(navigationUrl?.path.orEmpty())
                                    val checkoutSuccess = navigator.activity!!.resources.getString(R.string.regexCheckoutSuccess)
                                        .toRegex().matches(navigationUrl?.path.orEmpty())

                                    // Hidden during checkout and on external pages, shown again once the checkout succeeds.
                                    if (navigator.activity == null || checkoutSuccess ||
                                        (!checkout && navigation.url?.isExternalDomain() != true)
                                    ) {
                                        // For example, a checkout path that is not the success
                                        // path gives GONE, and so does a non-checkout external
                                        // URL; the success path, or a non-checkout path on the
                                        // app's own domain, gives VISIBLE.
                                        View.VISIBLE
                                    } else View.GONE
                                }

                                // Settings destinations always hide the bottom navigation.
                                R.id.destinationSettings, R.id.destinationSettingsWebView -> {
                                    View.GONE
                                }

                                else -> View.VISIBLE
                            }
                        )

                        when (navigation.destination.id) {
                            R.id.destinationAccount, R.id.destinationBag, R.id.destinationHome, R.id.destinationWishlist -> {
                                navigator.getBottomNavigationView()?.apply {
                                    // On top-level tabs the arrow shows when the selected item's
                                    // history stack has more than one entry. If the selected item
                                    // is not found, the arrow is left as it is; it is hidden only
                                    // when there is no bottom navigation view.
                                    menu.findItem(selectedItemId)?.let { item ->
                                        showBackArrowToolbar(item.getHistoryStack().size > 1)
                                    }
                                } ?: showBackArrowToolbar(false)
                            }

                            // Nested pages always show a back arrow; destinations not listed here
                            // leave it untouched.
                            R.id.destinationCategoriesWebView, R.id.destinationSettings, R.id.destinationSettingsWebView -> {
                                showBackArrowToolbar(true)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The version check result picks the path through the listener callbacks below; no navigation
     * happens until one of them fires.
     */
    private fun start() {
        UpdateModal().instance(appVersionsRepository).onListener(object : Listener {
            override fun onUnsupported(updateModal: UpdateModal) {
                ReactProgressBarDialog.destroy()

                // Dynamic shortcuts are removed so the unsupported version cannot be entered
                // through them.
                navigator.activity?.getSystemService(ShortcutManager::class.java)?.removeAllDynamicShortcuts()

                navigator.showOnboardSplash {
                    navigator.activity?.let {
                        updateModal.show(it.supportFragmentManager, UpdateModal.TAG)
                    }
                }
            }

            override fun onSupported(updateModal: UpdateModal) {
                // A destination is posted only if homeAvailability was already true; the flag is
                // then set, so the first call posts nothing when the flag starts false and every
                // later call posts the WebView's current URL.
                navigator.showOnboardHome { destination ->
                    if (navigator.homeAvailability) {
                        navigator.destination.postValue(NavigatorDestination(destination, navigator.webView?.url?.getUrl()))
                    }
                    navigator.homeAvailability = true
                }
            }

            override fun onUndefined(updateModal: UpdateModal) {
                // Handled the same way as a supported version.
                navigator.showOnboardHome { destination ->
                    if (navigator.homeAvailability) {
                        navigator.destination.postValue(NavigatorDestination(destination, navigator.webView?.url?.getUrl()))
                    }
                    navigator.homeAvailability = true
                }
            }
        }).checkAppVersion()
    }

    private fun showOffline() {
        // showOfflineFragment is passed to safeNavigate as its callback and is also called
        // directly right after it.
        navigator.getNavController()?.apply {
            safeNavigate(NavGraphDirections.actionHomeWithoutState()) {
                showOfflineFragment()
            }
            showOfflineFragment()
        }
    }

    private fun showOfflineFragment() {
        // The nav host content is replaced outside the nav graph. Cleanup runs in runOnCommit, so
        // the WebView singletons are destroyed only once the offline fragment is in place, and
        // commitAllowingStateLoss lets the commit happen even after the activity has saved its
        // state.
        navigator.getNavHostFragment()?.childFragmentManager?.let { childFragmentManager ->
            childFragmentManager.beginTransaction()?.replace(R.id.nav_host_fragment, OfflineFragment())
                ?.runOnCommit {
                    // Dispose all instances of WebView existence.
                    SwipeRefresh.destroyInstance()
                    SwipeRefreshLayoutWidget.destroyInstance()
                    Manager.destroyInstance()
                    navigator.webView?.stopLoading()
                    // Cleared so later reads of navigator.webView, such as the bag URL fallback,
                    // see null.
                    navigator.webView = null
                    navigator.activity?.toggleSearchView(View.GONE)
                    navigator.activity?.toggleSettingsImageView(View.GONE)
                    navigator.activity?.toggleBottomNavigation(View.GONE)
                }
                ?.commitAllowingStateLoss()
        }
    }

    /**
     * Delegates straight to the onboarding coordinator.
     */
    fun showRatingPopUp(ignorePrompt: Boolean) {
        onboardCoordinator.showRatingPopUp(ignorePrompt)
    }
}

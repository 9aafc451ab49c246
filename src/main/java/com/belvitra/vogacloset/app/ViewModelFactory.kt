/*
 * Maps each requested ViewModel class to its constructor. It passes the navigator's feed
 * repository and method references bound to the App's lazily created coordinators.
 */
package com.belvitra.vogacloset.app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belvitra.vogacloset.view.categories.CategoriesViewModel
import com.belvitra.vogacloset.view.categoriessub.CategoriesSubViewModel
import com.belvitra.vogacloset.view.network.OfflineViewModel
import com.belvitra.vogacloset.view.settings.SettingsViewModel
import com.belvitra.vogacloset.view.splash.SplashViewModel
import com.belvitra.vogacloset.view.splash.viewmodel.SplashViewModel as OnboardSplashViewModel

/**
 * Builds each ViewModel with the feed repository and the coordinator callbacks it asks for.
 */
class ViewModelFactory(private val app: App) : ViewModelProvider.Factory {
    /**
     * The unchecked cast at the end holds because each branch builds an instance of the class it
     * matched; any other class throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Reading this forces the navigator to be created if nothing has done so yet.
        val repository = app.navigator.feedRepository
        // Classes are compared by identity. Both splash ViewModels share a simple name but are
        // distinct classes, told apart here by the import alias.
        return when (modelClass) {
            CategoriesViewModel::class.java -> CategoriesViewModel(
                repository, app.categoriesFlowCoordinator::showErrorMessage, app.categoriesFlowCoordinator::onCategorySelected
            )
            CategoriesSubViewModel::class.java -> CategoriesSubViewModel(repository, app.categoriesFlowCoordinator::onCategorySelected)
            SettingsViewModel::class.java -> SettingsViewModel(
                repository,
                app.settingsFlowCoordinator::showErrorMessage,
                app.settingsFlowCoordinator::onHelpSelected,
                app.settingsFlowCoordinator::onPreferenceChanged
            )
            OfflineViewModel::class.java -> OfflineViewModel(
                app.onboardFlowCoordinator::showMessage, app.onboardFlowCoordinator::retryNetworkConnection
            )
            SplashViewModel::class.java -> SplashViewModel(repository)
            OnboardSplashViewModel::class.java -> OnboardSplashViewModel(app.navigator, repository)
            else -> throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
        } as T
    }
}

/*
 * Loads the feed once when it is created and publishes its settings part through LiveData for the
 * settings screen. User actions are not handled here; they are passed to the callbacks given in
 * the constructor.
 */
package com.belvitra.vogacloset.view.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.belvitra.vogacloset.R
import com.belvitra.vogacloset.domain.feed.Feed
import com.belvitra.vogacloset.domain.feed.FeedRepository
import com.belvitra.vogacloset.domain.feed.HelpItem
import com.belvitra.vogacloset.domain.feed.SettingsInstance
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SettingsViewModel(private val repository: FeedRepository,
                                private var showErrorMessage: ((Int) -> Unit)?,
                                private var onHelpSelected: ((HelpItem) -> Unit)?,
                                private var onPreferenceChanged: ((String, String?) -> Unit)?)
: ViewModel() {
    /**
     * This is written around each request but never exposed.
     */
    private val loading = MutableLiveData<Boolean>()
    val settings = MutableLiveData<SettingsInstance>()

    /**
     * Loading starts at construction, so the settings are fetched once per ViewModel, not once per
     * view.
     */
    init {
        loadSettings()
    }

    override fun onCleared() {
        super.onCleared()
        // getFeed is called again here, and cancel is applied to the Call it returns.
        repository.getFeed()?.cancel()
    }

    private fun loadSettings() {
        loading.postValue(true)
        repository.getFeed()?.enqueue(object : Callback<Feed>{
            override fun onResponse(call: Call<Feed>, response: Response<Feed>) {
                // If the body or its get() result is null, nothing is posted, so the screen stays
                // empty and no error is shown. Either way, loading is cleared.
                response.body()?.get()?.let { settings.postValue(it.settings) }
                loading.postValue(false)
            }

            override fun onFailure(call: Call<Feed>, t: Throwable) {
                // On a network or conversion failure, the UI gets a string resource id to show,
                // and the exception goes to Crashlytics.
                showErrorMessage!!(R.string.error_view_model_settings)
                loading.postValue(false)
                Firebase.crashlytics.recordException(t)
            }

        })
    }

    /**
     * These two methods only forward to the injected callbacks, so navigation and locale changes
     * happen outside this class.
     */
    fun helpSelected(helpItem: HelpItem) {
        onHelpSelected!!(helpItem)
    }

    fun preferenceChanged(urlString: String, store: String?) {
        onPreferenceChanged!!(urlString, store)
    }
}

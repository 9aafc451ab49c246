/*
 * Fetches the feed once per view model instance and publishes the feed settings' splash image list
 * through LiveData. A loading flag is posted around the request, and failures are only reported to
 * Crashlytics.
 */
package com.belvitra.vogacloset.view.splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.belvitra.vogacloset.domain.feed.Feed
import com.belvitra.vogacloset.domain.feed.FeedRepository
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SplashViewModel(private val repository: FeedRepository) : ViewModel() {

    private val loading: MutableLiveData<Boolean> = MutableLiveData()
    fun getImages(): MutableLiveData<List<String>> {
        return images
    }

    private val images: MutableLiveData<List<String>> = MutableLiveData()

    /**
     * Runs once at creation, so a view model kept across configuration changes does not fetch
     * again.
     */
    init {
        getSplashImage()
    }

    override fun onCleared() {
        super.onCleared()
        repository.getFeed()?.cancel()
    }

    private fun getSplashImage() {
        loading.postValue(true)
        repository.getFeed()?.enqueue(object : Callback<Feed?> {
            override fun onResponse(call: Call<Feed?>, response: Response<Feed?>) {
                val feed = response.body()
                val instance = feed?.get()
                // A null body, null feed content or null splash list leaves images unchanged, so
                // observers receive nothing.
                if (instance != null && instance.settings.splashImages != null) {
                    images.postValue(instance.settings.splashImages)
                }
                loading.postValue(false)
            }

            // On failure images keeps its last value, which is none if no earlier request
            // succeeded.
            override fun onFailure(call: Call<Feed?>, t: Throwable) {
                loading.postValue(false)
                Firebase.crashlytics.recordException(t)
            }
        })
    }
}

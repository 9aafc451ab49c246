/*
 * Supplies splash image URLs to the splash screen, starting as soon as the view model is
 * constructed. A feed already cached in the repository is used directly. Otherwise the feed is
 * requested, its unwrapped instance is stored back in the repository, and its splash list is
 * posted, or an empty list when it has none.
 */
package com.belvitra.vogacloset.view.splash.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.belvitra.vogacloset.coordinator.Navigator
import com.belvitra.vogacloset.domain.feed.Feed
import com.belvitra.vogacloset.domain.feed.FeedInstance
import com.belvitra.vogacloset.domain.feed.FeedRepository

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SplashViewModel(private val navigator: Navigator,
					  private val repository: FeedRepository) : ViewModel() {
	private val loading = MutableLiveData<Boolean>()
	val images = MutableLiveData<List<String>>()

	init {
		getSplashImage()
	}

	private fun getSplashImage() {
		repository.feed?.let {
			images.postValue(it.settings.splashImages)
			loading.postValue(false)
		} ?: kotlin.run {
			loading.postValue(true)
			repository.getFeed("Splash", object : Callback<Feed> {
				override fun onFailure(call: Call<Feed>, t: Throwable) {
					loading.postValue(false)
				}

				override fun onResponse(call: Call<Feed>, response: Response<Feed>) {
					// A missing body or a null get() posts no image list, so observers are not
					// notified, though loading still resets.
					response.body()?.let { feed ->
						feed.get()?.let { instance ->
							repository.setFeed(instance)
							images.postValue(instance.settings.splashImages ?: listOf())
						}
					}
					loading.postValue(false)
				}
			})
		}
	}
}

/*
 * Fetches the feed from the retrofit service, tagged with the current country code and the user
 * agent, and keeps the last feed that arrived. The tagged getFeed logs the request and enqueues it
 * asynchronously. preloadFeed passes a successful body through get() into setFeed, while failures
 * are ignored and leave the earlier feed in place.
 */
package com.belvitra.vogacloset.domain.feed

import com.belvitra.vogacloset.domain.RetrofitService
import com.belvitra.vogacloset.helper.UserAgentHelper
import com.belvitra.vogacloset.utils.Debug
import com.belvitra.vogacloset.utils.Localization

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FeedRepository(private val retrofitService: RetrofitService) {
    /**
     * Builds a new Call each time, and the country is read from Localization when the call is
     * made, so a newly saved country applies to the next request.
     */
    fun getFeed(): Call<Feed> =
        retrofitService.getFeed(
            "country_code=${Localization.countryCode}",
            UserAgentHelper.getUserAgent()
        )

    /**
     * The last feed kept through setFeed; null until one arrives.
     */
    var feed: FeedInstance? = null
        private set

    fun setFeed(instance: FeedInstance) {
        feed = instance
    }

    fun getFeed(tag: String, callback: Callback<Feed>) {
        Debug.w(tag, "Log -> Feed request")
        getFeed().enqueue(callback)
    }

    /**
     * Fetches the feed again and keeps it, e.g. after the country changed.
     */
    fun preloadFeed() {
        getFeed("Preload", object : Callback<Feed> {
            override fun onResponse(call: Call<Feed>, response: Response<Feed>) {
                // A missing body, or a null from get(), leaves the stored feed unchanged.
                response.body()?.get()?.let { setFeed(it) }
            }

            override fun onFailure(call: Call<Feed>, t: Throwable) {}
        })
    }
}

package com.belvitra.vogacloset.domain.feed

import com.belvitra.vogacloset.domain.RetrofitService
import com.belvitra.vogacloset.helper.UserAgentHelper
import com.belvitra.vogacloset.utils.Localization

import retrofit2.Call

class FeedRepository(private val retrofitService: RetrofitService) {
    /**
     * Country is sent as a ready-made "country_code=..." string, read anew on each call.
     */
    fun getFeed(): Call<Feed> =
        retrofitService.getFeed(
            "country_code=${Localization.countryCode}",
            UserAgentHelper.getUserAgent()
        )
}

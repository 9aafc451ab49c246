package com.belvitra.vogacloset.domain.feed

import com.google.gson.annotations.SerializedName

/**
 * The feed endpoint's answer; its result is null when the shop sends none.
 */
data class Feed(
    @SerializedName("result") val result: FeedInstance?
) {
    fun get(): FeedInstance? = result
}

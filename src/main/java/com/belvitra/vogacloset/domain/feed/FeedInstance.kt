package com.belvitra.vogacloset.domain.feed

import com.google.gson.annotations.SerializedName

/**
 * The shop's menu tree and its settings (countries, languages, help pages, splash images).
 */
data class FeedInstance(
    @SerializedName("menu") val menu: List<MenuItem>,
    @SerializedName("settings") val settings: SettingsInstance
)

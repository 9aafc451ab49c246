/*
 * Gson-mapped settings payload bundling help and localization trees with an optional list of
 * splash image strings.
 */
package com.belvitra.vogacloset.domain.feed

import com.google.gson.annotations.SerializedName

data class SettingsInstance(
    @SerializedName("helps") val helps: List<HelpItem>,
    @SerializedName("localization") val localization: List<LocalizationItem>,
    @SerializedName("splash_images") val splashImages: List<String>?
)

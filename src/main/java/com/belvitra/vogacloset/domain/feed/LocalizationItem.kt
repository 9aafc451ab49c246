/*
 * Gson-mapped localization entry holding name, value, type, path key and URL, plus optional nested
 * entries of the same shape forming a tree.
 */
package com.belvitra.vogacloset.domain.feed

import com.google.gson.annotations.SerializedName

data class LocalizationItem(
    @SerializedName("name") val name: String,
    @SerializedName("value") val value: String,
    @SerializedName("type") val type: String,
    @SerializedName("path_key") val pathKey: String,
    @SerializedName("url") val url: String,
    @SerializedName("values") val values: List<LocalizationItem>?
)

/*
 * Gson-mapped help entry with a name, a URL and optional nested entries forming a tree.
 */
package com.belvitra.vogacloset.domain.feed

import com.google.gson.annotations.SerializedName

data class HelpItem(
    @SerializedName("name") val name: String,
    @SerializedName("url") val url: String,
    @SerializedName("values") val values: List<HelpItem>?
)

/*
 * Gson-mapped highlighting event pairing an item with its path, both required strings.
 */
package com.belvitra.vogacloset.domain.core

import com.google.gson.annotations.SerializedName
import com.belvitra.vogacloset.utils.JSONConvertible

data class HighlightingEvent(
    @SerializedName("item")
    val item: String,
    @SerializedName("path")
    val path: String
) : JSONConvertible

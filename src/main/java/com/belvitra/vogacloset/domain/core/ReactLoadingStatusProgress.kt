/*
 * Current and total counts of a load, mapped from the JSON keys current and total, with a readable
 * toString for logs.
 */
package com.belvitra.vogacloset.domain.core

import com.google.gson.annotations.SerializedName
import com.belvitra.vogacloset.utils.JSONConvertible

data class ReactLoadingStatusProgress(
    @SerializedName("total") val total: Int,
    @SerializedName("current") val current: Int
): JSONConvertible {
    override fun toString(): String {
        return "Progress. Current: $current, Total: $total"
    }
}

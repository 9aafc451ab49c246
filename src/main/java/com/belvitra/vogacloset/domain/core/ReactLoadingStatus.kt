/*
 * A loading status read from JSON under the keys loadIsFailed and progress. It pairs a failure
 * flag with current and total counts, and toString gives a readable log line.
 */
package com.belvitra.vogacloset.domain.core

import com.google.gson.annotations.SerializedName
import com.belvitra.vogacloset.utils.JSONConvertible

data class ReactLoadingStatus(
    @SerializedName("loadIsFailed") val loadIsFailed: Boolean,
    @SerializedName("progress") val progress: ReactLoadingStatusProgress
): JSONConvertible {
    override fun toString(): String {
        return "LoadingStatus. Load Is Failed: $loadIsFailed, Progress: $progress"
    }
}

/*
 * Decides whether the running version, written as 4.5.1, may run, given a minimum version and a
 * block list mapped from JSON. isAtLeast checks a sentinel, a missing minimum and the block list
 * in turn, then falls back to compareVersionNames for a numeric comparison.
 */
package com.belvitra.vogacloset.domain.compareversion

import com.google.gson.annotations.SerializedName
import com.belvitra.vogacloset.utils.Debug
import com.belvitra.vogacloset.utils.JSONConvertible

open class AppVersion(
    @SerializedName("aws_waf_url") var awsWafUrl: String?,
    @SerializedName("minimum_supported_version") val requiredVersion: String?,
    @SerializedName("unsupported_versions") val unsupportedVersions: List<String>,
    @SerializedName("tab_items_route_path") val tabItemsRoutePath: List<TabItemRoutePath>?
) : JSONConvertible {

    fun isAtLeast(): AppVersionState {
        Debug.w(javaClass.simpleName, "App Version Check: Required version: $requiredVersion, Current version: 4.5.1")

        // The sentinel 0.0.0 is checked first and yields Default rather than Supported.
        if (requiredVersion == "0.0.0") {
            return AppVersionState.Default
        }

        // No minimum version given: treat the current version as supported
        if (requiredVersion.isNullOrEmpty()) {
            return AppVersionState.Supported
        }

        // An exact match in the block list wins even when the version meets the minimum.
        unsupportedVersions.forEach {
            if (it == "4.5.1") {
                return AppVersionState.Unsupported
            }
        }

        // requiredVersion is non-null here because the empty check returned early; against 4.6 the
        // second parts give 5 < 6, so -1 and Unsupported.
        val result = compareVersionNames("4.5.1", requiredVersion)

        return if (result >= 0) {
            AppVersionState.Supported
        } else {
            AppVersionState.Unsupported
        }
    }

    /**
     * Compares dot-separated numeric parts left to right and returns -1, 0 or 1; a non-numeric
     * part makes Integer.valueOf throw NumberFormatException.
     */
    private fun compareVersionNames(oldVersionName: String, newVersionName: String): Int {
        var result = 0
        val oldNumbers = oldVersionName.split(".").toTypedArray()
        val newNumbers = newVersionName.split(".").toTypedArray()
        // To avoid IndexOutOfBounds
        val maxIndex = oldNumbers.size.coerceAtMost(newNumbers.size)
        for (i in 0 until maxIndex) {
            val oldVersionPart = Integer.valueOf(oldNumbers[i])
            val newVersionPart = Integer.valueOf(newNumbers[i])
            if (oldVersionPart < newVersionPart) {
                result = -1
                break
            } else if (oldVersionPart > newVersionPart) {
                result = 1
                break
            }
        }
        // If versions are the same so far, but they have different length...
        if (result == 0 && oldNumbers.size != newNumbers.size) {
            result = if (oldNumbers.size > newNumbers.size) 1 else -1
        }
        return result
    }

    override fun toString(): String =
        "AppVersion(awsWafUrl=$awsWafUrl, requiredVersion=$requiredVersion, unsupportedVersions=$unsupportedVersions, tabItemsRoutePath=$tabItemsRoutePath)"
}

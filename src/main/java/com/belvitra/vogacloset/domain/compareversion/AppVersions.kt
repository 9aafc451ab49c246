/*
 * Holds version rules parsed from JSON and decides whether the built-in version 4.0.8 may still
 * run. isAtLeast checks the ban list first, then compares dot-separated numbers against the
 * minimum with compareVersionNames. A null minimum counts as supported and an empty one as
 * undefined, which is the state UndefinedAppVersions produces.
 */
package com.belvitra.vogacloset.domain.compareversion

import com.google.gson.annotations.SerializedName
import com.belvitra.vogacloset.utils.JSONConvertible

open class AppVersions(
    @SerializedName("minimum_supported_version")
    val requiredVersion: String?,
    @SerializedName("unsupported_versions")
    val unsupportedVersions: List<String>
): JSONConvertible {
    /**
     * Example: minimum 4.1 gives -1 at the second part, so Unsupported; minimum 4.0 ties on the
     * shared parts and 4.0.8 is longer, so Supported.
     */
    fun isAtLeast(): AppVersionsState {
        if (requiredVersion == null) {
            return AppVersionsState.Supported
        }

        if (requiredVersion.isEmpty()) {
            return AppVersionsState.Undefined
        }

        for (version in unsupportedVersions) {
            if (version == "4.0.8") {
                return AppVersionsState.Unsupported
            }
        }

        val comparisonState = compareVersionNames("4.0.8", requiredVersion)

        return if (comparisonState >= 0) {
            AppVersionsState.Supported
        } else {
            AppVersionsState.Unsupported
        }
    }

    override fun toString(): String {
        return "AppVersions. Required Version: $requiredVersion, Unsupported Versions: $unsupportedVersions"
    }

    /**
     * Returns -1, 0 or 1 from the first differing numeric part, so 4.0.8 against 4.0.0 gives 1 at
     * the third part. A part that is not a plain integer makes toInt throw NumberFormatException.
     */
    private fun compareVersionNames(oldVersionName: String, newVersionName: String): Int {
        var res = 0

        val oldNumbers: Array<String> = oldVersionName.split(".").toTypedArray()
        val newNumbers: Array<String> = newVersionName.split(".").toTypedArray()

        // To avoid IndexOutOfBounds
        val maxIndex: Int = oldNumbers.size.coerceAtMost(newNumbers.size)

        for (i in 0 until maxIndex) {
            val oldVersionPart = oldNumbers[i].toInt()
            val newVersionPart = newNumbers[i].toInt()

            if (oldVersionPart < newVersionPart) {
                res = -1
                break
            } else if (oldVersionPart > newVersionPart) {
                res = 1
                break
            }
        }

        // If versions are the same so far, but they have different length...
        if (res == 0 && oldNumbers.size != newNumbers.size) {
            res = if (oldNumbers.size > newNumbers.size) 1 else -1
        }

        return res
    }
}

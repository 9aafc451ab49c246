/*
 * Fallback AppVersion: no WAF URL, required version "0.0.0", nothing unsupported.
 */
package com.belvitra.vogacloset.domain.compareversion

object UndefinedAppVersion : AppVersion(awsWafUrl = null, requiredVersion = "0.0.0", unsupportedVersions = listOf(), tabItemsRoutePath = null)

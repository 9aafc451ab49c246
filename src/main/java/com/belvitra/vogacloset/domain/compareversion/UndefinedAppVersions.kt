/*
 * A fixed AppVersions whose empty minimum makes isAtLeast return Undefined.
 */
package com.belvitra.vogacloset.domain.compareversion

object UndefinedAppVersions : AppVersions(requiredVersion = "", unsupportedVersions = emptyList())

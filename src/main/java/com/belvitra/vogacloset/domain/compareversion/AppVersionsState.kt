/*
 * Result of AppVersions.isAtLeast, with Undefined only for an empty minimum version.
 */
package com.belvitra.vogacloset.domain.compareversion

enum class AppVersionsState {
    Undefined, Unsupported, Supported
}

/*
 * Table test of AppVersions(minimum, unsupported list).isAtLeast, which compares both values with
 * the app's own version and returns Supported, Unsupported or Undefined.
 */
package com.belvitra.vogacloset.domain.compareversion

import org.junit.Assert.assertEquals
import org.junit.Test

class AppVersionsTest {
    @Test
    fun isAtLeastComparesTheMinimumAndTheListWithTheAppsVersion() {
        // A null minimum counts as Supported, while an empty string on the next line gives
        // Undefined.
        assertEquals(AppVersionsState.Supported, AppVersions(null, emptyList()).isAtLeast())
        assertEquals(AppVersionsState.Undefined, AppVersions("", emptyList()).isAtLeast())
        // A minimum of 4.0.0 alone passes, as 4.0 and 4.0.8 below show, so this Unsupported result
        // comes from the listed versions.
        assertEquals(AppVersionsState.Unsupported, AppVersions("4.0.0", listOf("4.0.7", "4.0.8")).isAtLeast())
        assertEquals(AppVersionsState.Supported, AppVersions("4.0", emptyList()).isAtLeast())
        assertEquals(AppVersionsState.Supported, AppVersions("4.0.8", emptyList()).isAtLeast())
        assertEquals(AppVersionsState.Unsupported, AppVersions("4.1", emptyList()).isAtLeast())
        assertEquals(AppVersionsState.Unsupported, AppVersions("4.0.8.1", emptyList()).isAtLeast())
    }

}

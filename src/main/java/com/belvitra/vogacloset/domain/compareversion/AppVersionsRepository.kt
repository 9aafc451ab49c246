/*
 * Hands out the version-list Call from the injected service, so callers never build the client
 * themselves.
 */
package com.belvitra.vogacloset.domain.compareversion

import com.belvitra.vogacloset.domain.RetrofitService
import retrofit2.Call

class AppVersionsRepository(private val retrofitService: RetrofitService) {
    fun appVersions(): Call<AppVersions> {
        return retrofitService.appVersions()
    }
}

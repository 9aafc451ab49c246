/*
 * Fetches app version data once, on construction, and publishes it through LiveData that starts as
 * UndefinedAppVersions. The request runs asynchronously via enqueue, and its callbacks post either
 * the response body or, on a network failure, a fixed AppVersions value.
 */
package com.belvitra.vogacloset.view.dialog.updatemodal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.belvitra.vogacloset.domain.compareversion.AppVersions
import com.belvitra.vogacloset.domain.compareversion.AppVersionsRepository
import com.belvitra.vogacloset.domain.compareversion.UndefinedAppVersions
import com.belvitra.vogacloset.utils.default_
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpdateModalViewModel(repository: AppVersionsRepository) : ViewModel() {
    private val versionCompare = MutableLiveData<AppVersions>() default_ UndefinedAppVersions

    fun getVersionCompare(): MutableLiveData<AppVersions> {
        return versionCompare
    }

    init {
        // If appVersions returns null, no request is made and the value stays
        // UndefinedAppVersions.
        repository.appVersions()?.enqueue(object : Callback<AppVersions> {
            override fun onResponse(call: Call<AppVersions>, response: Response<AppVersions>) {
                // postValue can be called from any thread. An error answer has no body and keeps
                // the value Undefined.
                versionCompare.postValue(response.body() ?: UndefinedAppVersions)
            }

            override fun onFailure(call: Call<AppVersions>, t: Throwable) {
                // A failure posts a concrete version instead of Undefined, so callers compare
                // against it rather than taking the Undefined path. The throwable is still
                // recorded.
                versionCompare.postValue(AppVersions("4.0.8", emptyList()))
                Firebase.crashlytics.recordException(t)
            }
        })
    }
}

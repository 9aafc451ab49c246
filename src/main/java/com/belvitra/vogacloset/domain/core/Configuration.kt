/*
 * Gson-mapped session configuration: sign-in state, store, country and camera search, all
 * nullable; open so NotConfiguration can supply an all-null instance.
 */
package com.belvitra.vogacloset.domain.core

import com.google.gson.annotations.SerializedName
import com.belvitra.vogacloset.utils.JSONConvertible

open class Configuration (
    @SerializedName("isSignedIn")
    val isSignedIn: Boolean?,
    @SerializedName("currentStore")
    val currentStore: String?,
    @SerializedName("currentCountry")
    val currentCountry: String?,
    @SerializedName("cameraSearch")
    val cameraSearch: CameraSearch?,
) : JSONConvertible

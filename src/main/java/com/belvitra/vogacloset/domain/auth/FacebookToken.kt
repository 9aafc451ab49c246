/*
 * Carries a sign-in result as Gson-mapped JSON: an access token, or error and cancel flags with a
 * message.
 */
package com.belvitra.vogacloset.domain.auth

import com.google.gson.annotations.SerializedName
import com.belvitra.vogacloset.utils.JSONConvertible

data class FacebookToken(
    @SerializedName("access_token") val accessToken: String = "",
    @SerializedName("is_error") val isError: Boolean = false,
    @SerializedName("message") val message: String = "",
    @SerializedName("is_canceled") val isCanceled: Boolean = false
) : JSONConvertible

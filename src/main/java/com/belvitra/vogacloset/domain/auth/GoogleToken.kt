/*
 * Carries a sign-in result as Gson-mapped JSON: an ID token and auth code, or error and cancel
 * flags with a message and status code.
 */
package com.belvitra.vogacloset.domain.auth

import com.google.gson.annotations.SerializedName
import com.belvitra.vogacloset.utils.JSONConvertible

data class GoogleToken(
    @SerializedName("id_token") val idToken: String = "",
    @SerializedName("auth_code") val authCode: String = "",
    @SerializedName("is_error") val isError: Boolean = false,
    @SerializedName("message") val message: String = "",
    @SerializedName("status_code") val statusCode: Int = 0,
    @SerializedName("is_canceled") val isCanceled: Boolean = false
) : JSONConvertible

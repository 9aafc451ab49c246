/*
 * Gson-mapped camera search setting; null isAvailable means the field was absent.
 */
package com.belvitra.vogacloset.domain.core

import com.google.gson.annotations.SerializedName
import com.belvitra.vogacloset.utils.JSONConvertible

data class CameraSearch(
    @SerializedName("isAvailable")
    val isAvailable: Boolean?,
) : JSONConvertible

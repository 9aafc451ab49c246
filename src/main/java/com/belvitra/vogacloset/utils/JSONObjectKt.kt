/*
 * Reads a string by key, giving null for a null key and for a missing or JSON-null value.
 */
@file:JvmName("JSONObjectKt")

package com.belvitra.vogacloset.utils

import org.json.JSONObject

fun JSONObject.optString(key: String?): String? =
    if (key != null) if (isNull(key)) null else optString(key, "") else null

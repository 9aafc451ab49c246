package com.belvitra.vogacloset.utils

import com.google.gson.Gson
import org.json.JSONObject

/**
 * A class serialised by Gson under its @SerializedName keys.
 */
interface JSONConvertible {
    fun toJSONObject(): JSONObject = JSONObject(Gson().toJson(this))
}

package com.belvitra.vogacloset.extensions.recommend.inApp

import com.belvitra.vogacloset.utils.JSONConvertible

/**
 * One cached in-app message, a row of the in_app_message table; rows are matched by mid.
 */
data class Message(
    val notifyId: String?,
    val mid: String,
    val title: String?,
    val body: String?,
    val url: String?,
    val image: String?,
    val payload: String?
) : JSONConvertible

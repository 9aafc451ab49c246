/*
 * Gson-mapped print request: a required file name plus an optional URL path and optional HTML
 * document.
 */
package com.belvitra.vogacloset.domain.core

import com.google.gson.annotations.SerializedName
import com.belvitra.vogacloset.utils.JSONConvertible

data class PrintWebView(
    @SerializedName("file_name")
    val fileName: String,
    @SerializedName("url_path")
    val urlPath: String?,
    @SerializedName("html_document")
    val htmlDocument: String?
) : JSONConvertible

package com.belvitra.vogacloset.extensions.insider

/**
 * The custom attributes of an InsiderProductData: a key and a value of each kind. The date is
 * "yyyy-MM-dd" text.
 */
data class CustomAttributeWithString(val key: String?, val value: String?)
data class CustomAttributeWithInt(val key: String?, val value: Int?)
data class CustomAttributeWithDouble(val key: String?, val value: Double?)
data class CustomAttributeWithBoolean(val key: String?, val value: Boolean?)
data class CustomAttributeWithDate(val key: String?, val value: String?)
data class CustomAttributeWithArray(val key: String?, val value: List<String>?)

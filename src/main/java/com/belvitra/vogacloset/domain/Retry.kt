/*
 * Defines the Retry marker with a max count defaulting to 3, kept at runtime so it can be read by
 * reflection from service methods.
 */
package com.belvitra.vogacloset.domain

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented

@MustBeDocumented
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER
)
@Retention(AnnotationRetention.RUNTIME)
annotation class Retry(val max: Int = 3)

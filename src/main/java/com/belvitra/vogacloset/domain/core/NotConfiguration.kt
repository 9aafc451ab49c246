/*
 * Configuration with every field null, used where no configuration exists.
 */
package com.belvitra.vogacloset.domain.core

object NotConfiguration : Configuration(isSignedIn = null, currentStore = null, currentCountry = null, cameraSearch = null,)

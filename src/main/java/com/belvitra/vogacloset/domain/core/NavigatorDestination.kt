package com.belvitra.vogacloset.domain.core

import androidx.navigation.NavDestination
import java.net.URL

/**
 * A navigation destination together with the web page shown there, if any.
 */
data class NavigatorDestination(val destination: NavDestination, val url: URL?)

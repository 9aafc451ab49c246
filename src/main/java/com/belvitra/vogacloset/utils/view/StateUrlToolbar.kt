/*
 * Binds a URL to its toolbar state, and equality compares both fields.
 */
package com.belvitra.vogacloset.utils.view

import com.belvitra.vogacloset.domain.core.ToolbarUI

import java.net.URL

data class StateUrlToolbar(val url: URL, val toolbar: ToolbarUI)

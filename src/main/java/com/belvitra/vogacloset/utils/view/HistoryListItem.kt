/*
 * Pairs a URL, menu item id and index with a changeable toolbar state.
 */
package com.belvitra.vogacloset.utils.view

import com.belvitra.vogacloset.domain.core.ToolbarUI

import java.net.URL

data class HistoryListItem(
    val url: URL,
    val menuItemId: Int,
    var toolbarUI: ToolbarUI? = null,
    val index: String
)

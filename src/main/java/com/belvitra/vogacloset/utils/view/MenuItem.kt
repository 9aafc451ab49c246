package com.belvitra.vogacloset.utils.view

import android.view.MenuItem
import com.belvitra.vogacloset.domain.core.ToolbarUI
import java.net.URL

private val historyStacks = HashMap<Int, MutableList<HistoryListItem>>()

/**
 * The pages visited in this bottom navigation tab, oldest first.
 */
fun MenuItem.getHistoryStack(): MutableList<HistoryListItem> = historyStacks.getOrPut(itemId) { mutableListOf() }

/**
 * Adds the page to this tab's history unless it is already the latest entry.
 */
fun MenuItem.pushToHistory(url: URL, toolbarUI: ToolbarUI?) {
    val stack = getHistoryStack()
    if (stack.lastOrNull()?.url?.toString() != url.toString()) {
        stack.add(HistoryListItem(url, itemId, toolbarUI, stack.size.toString()))
    }
}

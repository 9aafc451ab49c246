package com.belvitra.vogacloset.domain.core

/**
 * The toolbar's state for one page of a tab's history.
 */
data class ToolbarUI(val title: CharSequence?)

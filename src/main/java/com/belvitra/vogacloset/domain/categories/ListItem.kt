/*
 * Base for list rows, where type holds TYPE_GROUP (0) or TYPE_GROUP_ITEM (1).
 */
package com.belvitra.vogacloset.domain.categories

open class ListItem(val type: Int) {
    companion object {
        const val TYPE_GROUP = 0
        const val TYPE_GROUP_ITEM = 1
    }
}

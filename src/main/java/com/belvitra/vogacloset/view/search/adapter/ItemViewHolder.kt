/*
 * Holds a data binding as a RecyclerView row holder built on the binding's root, with the
 * search-history layout as its row layout.
 */
package com.belvitra.vogacloset.view.search.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.belvitra.vogacloset.R

class ItemViewHolder(val viewDataBinding: ViewDataBinding) : RecyclerView.ViewHolder(viewDataBinding.root) {

    companion object {
        val LAYOUT_ITEM = R.layout.recycler_search_history_item
    }
}

/*
 * Shows menu items as a row of tabs in a RecyclerView, diffing lists by url and equality like the
 * category adapter. The tab at selectedPosition shows the active_border view and every other tab
 * shows the plain border. A click reports only the tapped position to onItemClick. The adapter
 * never changes selectedPosition itself, so the highlight moves only when outside code sets it and
 * the rows are rebound.
 */
package com.belvitra.vogacloset.view.categories

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belvitra.vogacloset.R
import com.belvitra.vogacloset.databinding.RecyclerCategoriesTabBinding
import com.belvitra.vogacloset.domain.feed.MenuItem

class TabAdapter(private val onItemClick: ((Int) -> Unit)? = null) :
    ListAdapter<MenuItem, TabAdapter.NavigationViewHolder>(DIFF_CALLBACK) {
    /**
     * Index of the highlighted tab, 0 by default; setting it does not redraw rows, so the change
     * shows only after the rows are bound again.
     */
    var selectedPosition = 0

    private companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<MenuItem> =
            object : DiffUtil.ItemCallback<MenuItem>() {
                override fun areItemsTheSame(oldItem: MenuItem, newItem: MenuItem): Boolean {
                    return oldItem.url == newItem.url
                }

                override fun areContentsTheSame(oldItem: MenuItem, newItem: MenuItem): Boolean {
                    return oldItem == newItem
                }
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NavigationViewHolder {

        val binding = RecyclerCategoriesTabBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return NavigationViewHolder(binding, onItemClick)
    }


    override fun onBindViewHolder(holder: NavigationViewHolder, position: Int) {
        val item = getItem(position)
        if (item != null) {
            holder.bindTo(item)
            val border = holder.itemView.findViewById<ImageView>(R.id.border)
            val activeBorder = holder.itemView.findViewById<ImageView>(R.id.active_border)
            // The two views are exclusive: with selectedPosition 2, row 2 hides border and shows
            // active_border, and row 0 does the opposite. Both are set on each bind because
            // recycled views keep their previous visibility.
            border.visibility = if (selectedPosition != position) View.VISIBLE else View.GONE
            activeBorder.visibility = if (selectedPosition != position) View.GONE else View.VISIBLE
        }
    }

    /**
     * Nested rather than inner, so it cannot read the adapter's list and passes only the position
     * to the callback.
     */
    class NavigationViewHolder(
        binding: RecyclerCategoriesTabBinding,
        onItemClick: ((Int) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {

        private val textNavigation: TextView = binding.textNavigation

        init {
            itemView.setOnClickListener {
                onItemClick?.let { onItemClickCallback ->
                    onItemClickCallback(bindingAdapterPosition)
                }
            }
        }

        fun bindTo(menuItem: MenuItem) {
            textNavigation.text = menuItem.name
        }
    }
}

/*
 * Draws the flat row list as group headers and clickable items with round thumbnails.
 * getItemViewType reports each row's own type, which picks the holder in onCreateViewHolder and
 * the cast in onBindViewHolder. The list is fixed at construction. A click looks its row up again
 * in that list and passes the row's MenuItem to onItemClick.
 */
package com.belvitra.vogacloset.view.categoriessub

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import com.belvitra.vogacloset.R
import com.belvitra.vogacloset.databinding.RecyclerCategoriesSubGroupBinding
import com.belvitra.vogacloset.databinding.RecyclerCategoriesSubItemBinding
import com.belvitra.vogacloset.domain.categories.Group
import com.belvitra.vogacloset.domain.categories.GroupItem
import com.belvitra.vogacloset.domain.categories.ListItem
import com.belvitra.vogacloset.domain.feed.MenuItem

class CategorySubAdapter(
    private val mActivity: Activity,
    private val items: List<ListItem>,
    private val onItemClick: ((MenuItem) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LayoutInflater.from(parent.context).run {
            // Only TYPE_GROUP makes a header; every other type gets an item holder.
            when (viewType) {
                ListItem.TYPE_GROUP -> NavigationGroupHolder(
                    RecyclerCategoriesSubGroupBinding.inflate(
                        this,
                        parent,
                        false
                    )
                )
                else -> NavigationItemHolder(
                    RecyclerCategoriesSubItemBinding.inflate(
                        this,
                        parent,
                        false
                    ), onItemClick
                )
            }
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type of each row must match its class: TYPE_GROUP must be a Group and
        // TYPE_GROUP_ITEM a GroupItem, or the casts throw. Any other type binds nothing.
        when (holder.itemViewType) {
            ListItem.TYPE_GROUP -> (holder as NavigationGroupHolder).bind(items[position] as Group)
            ListItem.TYPE_GROUP_ITEM -> (holder as NavigationItemHolder).bind(items[position] as GroupItem)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Headers only show the group name and take no clicks.
     */
    inner class NavigationGroupHolder(binding: RecyclerCategoriesSubGroupBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val textNavigationTitle = binding.textNavigationTitle

        fun bind(item: Group) {
            textNavigationTitle.text = item.item.name
        }
    }

    /**
     * Inner so it can read the adapter's items and mActivity; the onItemClick it receives is the
     * adapter's own.
     */
    inner class NavigationItemHolder(
        private val binding: RecyclerCategoriesSubItemBinding,
        private val onItemClick: ((MenuItem) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Set once per holder; the position is read when the click happens, so a recycled
            // holder reports the row it currently shows.
            itemView.setOnClickListener {
                onItemClick?.invoke((items[bindingAdapterPosition] as GroupItem).item)
            }
        }

        /**
         * Each holder keeps one spinning drawable, started at once and shown as the placeholder
         * while its thumbnail loads.
         */
        private val circularProgressDrawable = CircularProgressDrawable(
            mActivity
        ).apply {
            strokeWidth = 5f
            centerRadius = 30f
            start()
        }

        fun bind(item: GroupItem) {
            binding.textNavigationItem.text = item.item.name
            // Tying Glide to the activity ends the request along with the activity; a failed load
            // shows the category background, and the image is cropped to a circle.
            Glide.with(mActivity)
                .load(item.item.thumbnailUrl)
                .error(R.drawable.navigation_category_sub_background)
                .circleCrop()
                .placeholder(circularProgressDrawable)
                .into(binding.imageNavigationThumbnail)
        }
    }
}

/*
 * Shows category menu items as a RecyclerView list, each row with a name and a thumbnail loaded by
 * Glide from the item's thumbnailUrl. ListAdapter diffs submitted lists with DIFF_CALLBACK,
 * matching rows by url and redrawing them when the items are not equal. Each view holder keeps its
 * own spinning progress drawable as the image placeholder and reports clicks through onItemClick
 * with the item read from currentList. The companion also holds a data-binding adapter that lets
 * layouts set a view group's height from a float value.
 */
package com.belvitra.vogacloset.view.categories

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import com.belvitra.vogacloset.R
import com.belvitra.vogacloset.databinding.RecyclerCategoriesItemBinding
import com.belvitra.vogacloset.domain.feed.MenuItem

class CategoryAdapter(
    private val mActivity: Activity,
    private val onItemClick: ((MenuItem) -> Unit)? = null
) : ListAdapter<MenuItem, CategoryAdapter.NavigationItemViewHolder>(DIFF_CALLBACK) {

    private companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<MenuItem> =
            object : DiffUtil.ItemCallback<MenuItem>() {
                override fun areItemsTheSame(oldItem: MenuItem, newItem: MenuItem): Boolean {
                    // Two items with the same url count as one row, so a changed name or thumbnail
                    // updates that row instead of removing and inserting it.
                    return oldItem.url == newItem.url
                }

                override fun areContentsTheSame(oldItem: MenuItem, newItem: MenuItem): Boolean {
                    return oldItem == newItem
                }
            }

        /**
         * Applies android:layout_height bound to a Float, truncating it to whole pixels: 48.7f
         * gives a height of 48.
         */
        @BindingAdapter("android:layout_height")
        @JvmStatic
        fun setLayoutHeight(layout: ViewGroup, dimen: Float) {
            val layoutParams: ViewGroup.LayoutParams = layout.layoutParams
            layoutParams.height = dimen.toInt()
            layout.layoutParams = layoutParams
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NavigationItemViewHolder {
        val binding = RecyclerCategoriesItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return NavigationItemViewHolder(binding, onItemClick)
    }

    override fun onBindViewHolder(holder: NavigationItemViewHolder, position: Int) {
        getItem(position)?.let {
            // The animation from R.anim.alpfa is attached on every bind, including when a recycled
            // row is bound to a new item.
            holder.itemView.animation = AnimationUtils.loadAnimation(
                holder.itemView.context,
                R.anim.alpfa
            )
            holder.bindTo(it)
        }
    }

    /**
     * Declared inner so it can reach mActivity for Glide and the drawable, and the adapter's
     * currentList for clicks.
     */
    inner class NavigationItemViewHolder(
        binding: RecyclerCategoriesItemBinding,
        onItemClick: ((MenuItem) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {

        private var _binding: RecyclerCategoriesItemBinding? = binding
        private val binding get() = _binding!!
        /**
         * One progress drawable per holder, started once in init and reused as the placeholder for
         * every image this holder loads.
         */
        private var _circularProgressDrawable: CircularProgressDrawable? = CircularProgressDrawable(mActivity)
        private val circularProgressDrawable get() = _circularProgressDrawable!!

        init {
            with(circularProgressDrawable) {
                strokeWidth = 5f
                centerRadius = 30f
                start()
            }
            itemView.setOnClickListener {
                // bindingAdapterPosition is NO_POSITION while the holder is not bound to a valid
                // row, and currentList[-1] would throw, so such clicks are ignored.
                onItemClick?.let { onItemClickCallback ->
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) onItemClickCallback(currentList[bindingAdapterPosition])
                }
            }
        }

        fun bindTo(menuItem: MenuItem) {
            binding.run {
                this.menuItem = menuItem
                textNavigationItem.text = menuItem.name

                // While the load runs the spinner shows; if the load fails,
                // navigation_category_background is shown instead.
                Glide.with(mActivity)
                    .load(menuItem.thumbnailUrl)
                    .error(R.drawable.navigation_category_background)
                    .placeholder(circularProgressDrawable)
                    .into(imageNavigationThumbnail)
            }
        }
    }
}

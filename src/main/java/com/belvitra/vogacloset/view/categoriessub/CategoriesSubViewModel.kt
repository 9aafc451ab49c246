/*
 * Flattens a menu entry's groups and their items into one list of rows, and forwards row clicks to
 * a callback given at construction. submitMenuItem writes a Group header for each group, followed
 * by a GroupItem for each child. It posts the list with postValue, so it may be called from any
 * thread, and observers receive it on the main thread.
 */
package com.belvitra.vogacloset.view.categoriessub

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belvitra.vogacloset.R
import com.belvitra.vogacloset.app.App
import com.belvitra.vogacloset.domain.categories.Group
import com.belvitra.vogacloset.domain.categories.GroupItem
import com.belvitra.vogacloset.domain.categories.ListItem
import com.belvitra.vogacloset.domain.feed.FeedRepository
import com.belvitra.vogacloset.domain.feed.MenuItem

class CategoriesSubViewModel(
    private val repository: FeedRepository,
    private var onCategorySelected: ((MenuItem) -> Unit)?
) : ViewModel() {

    val menuList = MutableLiveData<List<ListItem>>()
    private val loading = MutableLiveData<Boolean>()

    fun submitMenuItem(menuItem: MenuItem) {
        val menuItems = mutableListOf<ListItem>()
        // Groups [g1(a, b), g2(c)] come out as Group g1, view all, a, b, Group g2, c; a null
        // values list posts an empty list.
        menuItem.values?.forEachIndexed { i, group ->
            menuItems.add(Group(group))
            group.values?.forEachIndexed { j, item ->
                // The first group opens with a "view all" entry for the parent category
                if (i == 0 && j == 0) {
                    // The view-all row uses the parent's url and thumbnail with an empty values
                    // list; if the first group has no items, no view-all row is added.
                    menuItems.add(GroupItem(
                        MenuItem(
                            url = menuItem.url,
                            name = App.resource.getString(R.string.view_all) + " " + menuItem.name,
                            isMainPage = false,
                            thumbnailUrl = menuItem.thumbnailUrl,
                            values = mutableListOf(),
                            categoryId = null, path = null, altName = null, thumbnailUrlFirst = null, thumbnailUrlSecond = null
                        )
                    ))
                }
                menuItems.add(GroupItem(item))
            }
        }
        menuList.postValue(menuItems)
        loading.postValue(false)
    }

    fun categorySelected(menuItem: MenuItem) {
        // Throws if the view model was built with a null callback.
        onCategorySelected!!.invoke(menuItem)
    }
}

/*
 * Checks how CategoriesSubViewModel turns a menu tree into list rows. Each child of the submitted
 * item becomes a Group header, followed by GroupItem rows for that child's own children. The first
 * group also gets an extra "View all" row that carries the parent's url and thumbnail.
 */
package com.belvitra.vogacloset.view.categoriessub

import android.os.Looper
import com.belvitra.vogacloset.domain.RetrofitService
import com.belvitra.vogacloset.domain.categories.Group
import com.belvitra.vogacloset.domain.categories.GroupItem
import com.belvitra.vogacloset.domain.categories.ListItem
import com.belvitra.vogacloset.domain.feed.FeedRepository
import com.belvitra.vogacloset.domain.feed.MenuItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CategoriesSubViewModelTest {
    /**
     * Builds a MenuItem whose url and thumbnail come from its name; noValues gives null values
     * rather than an empty list, to cover a menu item with no children at all.
     */
    private fun item(name: String, vararg values: MenuItem, noValues: Boolean = false) = MenuItem(
        categoryId = null, url = "https://shop-backend.example/$name", path = null, name = name, altName = null,
        thumbnailUrl = "https://shop-backend.example/$name.png", thumbnailUrlFirst = null, thumbnailUrlSecond = null,
        values = if (noValues) null else values.toList()
    )

    private fun rows(menuItem: MenuItem): List<ListItem> {
        val vm = CategoriesSubViewModel(FeedRepository(RetrofitService.getInstance()), null)
        vm.submitMenuItem(menuItem)
        // Runs the main looper's queued work so menuList holds the result before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        return vm.menuList.value!!
    }

    /**
     * Renders rows as names with group headers in brackets, e.g. "[A]", so both order and row kind
     * are compared in one list.
     */
    private fun names(rows: List<ListItem>) = rows.map { if (it is Group) "[${it.item.name}]" else (it as GroupItem).item.name }

    @Test
    fun groupsComeWithTheirItemsAndTheFirstIsLedByViewAll() {
        val parent = item("P", item("A", item("a1"), item("a2")), item("B", item("b1")))
        val rows = rows(parent)

        assertEquals(listOf("[A]", "View all P", "a1", "a2", "[B]", "b1"), names(rows))
        val viewAll = (rows[1] as GroupItem).item
        assertEquals(parent.url to parent.thumbnailUrl, viewAll.url to viewAll.thumbnailUrl)
        // The View all row has no children of its own.
        assertEquals(emptyList<MenuItem>(), viewAll.values)
    }

    @Test
    fun missingValuesGiveNoRows() {
        assertEquals(emptyList<String>(), names(rows(item("P", noValues = true))))
        // Group B with null values still gives its header but no item rows, and only the first
        // group, A, is led by View all.
        assertEquals(listOf("[A]", "View all P", "a1", "[B]"), names(rows(item("P", item("A", item("a1")), item("B", noValues = true)))))
    }
}

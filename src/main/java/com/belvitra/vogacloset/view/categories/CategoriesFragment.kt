/*
 * Shows menu categories as a row of tabs, with a list of sub-items for the selected tab, driven by
 * CategoriesViewModel. Each menu list the view model emits goes to drawUI, which selects the tab
 * whose URL matches App.initialUrl. selectTab then stores that tab's URL as the new initial URL
 * and replaces the sub-item adapter. A loading flag shows or hides the progress bar.
 */
package com.belvitra.vogacloset.view.categories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders

import com.belvitra.vogacloset.R
import com.belvitra.vogacloset.app.App
import com.belvitra.vogacloset.databinding.FragmentCategoriesBinding
import com.belvitra.vogacloset.domain.feed.MenuItem
import com.belvitra.vogacloset.utils.application
import com.belvitra.vogacloset.utils.equalsUrl
import com.belvitra.vogacloset.utils.subscribe
import com.belvitra.vogacloset.view.BaseFragment

class CategoriesFragment : BaseFragment() {
    private lateinit var vm: CategoriesViewModel
    private var _binding: FragmentCategoriesBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    override var screenName: String = "Categories"
    override val layoutRes: Int
        get() = R.layout.fragment_categories
    private lateinit var adapter: TabAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val factory = application.viewModelFactory
        vm = ViewModelProviders.of(this, factory)[CategoriesViewModel::class.java]
        _binding = FragmentCategoriesBinding.inflate(inflater, container, false)

        // The menu is requested only when the shared flag asks for it. The flag is then cleared,
        // so later view creations reuse the view model's existing data.
        if (App.reloadMenu) {
            vm.getMenu()
            App.reloadMenu = false
        }

        vm.menuList.subscribe(viewLifecycleOwner) { drawUI(it) }

        vm.loading.subscribe(viewLifecycleOwner) {
            if (it)
                binding.progressBar.visibility = View.VISIBLE
            else
                binding.progressBar.visibility = View.GONE
        }

        return binding.root
    }

    private fun drawUI(list: List<MenuItem>) {
        adapter = TabAdapter { position ->
            selectTab(position, list[position])
        }
        adapter.submitList(list)
        binding.recyclerCategoryTabs.adapter = adapter

        var position = 0
        // If several items match, the last one wins; if none match, the first tab stays selected.
        list.forEachIndexed { index, item ->
            if (equalsUrl(App.initialUrl(), item.url)) {
                position = index
            }
        }
        selectTab(position, list[position])
    }

    private fun selectTab(position: Int, menuItem: MenuItem) {
        // Saving the URL lets drawUI select this same tab when the list is drawn again.
        App.initialUrlString = menuItem.url
        // The old and new positions are both redrawn, so the highlight moves from one tab to the
        // other.
        adapter.notifyItemChanged(adapter.selectedPosition)
        adapter.selectedPosition = position
        adapter.notifyItemChanged(adapter.selectedPosition)

        val categoryAdapter =
            CategoryAdapter(requireActivity(), vm::categorySelected)
        categoryAdapter.submitList(menuItem.values)
        binding.recyclerCategorySubItems.adapter = categoryAdapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

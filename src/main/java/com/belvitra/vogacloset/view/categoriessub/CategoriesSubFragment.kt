/*
 * Shows the groups and items under one menu entry as a vertical list, and titles the action bar
 * with that entry's name in upper case. onCreateView takes the view model from the application's
 * factory, inflates the binding and observes the view model's row list. It then passes the
 * "menu_item" argument to submitMenuItem, which posts the flattened rows back to drawUI. The
 * binding exists only from onCreateView until onDestroyView.
 */
package com.belvitra.vogacloset.view.categoriessub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvitra.vogacloset.R
import com.belvitra.vogacloset.databinding.FragmentCategoriesSubBinding
import com.belvitra.vogacloset.domain.categories.ListItem
import com.belvitra.vogacloset.domain.feed.MenuItem
import com.belvitra.vogacloset.utils.getApplication
import com.belvitra.vogacloset.view.BaseFragment

class CategoriesSubFragment : BaseFragment() {

    private lateinit var vm: CategoriesSubViewModel

    private var _binding: FragmentCategoriesSubBinding? = null
    /**
     * Throws if read before onCreateView inflates the binding or after onDestroyView clears it.
     */
    private val binding: FragmentCategoriesSubBinding
        get() = _binding!!

    private lateinit var adapter: CategorySubAdapter

    override var screenName: String = "Categories Sub"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        vm = ViewModelProviders.of(
            this,
            getApplication().viewModelFactory
        )[CategoriesSubViewModel::class.java]
        _binding = FragmentCategoriesSubBinding.inflate(inflater, container, false)
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so drawUI
        // does not touch a cleared binding.
        vm.menuList.observe(viewLifecycleOwner) { drawUI(it!!) }
        // When the argument is absent the value is null, so the title stays as it was and no rows
        // are submitted.
        val menuItem = arguments?.get("menu_item") as MenuItem?
        menuItem?.let {
            (requireActivity() as AppCompatActivity).supportActionBar?.title =
                menuItem.name.uppercase()
            vm.submitMenuItem(menuItem)
        }
        appearance()
        return binding.root
    }

    private fun drawUI(menuItems: List<ListItem>) {
        // Each posted list gets a new adapter that replaces the old one, rather than updating it.
        adapter = CategorySubAdapter(
            requireActivity(),
            menuItems,
            onItemClick = vm::categorySelected
        )
        binding.recyclerCategorySubItems.adapter = adapter
    }

    override val layoutRes: Int = R.layout.fragment_categories_sub

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun appearance() {
        binding.recyclerCategorySubItems.setHasFixedSize(true)
        binding.recyclerCategorySubItems.layoutManager =
            LinearLayoutManager(activity).apply {
                orientation = RecyclerView.VERTICAL
            }
    }
}

/*
 * Loads the category menu from the repository and exposes it to the view through two LiveData
 * fields, loading and menuList. Construction starts the fetch at once. On success each top-level
 * item gains a leading child that opens its own main page. On failure the error callback receives
 * a string resource id and the exception goes to Crashlytics. categorySelected only forwards the
 * item to the callback given at construction.
 */
package com.belvitra.vogacloset.view.categories

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.belvitra.vogacloset.R
import com.belvitra.vogacloset.app.App
import com.belvitra.vogacloset.domain.feed.Feed
import com.belvitra.vogacloset.domain.feed.FeedRepository
import com.belvitra.vogacloset.domain.feed.MenuItem
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CategoriesViewModel(
    private val repository: FeedRepository,
    private var showErrorMessage: ((Int) -> Unit)?,
    private var onCategorySelected: ((MenuItem) -> Unit)?,
) : ViewModel() {
    val loading = MutableLiveData<Boolean>()
    val menuList = MutableLiveData<List<MenuItem>>()

    init {
        getMenu()
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels the call that getFeed returns when the model is cleared.
        repository.getFeed()?.cancel()
    }

    //region i/o methods

    fun getMenu() {
        // postValue can be called from any thread, so it is used throughout; loading stays true
        // until one of the two callbacks ends the request.
        loading.postValue(true)
        repository.getFeed()?.enqueue(object : Callback<Feed> {
            override fun onResponse(call: Call<Feed>, response: Response<Feed>) {
                // A missing body or a null result of get() skips the list update, but loading is
                // still reset below.
                val feed = response.body()?.get()
                feed?.let {
                    // Each category gets a leading entry that leads to its main page
                    for (mainItem in it.menu) {
                        // The copy is taken before mainItem.values is replaced, then emptied and
                        // renamed, e.g. a category named Dresses gets a child whose name is
                        // go_to_main_page formatted with Dresses.
                        val goToMainItem = mainItem.copy()
                        goToMainItem.isMainPage = true
                        goToMainItem.values = arrayListOf()
                        goToMainItem.name =
                            App.resource.getString(R.string.go_to_main_page, mainItem.name)
                        mainItem.values = mainItem.values.orEmpty().toMutableList().apply {
                            // Any existing entry equal to the new one is removed first, so the
                            // leading entry appears once, at index 0.
                            remove(goToMainItem)
                            add(0, goToMainItem)
                        }
                    }
                    menuList.postValue(it.menu)
                }
                loading.postValue(false)
            }

            override fun onFailure(call: Call<Feed>, t: Throwable) {
                showErrorMessage!!.invoke(R.string.error_view_model_categories)
                loading.postValue(false)
                Firebase.crashlytics.recordException(t)
            }
        })
    }

    //endregion

    fun categorySelected(menuItem: MenuItem) {
        onCategorySelected!!.invoke(menuItem)
    }
}

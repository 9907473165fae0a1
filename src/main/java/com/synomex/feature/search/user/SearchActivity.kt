/*
 * Hosts the user search screen: it makes the status bar transparent, sets SearchScreen as the
 * Compose content with this activity's view model, and passes itself in as the screen's
 * SearchCallbacks. A search raised by the screen marks the view model as searching, then runs
 * searchViewModelSearch on the view model's scope. The clear callback just finishes the activity.
 */
package com.synomex.feature.search.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import com.gyf.immersionbar.ImmersionBar
import app.ad.BaseActivity2
import kotlinx.coroutines.launch

class SearchActivity : BaseActivity2(), SearchCallbacks {
    val viewModel: SearchViewModel by viewModels()

    override fun search(keyword: String) {
        // The flag is set before the coroutine is launched, so the screen can show loading
        // straight away.
        viewModel.isSearching.value = true
        viewModel.viewModelScope.launch {
            searchViewModelSearch(
                keyword,
                viewModel,
            )
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            init()
        }
        setContent {
            SearchScreen(
                vm = viewModel,
                listener = this
            )
        }
    }

    /** The bar's cancel closes the page. */
    override fun clear() = finish()

    companion object {
        fun start(context: Context) = context.startActivity(Intent(context, SearchActivity::class.java))
    }
}

/*
 * Builds a paged FeedItem stream whose source is given this view model, and holds a loading flag
 * and a string-keyed map as mutable state flows.
 */
package com.synomex.feature.main.ui.social.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import app.room.convert.FeedItem
import com.synomex.feature.main.ui.social.paging.ManagedRoomPagingSource

class SocialPagerViewModel : ViewModel() {

    /**
     * cachedIn keeps loaded pages in viewModelScope, so collectors that come back after a rotation
     * get them replayed instead of reloaded; each invalidation calls the factory for a fresh
     * source.
     */
    val pagingData: Flow<PagingData<FeedItem>> = Pager(
        config = PagingConfig(
            pageSize = 10,        // 这个值决定了每次加载的数量(loadSize)
            prefetchDistance = 10 // 预加载距离，提前量
        ),
        pagingSourceFactory = {
            ManagedRoomPagingSource(this)
        }
    ).flow
        .cachedIn(viewModelScope)
    val isLoading = MutableStateFlow(false)
    val pageCache = MutableStateFlow(hashMapOf<String, Any>())
}

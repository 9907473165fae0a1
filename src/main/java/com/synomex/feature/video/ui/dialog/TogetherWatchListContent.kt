/*
 * Fills a lazy list for the watch-together dialog with a header row, one TogetherWatchItem per
 * entry, and a footer that appears only when hasMore is false. Because the class is itself a
 * function of LazyListScope, an instance can be passed wherever list content is expected.
 */
package com.synomex.feature.video.ui.dialog

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import com.synomex.feature.video.ui.viewmodel.TogetherWatchViewModel

class TogetherWatchListContent(
    private val items: List<Any>,
    private val hasMore: Boolean,
    private val viewModel: TogetherWatchViewModel
) : (LazyListScope) -> Unit {

    override fun invoke(p1: LazyListScope) {
        val listScope = p1

        listScope.item { ListHeader() }

        listScope.itemsIndexed(items) { index, item ->
            TogetherWatchItem(item, viewModel)
        }

        if (!hasMore) {
            listScope.item { ListFooter() }
        }
    }
}

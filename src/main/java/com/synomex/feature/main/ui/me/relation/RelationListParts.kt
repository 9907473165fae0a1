package com.synomex.feature.main.ui.me.relation

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import com.synomex.feature.main.ui.me.relation.model.RelationItem
import kotlin.jvm.internal.Ref

/*
 * What the fans and friends pages call and no file holds, written from their calls: the page's
 * list is set up for its page type when the page comes up (as BlockPageScreen does through
 * initializeRepository), and the friends list's rows (FansItemContent: mutual follows, unfollow
 * on the button).
 */

suspend fun observeFansPage(viewModel: RelationListViewModel, pageType: PageType) =
    viewModel.initializeRepository(pageType)

suspend fun friendPageEffect(viewModel: RelationListViewModel, type: PageType) =
    viewModel.initializeRepository(type)

/** The first load on entry (a resume reloads again). */
suspend fun refreshFansPage(items: LazyPagingItems<RelationItem>) = items.refresh()

/** One friend row per loaded item; an unfollow that empties the list raises [emptyState]. */
fun LazyListScope.serialFriendListitems(
    items: LazyPagingItems<RelationItem>,
    type: PageType,
    viewModel: RelationListViewModel,
    emptyState: MutableState<Boolean>,
) {
    val stateRef = Ref.ObjectRef<MutableState<Boolean>>().apply { element = emptyState }
    items(count = items.itemCount) { index ->
        FansItemContent(items, type, viewModel, stateRef).run { invoke(index) }
    }
}

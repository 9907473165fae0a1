/*
 * Renders one row of a paged fan list. It reads the item at the given index and skips null entries
 * and rows whose state is not a fan status. It then passes the user, state, room and three
 * callbacks to RelationUserItemView. The follow and state callbacks write their results back into
 * the item's own state, so later reads of that item see the new value.
 */
package com.synomex.feature.main.ui.me.funs

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import com.obronix.grpc.model.relation.FollowFanStatusBinding
import com.obronix.stat.mtd.FollowStatSource
import com.synomex.feature.main.ui.me.funs.model.FansListItem
import id.LazyItemContent

internal class FansItemContent(
    private val lazyPagingItems: LazyPagingItems<FansListItem>,
    private val pageType: PageType,
    private val viewModel: MeFransViewModel
) : LazyItemContent {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // Indexing LazyPagingItems can trigger a page load and returns null for items not yet
        // loaded; such rows draw nothing.
        lazyPagingItems[index]?.run {
            // Only rows whose status is a fan relation are shown
            if (state.value == FollowFanStatusBinding.FFS_Fans.value || state.value == FollowFanStatusBinding.FFS_FollowFans.value) {
                // An item without a user also draws nothing, and inside this block this refers to
                // that user.
                data.user?.run {
                    RelationUserItemView(
                        this,
                        state.value,
                        data.room,
                        FollowStatSource.FANS,
                        pageType,
                        {
                            viewModel.onItemClick(this, data)
                        },
                        {
                            // The follow request is only sent when the state is not already
                            // FFS_Follow; the result passed to the callback becomes the item's
                            // state.
                            if (state.value != FollowFanStatusBinding.FFS_Follow.value) {
                                viewModel.following(
                                    this,
                                    data,
                                ) {
                                    state.value = it
                                }
                            }
                        },
                        {
                            state.value = it
                        },
                    )
                }
            }
        }
    }
}

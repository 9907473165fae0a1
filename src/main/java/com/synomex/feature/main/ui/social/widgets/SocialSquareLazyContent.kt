/*
 * Builds paging-backed lazy list content as a function object that receives a LazyListScope. The
 * caller's showEmptyState flag picks a lone SocialLiveItem. Otherwise the content is an optional
 * reward header, one row per paging item count, and a closing SocialBannerItem.
 */
package com.synomex.feature.main.ui.social.widgets

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import com.obronix.stat.mtd.LiveChatroomEnterSource
import com.synomex.feature.main.ui.social.room.ChatRoomViewModel
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel

/**
 * Emptiness comes from the showEmptyState flag, not from pagingItems, so a zero itemCount with the
 * flag off yields only the header and the banner.
 */
class SocialSquareLazyContent(
    private val showEmptyState: Boolean,
    private val headerItems: List<RewardConfigItem>,
    private val pagingItems: LazyPagingItems<ChatRoomDetailListItem>,
    private val onFirstAction: () -> Unit,
    private val onSecondAction: () -> Unit,
    private val chatRoomViewModel: ChatRoomViewModel,
    private val squareViewModel: SocialSquareViewModel,
    private val context: Context,
    private val enterSource: LiveChatroomEnterSource.MineManaged,
    private val showHeader: Boolean,
    private val extras: HashMap<String, Any>,
    private val expandedState: MutableState<Int>
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) = with(scope) {
        if (showEmptyState) {
            item {
                SocialLiveItem(
                    onFirstAction = onFirstAction,
                    onSecondAction = onSecondAction,
                    chatRoomViewModel = chatRoomViewModel,
                    squareViewModel = squareViewModel
                )
            }
        } else {
            // The reward row is emitted only when reward configs exist, so otherwise the list
            // starts directly with rooms.
            if (headerItems.isNotEmpty()) {
                item {
                    RewardRoomListItem(
                        bannerModels = headerItems,
                        context = context,
                        chatRoomViewModel = chatRoomViewModel
                    )
                }
            }
            // Rows receive the paging items and an index, so element lookup is left to
            // ChatRoomPagingItems.
            items(pagingItems.itemCount) { index ->
                ChatRoomPagingItems(
                    pagingItems = pagingItems,
                    enterSource = enterSource,
                    showHeader = showHeader,
                    extras = extras,
                    squareViewModel = squareViewModel,
                    index = index
                )
            }
            // The banner always comes after every paging row and shares expandedState with the
            // caller.
            item {
                SocialBannerItem(expandedState)
            }
        }
    }
}

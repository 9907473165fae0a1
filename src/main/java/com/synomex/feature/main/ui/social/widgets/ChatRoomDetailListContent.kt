/*
 * Builds lazy list content as a function object that receives a LazyListScope. With no rows it
 * emits a single HeaderItem. Otherwise it emits an optional reward row, one row per item, and a
 * trailing loading row.
 */
package com.synomex.feature.main.ui.social.widgets

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.synomex.feature.main.ui.social.room.ChatRoomViewModel
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel

/**
 * currentIndex and state are not read here; they are only passed on to the rows and to the loading
 * item.
 */
class ChatRoomDetailListContent(
    private val items: List<ChatRoomDetailListItem>,
    private val headerItems: List<RewardConfigItem>,
    private val onFirstAction: () -> Unit,
    private val onSecondAction: () -> Unit,
    private val chatRoomViewModel: ChatRoomViewModel,
    private val squareViewModel: SocialSquareViewModel,
    private val context: Context,
    private val currentIndex: Int,
    private val state: MutableState<Int>,

    ) : (LazyListScope) -> Unit {

    /**
     * Running in with(scope) makes item and items resolve on the given scope, and the result is
     * Unit, as the function type requires.
     */
    override fun invoke(scope: LazyListScope) = with(scope) {
        if (items.isEmpty()) {
            item {
                HeaderItem(
                    onFirstAction = onFirstAction,
                    onSecondAction = onSecondAction,
                    chatRoomViewModel = chatRoomViewModel,
                    squareViewModel = squareViewModel
                )
            }
        } else {
            if (headerItems.isNotEmpty()) {
                item {
                    RewardItem2(
                        rewards = headerItems,
                        context = context,
                        chatRoomViewModel = chatRoomViewModel

                    )
                }
            }
            // Each row gets the whole list plus its index, not a single element.
            items(items.size) { index ->
                ChatRoomDetailListView(
                    index = index,
                    items = items,
                    currentIndex = currentIndex,
                    chatRoomViewModel = chatRoomViewModel,
                    squareViewModel = squareViewModel
                )
            }
            // The loading row appears only after a non-empty list and is bound to the shared
            // state.
            item {
                LoadingItem(state)
            }
        }
    }
}

/*
 * Fills a caller's lazy list scope with one operate button for each element of items.
 * UserInfoOperateButton builds each button from the element, its index and the same nine click
 * callbacks.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed

/**
 * LazyRow content of the user info dialog's operate buttons.
 */
class OperateButtonRowContent(
    private val items: ArrayList<Any>,
    private val onGiftClick: () -> Unit,
    private val onInputClick: () -> Unit,
    private val onMicClick: () -> Unit,
    private val onWheatClick: () -> Unit,
    private val onMoreClick: () -> Unit,
    private val onMiniGameClick: () -> Unit,
    private val onChatTypeToggle: () -> Unit,
    private val onHeadLineClick: () -> Unit,
    private val onGiftLuckyInfo: () -> Unit,
) {
    /**
     * This is not composable itself, so it must be called from a LazyRow or LazyColumn content
     * block that supplies the scope.
     */
    operator fun invoke(scope: LazyListScope) {
        scope.itemsIndexed(items) { index, item ->
            UserInfoOperateButton(
                index,
                item,
                onGiftClick,
                onInputClick,
                onMicClick,
                onWheatClick,
                onMoreClick,
                onMiniGameClick,
                onChatTypeToggle,
                onHeadLineClick,
                onGiftLuckyInfo,
            )
        }
    }
}

/*
 * Fills a LazyListScope with one of two row sections, chosen by sectionType. A value of 0 treats
 * sectionData as paged items drawn by UserListItemContent. Any other value treats it as a
 * MorePanelViewModel.SpeedState whose speedList is drawn by SpeedItemContent. Both branches hand
 * onSectionAction to each row's content. Because the class is a Function1<LazyListScope, Unit>, an
 * instance can be passed wherever a lazy list content block is expected.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey

import com.synomex.feature.video.ui.dialog.MorePanelViewModel
import com.synomex.feature.video.ui.dialog.SpeedItemContent
import com.synomex.feature.video.ui.dialog.SpeedItemKey

import app.tracking.MixedEventLambda2

class ListSectionBuilder(
    val sectionType: Int,
    val sectionData: Any,
    val onSectionAction: Function1<Any?, Unit>
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        when (sectionType) {
            // Paged user list
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val config = sectionData as LazyPagingItems<Any>
                val state = config
                val count = state.itemCount
                // Row keys come from the paged items through itemKey, so rows keep their identity
                // as pages load, while count reflects itemCount at the time of composition.
                val rawItems = state.itemKey(MixedEventLambda2(5))
                scope.items(
                    count = count,
                    key = rawItems
                ) { index ->
                    UserListItemContent(
                        onSectionAction,
                        state,
                        index
                    )
                }
            }

            // Playback speed list
            else -> {
                // Every sectionType other than 0 lands here, so sectionData must be a SpeedState
                // or this cast throws.
                val params = (sectionData as MorePanelViewModel.SpeedState).speedList
                val creator = params.size
                val state = SpeedItemKey(params)
                // No key is given, so speed rows are identified by position, and the SpeedItemKey
                // built from the same list supplies each row's contentType.
                scope.items(
                    count = creator,
                    key = null,
                    contentType = state,
                    itemContent =
                        SpeedItemContent(
                            params,
                            onSectionAction
                        )
                )
            }
        }
    }

}

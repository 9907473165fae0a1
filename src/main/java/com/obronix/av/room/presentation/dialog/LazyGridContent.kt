/*
 * Fills a lazy grid with four single-cell items in a fixed order: mic toggle, room settings, room
 * task and test version. Each click callback is passed through unchanged, and the mic item reads
 * isMicOpen as captured when this object was built.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.foundation.lazy.grid.LazyGridScope

/** Content of a LazyVerticalGrid: one item per entry. */
class LazyGridContent(
    val isMicOpen: Boolean,
    val onMicClick: (Boolean) -> Unit,
    val onRoomSettingClick: () -> Unit,
    val onRoomTaskClick: () -> Unit,
    val onTestVersionClick: () -> Unit,
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        scope.item {
            MicToggleGridItem(
                isMicOpen = isMicOpen,
                onMicClick = onMicClick
            )
        }
        scope.item {
            RoomSettingGridItem(onRoomSettingClick = onRoomSettingClick)
        }
        scope.item {
            RoomTaskGridItem(onRoomTaskClick = onRoomTaskClick)
        }
        scope.item {
            TestVersionGridItem(onTestVersionClick = onTestVersionClick)
        }
    }
}

/*
 * Builds the content block for a share lazy grid. It always adds two items, and adds a third only
 * when hasMusicList or isAdmin is true.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.foundation.lazy.grid.LazyGridScope

fun ShareRoomGridContent(
    hasMusicList: Boolean,
    isAdmin: Boolean,
    onContinueSharing: () -> Unit,
    onMuteAction: () -> Unit,
    onReportAction: () -> Unit
): LazyGridScope.() -> Unit = {
    item { RoomReportGridItem(onContinueSharing) }
    item { RoomShareGridItem(onMuteAction) }
    if (hasMusicList || isAdmin) {
        // The handlers are routed as follows: onContinueSharing goes to the report item,
        // onMuteAction to the share item, and onReportAction here to the music item.
        item { RoomMusicGridItem(onReportAction) }
    }
}

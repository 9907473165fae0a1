package com.obronix.av.room.presentation.screen.widget.seats

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obronix.av.room.model.LayoutInfo
import com.obronix.av.room.presentation.screen.widget.LoadImage

/**
 * 视频座位头像层（座位 0）
 */
fun VideoSeatNameOverlay(
    layoutInfo: LayoutInfo
): @Composable BoxScope.() -> Unit = {
    LoadImage(
        url = layoutInfo.findBlockBySeat(0)?.seatUser?.getSafeAvatar() ?: "",
        modifier = Modifier.fillMaxSize()
    )
}

/*
 * Draws seat 1's avatar to fill the box, using an empty URL when the seat has no block or user.
 * While pkActive is true, it also overlays the PK status label with the same avatar.
 */
package com.obronix.av.room.presentation.screen.widget.seats

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.obronix.av.room.model.LayoutInfo
import com.obronix.av.room.presentation.screen.widget.LoadImage

/**
 * 座位 1 的头像层
 */
fun SecondSeatLayer(
    layoutInfo: LayoutInfo, pkActive: State<Boolean>
): @Composable BoxScope.() -> Unit = {
    LoadImage(
        url = layoutInfo.findBlockBySeat(1)?.seatUser?.getSafeAvatar() ?: "",
        modifier = Modifier.fillMaxSize()
    )

    if (pkActive.value) {
        PKStatusLabel(null, avatarUrl = layoutInfo.findBlockBySeat(1)?.seatUser?.getSafeAvatar() ?: "")
    }
}

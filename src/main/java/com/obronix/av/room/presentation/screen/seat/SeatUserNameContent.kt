/*
 * Supplies a Box-scoped composable that fills its box with the avatar of the block's seated user.
 */
package com.obronix.av.room.presentation.screen.seat

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obronix.av.room.model.LayoutInfo
import com.obronix.av.room.presentation.screen.widget.LoadImage

/**
 * A null block, seat user or avatar all collapse to an empty string, so LoadImage always receives
 * a string.
 */
fun SeatUserNameContent(
    block: LayoutInfo.Block?
): @Composable BoxScope.() -> Unit = {
    LoadImage(
        block?.seatUser?.getSafeAvatar() ?: "",
        Modifier.fillMaxSize()
    )
}

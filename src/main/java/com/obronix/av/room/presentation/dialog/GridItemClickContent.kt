package com.obronix.av.room.presentation.dialog

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

/**
 * 点击图标和文字
 */
fun GridItemClickContent(
    onClick: () -> Unit,
): @Composable LazyGridItemScope.() -> Unit = {
    IconLabelButton(
        icon = R.drawable.ic_close,
        text = R.string.room_end_room,
        onClick = { onClick() },
    )
}

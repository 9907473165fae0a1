/*
 * Draws a fixed icon-and-label button using the constructor's enabled flag and 点击 handler; Content
 * extends LazyGridItemScope, so it can run only inside a lazy grid item.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

class GridItemButton(private val enabled: Boolean, private val 点击: () -> Unit) {

    @Composable
    fun LazyGridItemScope.Content() {
        IconLabelButton(
            iconRes = R.drawable.ssh_icon_course,
            stringRes = R.string.sss_received,
            enabled = enabled,
            onClick = { 点击() },
        )
    }
}

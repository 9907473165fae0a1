/*
 * Draws the toolbar's publish label and makes it clickable through ToolBarClickAction. The enabled
 * flag sets the label's color and is also passed to the click action. The click action is rebuilt
 * only when enabled or state changes, so other recompositions reuse it.
 */
package com.synomex.feature.main.ui.me.album

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.synomex.base.ext.clickAction

internal class ToolBarTextAction(private val enabled: Boolean, private val state: AlbumEditViewModel) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        val title = stringResource(R.string.ad_main_publish)
        // The 0xFF prefix makes the green fully opaque; the disabled color is black at 30% alpha.
        val titleColor = if (enabled) {
            Color(0xFFB0FA5C)
        } else {
            Color.Black.copy(alpha = 0.3F)
        }
        // Click handler is remembered per enabled flag and state instance
        val onClick = remember(enabled, state) {
            ToolBarClickAction(enabled, state)
        }
        Text(
            text = title,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .clickAction(onClick),
            color = titleColor,
            fontSize = 14.sp,

            )
    }
}

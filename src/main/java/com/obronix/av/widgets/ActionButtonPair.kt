/*
 * Draws a column with a small close icon aligned to the end and, 8dp below it, a 50dp action image
 * whose opacity follows `enabled`. Each image's modifier comes from `modifierClick` with its own
 * callback: `onCloseClick` for the icon and `onClick` for the action image.
 */
package com.obronix.av.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.synomex.base.ext.modifierClick

@Composable
fun showActionButtons(
    modifier: Modifier,
    enabled: Boolean,
    onClick: () -> Unit,
    onCloseClick: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 8dp padding is chained after `modifierClick`'s result, so the 14dp icon sits in a
        // 30dp box (14 + 2 × 8).
        Image(
            painter = painterResource(R.drawable.classic_interaction_action_bar_flower_icon),
            modifier = modifierClick(Modifier
                .align(Alignment.End), onCloseClick)
                .padding(8.dp).size(14.dp),
            contentDescription = ""
        )
        Spacer(Modifier.height(8.dp))
        // The layer block is remembered per `enabled` value, so one lambda instance is reused
        // until `enabled` changes; true gives alpha 1f and false gives 0.5f.
        val graphicsLayer: GraphicsLayerScope.() -> Unit = remember(enabled) {
            { alpha = if (enabled) 1f else 0.5f }
        }
        // Here `enabled` only sets opacity through the remembered layer block; the click modifier
        // gets `onClick` regardless.
        Image(
            painter = painterResource(R.drawable.classic_video_classic_interaction_box_card_dislike_icon),
            modifier = modifierClick(Modifier, onClick)
                .size(50.dp)
                .graphicsLayer(graphicsLayer),
            contentDescription = ""
        )
    }
}

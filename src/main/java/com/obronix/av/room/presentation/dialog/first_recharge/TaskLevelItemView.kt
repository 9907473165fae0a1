/*
 * Draws one task-level item inside a Box: first a background image stretched over the whole Box,
 * then a row with the level's description and its diamond reward. Later children of a Box are
 * drawn above earlier ones, so drawing the image before the row keeps the text and reward visible
 * on top of it.
 */
package com.obronix.av.room.presentation.dialog.first_recharge

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obronix.grpc.model.recharge.DiyTaskLevelBinding
import com.synomex.base.widget.compose.LtrText

/**
 * FillBounds stretches the background image to exactly the Box's size without keeping its aspect
 * ratio, so the image never decides the item's dimensions.
 */
@Composable
fun BoxScope.TaskLevelItemView(level: DiyTaskLevelBinding) {
    // Background image of the item
    Image(
        painter = painterResource(id = 2131232347),
        contentDescription = null,
        modifier = Modifier.Companion.fillMaxSize(),
        contentScale = ContentScale.Companion.FillBounds
    )

    Row(
        modifier = Modifier.Companion.padding(horizontal = 16.dp).fillMaxSize(),
        verticalAlignment = Alignment.Companion.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The description takes the remaining width and keeps a 16dp gap before the reward. Long
        // descriptions wrap within that width instead of pushing the reward group off the row.
        Text(
            text = level.getDesc(),
            modifier = Modifier.Companion.weight(1f).padding(end = 16.dp),
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.Companion.Bold
        )

        Row(
            verticalAlignment = Alignment.Companion.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                painter = painterResource(id = R.drawable.compose_icon_diamond),
                contentDescription = null,
                modifier = Modifier.Companion.padding(end = 2.dp).size(24.dp),
                contentScale = ContentScale.Companion.Fit
            )
            // This is the same plus-prefixed amount as in the title row, so a reward of 120 shows
            // +120 next to the diamond.
            LtrText(
                text = "+${level.getReward()}",
                color = Color(0xFFFFD239),
                fontSize = 14.sp,
                fontWeight = FontWeight.Companion.ExtraBold
            )
        }
    }
}

/*
 * Draws one 50dp square episode tile in Compose, with the episode label centred, a gradient border
 * when selected, and a lock icon in the top-end corner when locked. The label colour is picked
 * before layout, by selection first and then by lock state. Selection and lock are therefore
 * independent: a selected locked tile gets the selected colour and border, and still shows the
 * lock icon.
 */
package com.synomex.feature.video.ui.dialog.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import libx.uikit.ext.autoMirror
import com.synomex.R

@Composable
fun EpisodeDetailItemView(modifier: Modifier, text: String, beSelect: Boolean, beLock: Boolean, isTrailer: Boolean){
    // Selection wins over lock: with beSelect and beLock both true, the label uses this fixed
    // colour rather than the locked colour resource.
    val color: Color = if (beSelect) {
        Color(0xFFB1FB5C)
    } else if (beLock) {
        colorResource(R.color.episode_text_locked)
    } else {
        colorResource(R.color.episode_text_normal)
    }
    // Gradient border is only drawn around the selected episode
    val modifierGradient = if (beSelect){
        Modifier.border(
            width = 1.dp,
            brush = Brush.linearGradient(colors = listOf(colorResource(R.color.episode_border_start),colorResource(R.color.episode_border_middle),colorResource(R.color.episode_border_end))),
            shape = RoundedCornerShape(4.dp))
    }else{
        Modifier
    }
    // Clipping comes before background, so the background fills only the rounded 4dp shape. The
    // border is appended last through then, so it is drawn on top of the background.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(4.dp))
            .size(50.dp)
            .background(color = colorResource(R.color.episode_item_background))
            .then(modifierGradient),
        contentAlignment = Alignment.Center
    ) {
        Text(
            modifier = Modifier,
            text = text,
            color = color,
            fontSize = if (isTrailer) 12.sp else 18.sp,
            fontWeight = FontWeight.Normal
        )
        if (beLock) {
            // The icon's top-end corner is rounded 4dp, matching the tile's own 4dp corner where
            // it sits. Its empty contentDescription gives it no spoken label.
            Image(
                painter = painterResource(R.drawable.ic_episode_lock),
                contentDescription = "",
                modifier = Modifier
                    .autoMirror()
                    .clip(shape = RoundedCornerShape(topStart = 0.dp, topEnd = 4.dp, bottomEnd = 0.dp, bottomStart = 4.dp))
                    .size(16.dp)
                    .align(Alignment.TopEnd))
        }
    }
}

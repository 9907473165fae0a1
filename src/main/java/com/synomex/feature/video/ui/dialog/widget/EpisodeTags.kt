/*
 * Draws a 50dp rounded episode tile with a centred label coloured by free or badge state. It can
 * also show a 16dp marker in the top-end corner: an "AD" chip for ad episodes, or a VIP icon
 * otherwise.
 */
package com.synomex.feature.video.ui.dialog.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.synomex.R
import libx.uikit.ext.autoMirror

@Composable
internal fun TagBadge(
    modifier: Modifier,
    text: String,
    isFree: Boolean,
    showBadge: Boolean,
    isPlaying: Boolean,
    isAd: Boolean
) {
    // Free takes priority over badge, so a free episode gets green text even when badged. Other
    // badged tiles use the primary inverse colour, and the rest use the tertiary one.
    val txtColor = if (isFree) Color(0xFFB1FB5C) else if (showBadge) colorResource(id = R.color.color_text_primary_inverse) else colorResource(
        id = R.color.color_text_tertiary_inverse
    )
    // Only free tiles get the translucent green layer. It is chained after the elevated
    // background, so it tints on top of it.
    val bgColor = if (isFree) Modifier.background(Color(0x26B1FB5C), RoundedCornerShape(4.dp)) else Modifier
    // Clipping comes before the backgrounds so the rectangular fill stays inside the 8dp rounded
    // corners.
    Box(modifier = modifier
        .clip(RoundedCornerShape(8.dp))
        .size(50.dp)
        .background(colorResource(id = R.color.color_bg_elevated), RectangleShape)
        .then(bgColor),
        contentAlignment = Alignment.Center) {
        Text(text = text, color = txtColor, fontSize = 18.sp, fontWeight = FontWeight.Bold)

        // Without a badge the tile shows only its label, and this return skips both corner
        // markers.
        if (!showBadge) {
            return@Box
        }
        if (isAd) {
            // Only the top-end corner (8dp, matching the tile) and the bottom-start corner are
            // rounded, so the chip sits flush in the tile's corner.
            Box(
                modifier = Modifier
                    .size(16.dp)
                    .background(
                        Color(0x1AFFFFFF),
                        RoundedCornerShape(topStart = 0.dp, topEnd = 8.dp, bottomEnd = 0.dp, bottomStart = 4.dp)
                    )
                    .align(Alignment.TopEnd)
            ) {
                Text(
                    text = "AD",
                    color = Color(0xFFC8C9CB),
                    fontSize = 8.sp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.align(Alignment.Center)
                )
            }
        } else {
            // Badged tiles that are not ads show the VIP icon in the same 16dp top-end slot.
            Image(
                painter = painterResource(id = R.drawable.icon_element_vip),
                contentDescription = "",
                modifier = Modifier
                    .autoMirror()
                    .size(16.dp)
                    .align(Alignment.TopEnd)
            )
        }
    }
}

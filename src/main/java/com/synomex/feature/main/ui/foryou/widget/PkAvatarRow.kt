/*
 * PkOpponentAvatar draws a rounded pill with the same layout as AvatarList. It holds a 22dp battle
 * icon, a 4dp gap and one 18dp round avatar for the opponent, with a blue ring. The fill colour
 * comes from the base module's color resource and not from a literal.
 */
package com.synomex.feature.main.ui.foryou.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.synomex.base.ext.CoilImages
import com.synomex.feature.main.R

/**
 * The 64dp corner radius is more than half of the 30dp height, so both ends are drawn as full
 * semicircles.
 */
@Composable
fun PkOpponentAvatar(modifier: Modifier, pkOpponentAvatar: String) {
    //PK 对手头像
    Box(
        modifier = modifier
            .background(
                colorResource(id = com.synomex.R.color.color_10_35x33_24),
                shape = RoundedCornerShape(64.dp)
            )
            .padding(horizontal = 6.dp)
            .height(30.dp)
            .clip(shape = RoundedCornerShape(64.dp)),
        contentAlignment = Alignment.Center
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            //PK Icon
            Image(
                modifier = Modifier.size(22.dp, 22.dp),
                painter = painterResource(id = R.drawable.icon_battle_avatar),
                contentDescription = ""
            )
            Spacer(modifier = Modifier.width(4.dp))
            // The zero start and end padding changes nothing. The border is added before the clip,
            // so the ring follows the circle's edge.
            CoilImages.ResizedImage(
                model = pkOpponentAvatar,
                modifier = Modifier
                    .padding(start = 0.dp, end = 0.dp)
                    .border(
                        0.5.dp,
                        Color(color = 0xFF09A9FB),
                        CircleShape
                    )
                    .size(18.dp, 18.dp)
                    .clip(shape = CircleShape)
            )
        }
    }
}

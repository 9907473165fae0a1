/*
 * Composables for overlays on live-room cards. AvatarList draws a translucent rounded pill that
 * holds a hot icon and then a stack of overlapping round avatars, loaded through
 * CoilImages.ResizedImage. TopBadge draws a small dark label that shows the go_live string. Each
 * one applies the caller's modifier first, so the caller's size and position come before its own
 * background and padding. The two share no state.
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.synomex.base.ext.CoilImages
import com.synomex.feature.main.R

/**
 * The background comes before the padding, so the rounded fill also covers the 6dp side padding.
 * The padding is horizontal only, so the pill's total height is 30dp.
 */
@Composable
fun AvatarList(
    modifier: Modifier,
    avatarUrlList: List<String>,
) {
    //头像列表  直播热Icon
    Box(
        modifier = modifier
            .background(Color(color = 0x4D000000), shape = RoundedCornerShape(15.dp))
            .padding(horizontal = 6.dp)
            .height(30.dp)
            .clip(shape = RoundedCornerShape(15.dp)),
        contentAlignment = Alignment.Center
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            //直播热Icon
            Image(
                modifier = Modifier,
                painter = painterResource(id = R.drawable.icon_house_hot),
                contentDescription = ""
            )
            // Avatars sit in a Box rather than the Row so that they can overlap. Each later avatar
            // is drawn on top of the one before it.
            Spacer(modifier = Modifier.width(4.dp))
            Box {
                // Only the URLs at indexes 0 to 4 are drawn, and longer lists are still looped
                // over but skipped. Each avatar's start padding is index × 12dp, and each avatar
                // is 18dp wide, so neighbours overlap by 6dp. For example, index 4 starts at 48dp,
                // which makes a full stack 66dp wide. An empty list leaves only the icon and the
                // spacer.
                avatarUrlList.forEachIndexed { index, picUrl ->
                    if (index < 5) {
                        // The padding comes before the border, so the 0.5dp green ring goes around
                        // the 18dp circle and not around the offset area.
                        CoilImages.ResizedImage(
                            model = picUrl,
                            modifier = Modifier
                                .padding(start = (index * 12).dp, end = 0.dp)
                                .border(
                                    0.5.dp,
                                    Color(color = 0xFFB1FB5C),
                                    CircleShape
                                )
                                .size(18.dp, 18.dp)
                                .clip(shape = CircleShape)
                        )
                    }
                }
            }
        }
    }
}

/**
 * The label is 18dp tall with 4dp side padding. The text stays on one line and ends in an ellipsis
 * when the caller limits the width.
 */
@Composable
fun TopBadge(modifier: Modifier) {
    // 传入的 modifier 参与布局
    Box(
        modifier = modifier
            .height(18.dp)
            .background(Color.Black.copy(0.7f), RoundedCornerShape(4.dp))
            .padding(horizontal = 4.dp)
    ) {
        Text(
            text = stringResource(id = R.string.go_live),
            modifier = Modifier.align(Alignment.Center),
            color = Color.White,
            fontSize = 10.sp,
            fontWeight = FontWeight.Medium,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/*
 * Draws a row of three circular avatar slots followed by a yellow badge showing the formatted
 * count. Slots take picture URLs from the users list in order; a slot with no URL shows a default
 * image instead, and every slot draws a frame and a rank tag over its picture. Taps on a slot
 * report its index, 0 to 2, through onClickAvatar, and taps on the count text call
 * onClickOnlineList.
 */
package com.obronix.av.room.presentation.screen.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.synomex.base.ext.CoilImages
import com.synomex.base.ext.ImageSize
import com.synomex.base.ext.withClick
import com.synomex.base.utils.NumberFormatUtils

import java.util.ArrayList

/**
 * Places the avatar slots first and the count badge to their right, both centred vertically in one
 * Row.
 */
@Composable
fun AvatarStackWithCount(
    modifier: Modifier,
    users: ArrayList<String>,
    count: Int,
    onClickAvatar:(Int)->Unit,
    onClickOnlineList:()->Unit
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // 头像
        TopThreeRankAvatars(users, onClickAvatar)
        // 数量：居中
        val countModifier = if (count > 1000) {
            // Above 1000 the badge is a 32dp-high pill that widens with the formatted text, plus
            // 6dp of padding on each side.
            Modifier
                .height(32.dp)
                .background(colorResource(R.color.main_yellow), CircleShape)
                .padding(horizontal = 6.dp)
        } else {
            // At 1000 or below the badge is a fixed 32dp circle, so a count of 1000 gets the
            // circle and 1001 gets the pill.
            Modifier
                .size(32.dp)
                .background(colorResource(R.color.main_yellow), CircleShape)
        }
        // The click handler is attached only to the Text, not to the Box, so the tappable area is
        // the text itself.
        Box(contentAlignment = Alignment.Center, modifier = countModifier) {
            // 文本
            Text(
                text = NumberFormatUtils.formatCount(count.toDouble()),
                color = Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.withClick { onClickOnlineList() }
            )
        }
    }
}

/**
 * Always renders exactly three slots whatever the list length, so entries after the third URL are
 * never shown.
 */
@Composable
fun TopThreeRankAvatars(
    users: ArrayList<String>,
    onClick: (Int) -> Unit
) {
    // All three lists are read by slot index 0 to 2 and must each keep three entries, or the
    // lookups inside repeat(3) go out of bounds.
    val avatarBorders = listOf(
        R.drawable.room_top_third,
        R.drawable.room_top_second,
        R.drawable.room_top_fourth
    )
    val topsRank = listOf(
        R.drawable.room_top_1,
        R.drawable.room_top_2,
        R.drawable.room_top_3
    )
    val defaultTops = listOf(
        R.drawable.room_top_3_def,
        R.drawable.room_top_2_def,
        R.drawable.room_top_1_def
    )

    repeat(3) { index ->
        val frame = avatarBorders[index]
        val topDrawableId = topsRank[index]
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(modifier = Modifier
                .size(32.dp)
                .clip(CircleShape)){
                // Slots at or past users.size fall back to a default image: with two URLs only
                // slot 2 uses defaultTops[2], and with an empty list all three slots do.
                if (index>=users.size){
                    Image(
                        painter = painterResource(id = defaultTops[index]),
                        contentDescription = "",
                        contentScale = ContentScale.Crop,
                        modifier = Modifier
                            .size(32.dp)
                            .clip(CircleShape)
                            .withClick { onClick(index) }
                    )
                }else{
                    // Loads users[index] at the same 32dp size, circular clip, crop and click
                    // handling as the default image, so both branches report the same slot index.
                    CoilImages.ResizedImage(
                        users[index],
                        Modifier
                            .size(32.dp)
                            .clip(CircleShape)
                            .withClick { onClick(index) },
                        ContentScale.Crop,
                        ImageSize(32.dp, 0),
                    )
                }
                // The frame and the rank tag are drawn after the picture so they paint on top of
                // it, with the tag pinned to the bottom centre.
                Image(
                    painter = painterResource(frame),
                    contentDescription = "",
                    modifier = Modifier
                        .size(32.dp)
                )
                Image(
                    painter = painterResource(topDrawableId),
                    contentDescription = "",
                    modifier = Modifier
                        .width(14.dp)
                        .height(8.dp)
                        .align(Alignment.BottomCenter)
                )
            }
            // 头像之间的间距
            Spacer(modifier = Modifier.size(4.dp))
        }
    }
}

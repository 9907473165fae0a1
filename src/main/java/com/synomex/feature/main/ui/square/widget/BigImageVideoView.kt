/*
 * Builds Compose pieces for showing video entries: a cover framed by film-strip images, a play and
 * like count row, an outlined play label, and a list row that combines them. videoInfoItemView is
 * the composite. It reads the cover, episode total, title, description and counts from one
 * VideoInfoBinding. It places RowTextLikeAndPlay and playVideoBtn along its bottom line and passes
 * the same binding to goVideoDetail when the row is clicked. None of the composables remembers any
 * state, so each one can also be used on its own.
 */
package com.synomex.feature.main.ui.square.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.synomex.base.ext.click
import com.synomex.base.ext.UrlImage
import com.synomex.base.grpc.model.video.VideoInfoBinding
import com.synomex.base.utils.NumberUtils
import com.synomex.Drawables
import com.synomex.Icons
import com.synomex.Strings

/**
 * Stacks three children in one Box, each drawn over the one before. The first is the cover, which
 * fills the size set by the caller's modifier. Then come two film-strip images, 88dp high, pinned
 * to the top and bottom edges. If the Box is shorter than 176dp, the two strips overlap.
 */
@Composable
fun BigImageVideoView(
    modifier: Modifier = Modifier,
    videoInfoBinding: VideoInfoBinding
) {
    Box(modifier = modifier) {
        // Crop keeps the cover's proportions and cuts off whatever overflows the Box. The fourth
        // argument is passed by position.
        UrlImage(url=videoInfoBinding.coverUrl, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop, 120.dp)
        // film top
        Image(
            painter = painterResource(Drawables.film_top),
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .height(88.dp)
                .align(Alignment.TopCenter),
            contentScale = ContentScale.FillBounds
        )

        // film bottom
        Image(
            painter = painterResource(Drawables.film_bottom),
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .height(88.dp)
                .align(Alignment.BottomCenter),
            contentScale = ContentScale.FillBounds
        )
    }

}

/**
 * Shows play count then like count, each as a 14dp icon followed by NumberUtils.formatCount text.
 * Both counts default to 0.
 */
@Composable
fun RowTextLikeAndPlay(
    modifier: Modifier = Modifier,
    playCount: Int = 0,
    likeCount: Int = 0
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(Icons.ic_play_count),
            contentDescription = "",
            modifier = Modifier.size(14.dp),
        )

        // Both count texts use white at alpha 0x80, 12sp, weight 400.
        Text(
            text = NumberUtils.formatCount(playCount),
            modifier = Modifier.padding(start = 4.dp),
            color = Color(0x80FFFFFF),
            fontSize = 12.sp,
            fontWeight = FontWeight(400),
        )

        // Only this icon has start padding, and its 8dp is the gap between the two icon-and-count
        // pairs. Each Text's 4dp padding is the gap to its own icon.
        Image(
            painter = painterResource(Icons.ic_like),
            contentDescription = "",
            modifier = Modifier
                .padding(start = 8.dp)
                .size(14.dp),
        )

        Text(
            text = NumberUtils.formatCount(likeCount),
            modifier = Modifier.padding(start = 4.dp),
            color = Color(0x80FFFFFF),
            fontSize = 12.sp,
            fontWeight = FontWeight(400),
        )
    }
}

/**
 * Draws a pill outline, a 1dp border with 16dp corners, around an icon and the play_video string.
 * No click handler is attached here, so taps reach whatever clickable parent or modifier surrounds
 * it. In videoInfoItemView, that is the clickable row.
 */
@Composable
fun playVideoBtn(modifier: Modifier = Modifier, imageSize: Dp = 12.dp, textSize: TextUnit = 12.sp, innerPadding: Dp = 8.dp) {
    Box(
        modifier = modifier
            .border(
                width = 1.dp,
                color = Color(0x33CAFB5C),
                shape = RoundedCornerShape(16.dp)
            )
        , contentAlignment = Alignment.Center
    ) {
        // innerPadding applies only to the left and right. The height comes from the caller's
        // modifier, and contentAlignment centers this row inside it.
        Row(modifier = Modifier.padding(start = innerPadding, end = innerPadding), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
            Image(
                painter = painterResource(Icons.ic_play),
                contentDescription = "",
                modifier = Modifier.size(imageSize)
            )

            Text(
                text = stringResource(Strings.play_video),
                modifier = Modifier.padding(start = 4.dp),
                color = Color(0xFF2CFF45),
                fontSize = textSize,
                fontWeight = FontWeight(600),
            )
        }
    }
}

/**
 * Draws one black list row 96dp high: a cover thumbnail on the left and a text column in the
 * remaining width. The whole row is clickable and passes the binding it was built from to
 * goVideoDetail, which does nothing by default.
 */
@Composable
fun videoInfoItemView(videoInfoBinding: VideoInfoBinding, isLast: Boolean, goVideoDetail: (videoInfoBinding: VideoInfoBinding) -> Unit = {}) {
    Row(modifier = Modifier
        .height(96.dp)
        .background(Color.Black)
        .click {
            goVideoDetail(videoInfoBinding)
        },
        horizontalArrangement = Arrangement.Start
    ) {
        // The padding comes before width, so the 16dp is outside the 72dp. The aspectRatio of 3/4
        // is width over height, which makes the height 72 / 0.75 = 96dp, matching the row.
        Box(modifier = Modifier
            .padding(start = 16.dp)
            .width(72.dp)
            .aspectRatio(3f / 4f)
        ) {

            // clip comes before border, so the thin border is drawn inside the already rounded
            // area and follows the same 8dp corners.
            UrlImage(url=videoInfoBinding.coverUrl, modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(8.dp)).border(
                width = 0.5.dp,
                color = Color(0x1AFFFFFF),
                shape = RoundedCornerShape(8.dp)
            ), contentScale = ContentScale.Crop, 32.dp)

            // 渐变
            Image(
                painter = painterResource(Drawables.cover_gradient),
                contentDescription = "",
                modifier = Modifier.fillMaxWidth().height(20.dp).align(Alignment.BottomCenter),
                contentScale = ContentScale.FillBounds
            )

            // The episode badge sits at the thumbnail's bottom-right corner, with its bottom
            // padding lifting it 4dp off the edge. It comes after the gradient in the Box, so it
            // draws on top of it.
            Row(
                modifier = Modifier
                    .padding(start = 4.dp, bottom = 4.dp)
                    .align(Alignment.BottomEnd),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(Icons.ic_episodes),
                    contentDescription = "icon",
                    modifier = Modifier
                        .size(12.dp)
                )

                // totalEpisode is shown as its plain number, kept to one line.
                Text(
                    text = videoInfoBinding.totalEpisode.toString(),
                    modifier = Modifier.padding(start = 2.dp),
                    color = Color(0xB2FFFFFF),
                    fontSize = 10.sp,
                    fontWeight = FontWeight(600),
                    maxLines = 1
                )
            }

        }

        // fillMaxSize takes the width left after the 88dp thumbnail block and the full 96dp
        // height. That full height is what lets the Spacer below push the counts row down.
        Column(modifier = Modifier
            .padding(start = 8.dp, top = 4.dp, end = 16.dp)
            .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = videoInfoBinding.title,
                modifier = Modifier,
                color = Color(0xE5FFFFFF),
                fontSize = 14.sp,
                fontWeight = FontWeight(600),
                maxLines = 1
            )
            
            // The description wraps to at most two lines and ends with an ellipsis. The title
            // above has one line and the default overflow, so it is clipped instead.
            Text(
                text = videoInfoBinding.desc,
                modifier = Modifier.padding(top = 4.dp),
                color = Color(0x80FFFFFF),
                fontSize = 12.sp,
                fontWeight = FontWeight(400),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )

            // This weighted Spacer takes all height the two texts leave, so the counts row stays
            // at the bottom whether the description has one line or two.
            Spacer(modifier = Modifier.weight(1f))

            Row(modifier = Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the counts every bit of width the button does not need, which
                // pushes playVideoBtn to the right end.
                RowTextLikeAndPlay(modifier = Modifier.weight(1f), playCount = videoInfoBinding.viewCount, likeCount = videoInfoBinding.likeCount)

                // Positional arguments set imageSize to 10dp, textSize to 10sp and innerPadding to
                // 12dp. That is a smaller icon and text than the defaults, with wider side
                // padding.
                playVideoBtn(modifier = Modifier.height(25.dp), 10.dp, 10.sp, 12.dp)
            }
        }
    }
}

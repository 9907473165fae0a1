/*
 * Draws a resume-watching bar for one video. An 80dp clickable strip holds a 56dp rounded card at
 * its bottom, and a 60x80dp cover image sits on top of the card at the left. The card shows the
 * title, an episode line, a play icon and a close icon, and its tint comes from the view model's
 * cover color. A tap anywhere runs onPlay, the close icon runs onClose, and a null binding leaves
 * the text empty and passes a null cover url.
 */
package com.synomex.feature.main.ui.history

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.DrawableRes2
import com.synomex.StringRes2
import com.synomex.base.ext.AsyncImageFidWithPlaceholder
import com.synomex.base.ext.ImageLoadOptions
import com.synomex.base.ext.withClick

@Composable
fun HistoryWatchBottomWidget(
    modifier: Modifier = Modifier,
    binding: VideoInfoBinding?,
    vm:HistoryWatchViewModel,
    onPlay: () -> Unit,
    onClose: () -> Unit
) {
    // Collecting the state flow recomposes the bar whenever coverColor emits, and Color(int) reads
    // the value as packed ARGB.
    val mainColor by vm.coverColor.collectAsState()
    // A value of 0 falls back to the default dark background color
    val backgroundColor = if (mainColor == 0) Color(0xFF191A21) else Color(mainColor)
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(80.dp)
            .padding(horizontal = 16.dp)
            .withClick { onPlay() }
    ) {
        // The card is 56dp tall and bottom-aligned in the 80dp box, so the full-height cover rises
        // 24dp above it. Background and border each take the shape themselves.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .background(backgroundColor, RoundedCornerShape(8.dp))
                .border(0.5.dp, Color(0x1AFFFFFF), RoundedCornerShape(8.dp))
                .clip(RoundedCornerShape(8.dp))
                .align(Alignment.BottomCenter)
        ) {
            // The 68dp start padding is the 60dp cover plus an 8dp gap, so the text never runs
            // under the image.
            Row(
                modifier = Modifier.fillMaxHeight()
                    .padding(start = 68.dp, end = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // With weight 1f, the text column takes only the width left after both icons, so a
                // long title is cut to one line and never pushes the icons off the card.
                Column(
                    Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {


                    Text(
                        binding?.title ?: "",
                        color = Color(0xE5FFFFFF),
                        fontSize = 14.sp,
                        fontWeight = FontWeight(500),
                        maxLines = 1,
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    // The vid is formatted into the episodeFormat string, and an empty string is
                    // substituted when binding is null.
                    Text(
                        stringResource(StringRes2.episodeFormat,binding?.vid ?: ""),
                        color = Color(0xE5FFFFFF).copy(alpha = 0.6F),
                        fontSize = 12.sp,
                        fontWeight = FontWeight(400),
                        maxLines = 1,
                    )

                }

                // The play icon has no click handler of its own, so a tap on it relies on the
                // outer box's onPlay.
                Image(
                    painter = painterResource(DrawableRes2.playIcon),
                    contentDescription = "",
                    modifier = Modifier
                        .size(26.dp)

                )

                Spacer(modifier = Modifier.width(8.dp))

                // Only this icon is wired to onClose.
                Image(
                    painter = painterResource(DrawableRes2.closeIcon),
                    contentDescription = "",
                    modifier = Modifier
                        .size(16.dp)
                        .withClick { onClose() }
                )

            }
        }

        // The cover is drawn last, so it paints above the card. It has no align, so it takes the
        // box's top-start corner inside the 16dp horizontal padding. Its load size matches the
        // 60x80dp display size.
        AsyncImageFidWithPlaceholder(
            binding?.coverUrl,
            modifier = Modifier
                .width(60.dp)
                .height(80.dp)
                .clip(RoundedCornerShape(8.dp)),
            loadOptions = ImageLoadOptions(60.dp, 80.dp),
            placeholderSize = 32.dp,
       )
    }
}

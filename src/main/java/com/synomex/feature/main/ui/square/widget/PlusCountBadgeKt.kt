/*
 * Draws a count badge: a rounded pill with a plus sign and the formatted count, centred above a
 * small pointer image. The Column centres both children horizontally, so the image stays under the
 * middle of the pill however wide the text makes it.
 */
package com.synomex.feature.main.ui.square.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.synomex.base.utils.formatCount
import com.synomex.base.widget.compose.LtrText
import com.synomex.feature.main.R

@Composable
fun PlusCountBadge(modifier: Modifier = Modifier, count: Int) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // widthIn keeps the pill at least 12 dp wide for short counts; the padding comes after
        // background, so it sits inside the coloured area.
        Box(
            modifier = Modifier
                .widthIn(min = 12.dp)
                .background(
                    color = Color(0xFFFF3F58),
                    shape = RoundedCornerShape(6.dp)
                ).padding(horizontal = 4.dp),
            contentAlignment = Alignment.Center
        ) {
            LtrText(
                text = "+${count.toLong().formatCount()}",
                modifier = Modifier
                    .padding(horizontal = 4.dp)
                    .widthIn(min = 20.dp),
                color = Color.White,
                fontSize = 9.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )
        }

        // FillBounds stretches the drawable to exactly 10 by 4 dp, whatever its own aspect ratio.
        Image(
            painter = painterResource(R.drawable.ic_episode_broadcaster),
            contentDescription = "",
            modifier = Modifier
                .size(width = 10.dp, height = 4.dp),
            contentScale = ContentScale.FillBounds
        )
    }
}

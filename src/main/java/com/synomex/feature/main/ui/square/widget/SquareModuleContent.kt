/*
 * Lays out a module card's body as a header row with a title and arrow, above a gradient panel
 * holding one VideoCard per item. Taps go outward through two callbacks: the header through
 * onHeaderClick, and each card through onItemClick together with its list position.
 */
package com.synomex.feature.main.ui.square.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.base.ext.iconTint
import com.synomex.base.ext.noRippleClickable
import com.synomex.feature.main.R

// Content drawn inside the module's nine-patch background: a clickable header and the list of videos.
@Composable
internal fun BoxScope.SquareModuleContent(
    onHeaderClick: (() -> Unit)?,
    title: String,
    items: List<VideoInfoBinding>,
    onItemClick: (VideoInfoBinding, index: Int) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The whole header row is the tap target. With a null onHeaderClick, ?.invoke makes a tap
        // do nothing, while the row stays wrapped in the click modifier.
        Row(
            modifier = Modifier.noRippleClickable { onHeaderClick?.invoke() }
                .padding(horizontal = 12.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Capped at 128dp and two lines, so a long title ends in an ellipsis rather than
            // squeezing out the arrow.
            Text(
                text = title,
                modifier = Modifier.widthIn(max = 128.dp),
                color = Color(0xE5FFFFFF),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 18.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            // Takes the width left after the title and icon, which keeps the arrow at the row's
            // far end.
            Spacer(modifier = Modifier.weight(1f))
            Image(
                painter = painterResource(R.drawable.icon_arrow_right),
                contentDescription = null,
                modifier = Modifier.size(16.dp).iconTint()
            )
        }
        // Clip comes before background, so the gradient (white at 6% alpha fading to transparent
        // downward) gets the 8dp corners. Padding comes last, so the 12dp top gap sits inside the
        // gradient.
        Column(
            modifier = Modifier.fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(
                    Brush.verticalGradient(
                        listOf(
                            Color.White.copy(alpha = 0.06f),
                            Color.White.copy(alpha = 0f)
                        )
                    )
                ).padding(top = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // An empty list leaves the panel with only its 12dp top padding.
            items.forEachIndexed { index, item ->
                VideoCard(item) {
                    // index is the item's position in items, so the third card reports 2.
                    onItemClick(item, index)
                }
            }
        }
    }
}

package com.synomex.feature.main.ui.square.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/*
 * The Square header's and bottom's small widgets that VideoMainScreen (SquareScreen.kt) calls by
 * these names.
 */

/** The coins the daily reward holds, in the bubble over its icon. */
@Composable
fun RewardCoinBubble(coin: Int, modifier: Modifier?) {
    Text(
        text = "+$coin",
        modifier = (modifier ?: Modifier)
            .background(Color(0xFFFFC676), RoundedCornerShape(10.dp))
            .padding(horizontal = 6.dp, vertical = 2.dp),
        color = Color.Black,
        fontSize = 11.sp,
    )
}

/** BaseStyleViewHolder's section title under the name the rails call it by. */
@Composable
fun titleStyleViewHolder(title: String) = TitleStyleViewHolder(title)

/** BaseStyleViewHolder's cover labels under the name the rails call it by. */
@Composable
fun videoLabelView(modifier: Modifier, labelListList: List<String>) = VideoLabelView(modifier, labelListList)

/** BaseStyleViewHolder's corner badge under the name the rails call it by. */
@Composable
fun cornerView(cornerTypeBinding: com.obronix.grpc.model.video.CornerTypeBinding) = CornerView(cornerTypeBinding)

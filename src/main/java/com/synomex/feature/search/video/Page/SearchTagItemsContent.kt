/*
 * Lays out each string of a snapshot list as a rounded, 22 dp tall chip inside a FlowRow, which
 * wraps chips onto new rows as width runs out. Because the list is a SnapshotStateList read during
 * composition, adding or removing a tag recomposes the chips. An empty list draws nothing.
 */
package com.synomex.feature.search.video.Page

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.synomex.R

@Composable
fun FlowRowScope.SearchTagItemsContent(
    tags: SnapshotStateList<String>
) {
    // Emits one Box per tag in list order, and duplicate strings each get their own chip.
    tags.forEach { item ->
        Box(
            modifier = Modifier
                .background(
                    colorResource(R.color.white_0_10), shape = RoundedCornerShape(10.dp)
                )
                .height(22.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // One line with an ellipsis keeps a long tag from growing taller than the fixed 22 dp
            // chip.
            Text(
                text = item,
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .align(Alignment.Center),
                color = colorResource(R.color.white_0_70),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}

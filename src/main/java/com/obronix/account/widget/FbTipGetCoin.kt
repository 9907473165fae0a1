/*
 * Draws a small tip bubble with a downward arrow under it. A private helper lays out the bubble
 * and arrow in a ConstraintLayout and gives the caller a centered modifier for its content; both
 * public composables call it with an empty content lambda.
 */
package com.obronix.account.widget

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.synomex.base.ext.bubbleStyle
import com.synomex.base.widget.compose.ArrowView

/**
 * The content lambda runs inside the bubble's BoxScope and receives a center-aligned modifier to
 * apply to whatever it draws.
 */
@Composable
private fun fbTipChoose(
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.(Modifier) -> Unit,
) {
    ConstraintLayout(modifier = modifier) {
        val (contentView, arrowView) = createRefs()
        Box(
            modifier = Modifier
                .constrainAs(contentView) {
                    // Linking both start and end to the parent centers the 24dp bubble
                    // horizontally.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .size(24.dp)
                .bubbleStyle()
                .padding(horizontal = 8.dp)
        ) {
            content(Modifier.align(Alignment.Center))
        }
        // Arrow sits directly below the tip content
        Box(modifier = Modifier
            .constrainAs(arrowView) {
                top.linkTo(contentView.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // Wrap-content width keeps the arrow's box only as wide as the arrow, centered
                // under the bubble.
                width = Dimension.wrapContent
            }) {
            ArrowView(
                Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = 10.dp),
                com.synomex.base.R.drawable.drama_battle_arrow_down
            )
        }

    }
}

@Composable
fun fbTipGetCoin(modifier: Modifier = Modifier) {
    // With empty content, only the bubble and arrow are drawn.
    fbTipChoose(modifier) {}
}

@Composable
fun fbTipPeopleChoose(modifier: Modifier = Modifier) {
    fbTipChoose(modifier) {}
}

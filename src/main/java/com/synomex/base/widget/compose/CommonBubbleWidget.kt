/*
 * Draws a speech-bubble style container: the caller's content sits in a rounded gradient box, and
 * a separate row directly below it shows an arrow image. ConstraintLayout pins the box to the top
 * and centers it horizontally. It then pins the arrow row under the box's bottom edge, and
 * position picks which arrow drawable is shown and where it sits in that row.
 */
package com.synomex.base.widget.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.synomex.base.ColorIds
import com.synomex.base.DrawableIds

@Composable
fun ArrowView(
    modifier: Modifier = Modifier,
    icon: Int
) {
    Image(
        painter = painterResource(icon),
        contentDescription = "",
        modifier = modifier
    )
}

@Composable
fun CommonBubbleWidget(
    modifier: Modifier = Modifier,
    position: Int = 0,//气泡顶部位置=0，左边位置=1，右边位置=2
    content: @Composable BoxScope.() -> Unit,
) {
    ConstraintLayout(modifier = modifier) {
        // The arrow row links to contentView.bottom, so the two references are stacked vertically
        // rather than overlapping.
        val (contentView, arrowView) = createRefs()
        // Background is applied before padding, so the gradient and 8dp rounded corners cover the
        // padded area while the content is inset 8dp inside it.
        Box(
            modifier = Modifier
                .constrainAs(contentView) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .background(
                    brush = Brush.linearGradient(
                        listOf(
                            colorResource(ColorIds.bubbleGradientStart),
                            colorResource(ColorIds.bubbleGradientCenter),
                            colorResource(ColorIds.bubbleGradientEnd)
                        )
                    ),
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(horizontal = 8.dp, vertical = 8.dp)
        ) {
            content()
        }
        Box(
            modifier = Modifier.constrainAs(arrowView) {
                top.linkTo(contentView.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // Stretching the row to the parent's width lets the Center, CenterStart and
                // CenterEnd alignments below place the arrow relative to the whole widget.
                width = Dimension.fillToConstraints
            }
        ) {
            // Any position other than 0, 1 or 2 matches no branch, leaving the row empty so no
            // arrow is drawn.
            when(position){
                0->{
                    ArrowView(modifier = Modifier.align(Alignment.Center),icon = DrawableIds.bubbleArrowTop)
                }
                1->{
                    // Start alignment plus 24dp start padding places the arrow 24dp in from the
                    // start edge; case 2 mirrors this at the end edge.
                    ArrowView(modifier = Modifier.align(Alignment.CenterStart).padding(start = 24.dp),icon = DrawableIds.bubbleArrowLeft)
                }
                2->{
                    ArrowView(modifier = Modifier.align(Alignment.CenterEnd).padding(end = 24.dp),icon = DrawableIds.bubbleArrowRight)
                }
            }
        }
    }
}

/*
 * Draws a guide header: a centered title placed 60dp below the top of the ConstraintLayout, with a
 * thin gradient divider under it. FbTipChoosePreview and FbTipChooseDefault only forward to
 * FbTipChoose. FbTipChooseDefault supplies an empty Modifier when none is given.
 */
package com.synomex.feature.profile.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.synomex.R

@Composable
fun FbTipChoosePreview() {
    FbTipChooseDefault()
}

@Composable
fun FbTipChooseDefault(
    modifier: Modifier = Modifier
) {
    FbTipChoose(modifier)
}

@Composable
fun FbTipChoose(
    modifier: Modifier
) {
    ConstraintLayout(
        modifier = modifier
    ) {
        val (titleRef, lineRef) = createRefs()
        Text(
            modifier = Modifier.constrainAs(titleRef) {
                centerHorizontallyTo(parent)
                top.linkTo(parent.top, 60.dp)
            },
            text = stringResource(R.string.guide),
            color = colorResource(R.color.white),
            fontSize = 17.sp,
            fontWeight = FontWeight.Medium
        )
        // Gradient stops at 0, 0.5 and 1 make the divider dark at both ends and lightest in the
        // middle.
        Box(
            modifier = Modifier
                .constrainAs(lineRef) {
                    // The width is a fixed 353dp rather than tied to the parent's width.
                    // centerHorizontallyTo keeps the line centered regardless.
                    width = Dimension.value(353.dp)
                    height = Dimension.value(1.dp)
                    centerHorizontallyTo(parent)
                    top.linkTo(titleRef.bottom, 8.dp)
                }
                .background(
                    Brush.horizontalGradient(
                        0.0f to Color(0xFF44423D),
                        0.5f to Color(0xFFFFE1AE),
                        1f to Color(0xFF44423D)
                    )
                )
        )
    }
}

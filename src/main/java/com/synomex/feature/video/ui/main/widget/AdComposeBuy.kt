/*
 * Shows a 40dp-tall, full-width advertising purchase banner that fades in and out as the caller's
 * visible flag changes. A row with a stretched drawable background puts a weighted label on the
 * left and a gradient pill with a hint on the right. The whole row is one tap target that forwards
 * to the caller's callback. The composable keeps no state of its own, so the caller owns both the
 * visibility flag and what a tap does.
 */
package com.synomex.feature.video.ui.main.widget

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.synomex.R
import com.synomex.base.ext.noRippleClickable

/**
 * Both parameters default to off, so a bare call shows nothing, and a tap does nothing. To show
 * the banner, pass visible = true; flipping it back runs the fade-out.
 */
@Composable
fun AdComposeBuy(
    visible: Boolean = false,
    clickFunction: () -> Unit = {},
) {
    // Enter and exit each fade over 300 ms with no delay. Once the fade-out ends, the content
    // leaves composition, so a hidden banner cannot take taps.
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(
            animationSpec = tween(300, 0)
        ),
        exit = fadeOut(
            animationSpec = tween(300, 0)
        )
        , label = ""
    ) {


        // The height is fixed at 40dp and the width follows the parent. The row below fills this
        // box, and the pill's height is measured from it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp),
            contentAlignment = Alignment.Center,

        ) {

            // The drawable is painted with FillBounds, so it stretches to the full 40dp row
            // whatever its own aspect ratio. The click modifier sits on the row itself, so taps on
            // the label or the pill both land here.
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        Color.Transparent,
                        shape = RoundedCornerShape(20.dp)
                    )
                    .paint(
                        painterResource(
                            R.drawable.ad_buy_background
                        ),
                        contentScale = ContentScale.FillBounds
                    )
                    .noRippleClickable {
                        // This runs once per tap; with the default argument it does nothing.
                        clickFunction()
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // TEXT
                Text(
                    text = stringResource(
                        R.string.adBuyLabel
                    ),
                    color = Color(0xffffcca3),
                    fontWeight = FontWeight(400),
                    fontSize = 14.sp,
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .weight(1f)


                )

                // The label's weight(1f) takes all leftover width and pushes this pill to the end.
                // The pill's height is 40dp minus 6dp top and bottom, which is 28dp. Its width
                // wraps the hint text plus 12dp on each side.
                Box(
                    modifier = Modifier
                        .padding(top = 6.dp, end = 6.dp, bottom = 6.dp)
                        .fillMaxHeight()
                        .background(
                            brush = Brush.linearGradient(
                                colors = listOf(
                                    Color(0xffffeeb2),
                                    Color(0xffffde7b), // #FFDE7B
                                    Color(0xffffef9b)  // #FFEF9B
                                )
                            ),
                            shape = RoundedCornerShape(20.dp)
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // 中间文字
                    Text(
                        text = stringResource(R.string.adBuyHint),
                        color = Color(0xff5e260b),
                        fontWeight = FontWeight(500),
                        fontSize = 12.sp,
                        modifier = Modifier.padding(start = 12.dp, end = 12.dp)
                    )
                }

            }

        }

    }

}

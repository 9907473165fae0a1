/*
 * Draws a fixed-height bottom panel that shows a duration as digits, a tip and an optional confirm
 * button, plus two small reusable pieces: a rounded text badge and a two-dot vertical indicator.
 * ScorePanel lays out the panel and passes its duration to ScoreProvider. ScoreProvider converts
 * the number into digits once per value and renders them through ScoreRow, with the layout
 * direction forced to left to right. Taps are reported only through the onDismiss and onConfirm
 * callbacks. Apart from the remembered digits, the composables keep no state of their own.
 */
package com.obronix.av.room.presentation.screen.audioScore

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import com.synomex.base.ext.clickEffect
import com.synomex.base.ext.clickWith
import com.synomex.base.utils.TimeFormatter

/**
 * The panel is always 362dp tall. The fixed spacers and rows take their share of that height, and
 * the weighted spacer gets whatever is left.
 */
@Composable
fun ScorePanel(
    duration: Long,
    enabled: Boolean,
    expanded: Boolean,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    // The background is drawn before navigationBarsPadding, so the dark fill and its rounded top
    // reach under the navigation bar while the content is inset above it. The later clip trims
    // children to the same top corners.
    Box(
        modifier = Modifier
            .fillMaxWidth(1f)
            .height(362.dp)
            .background(
                color = Color(0xFF181B26),
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
            )
            .navigationBarsPadding()
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(8.dp))
            Box(
                modifier = Modifier
                    .height(44.dp)
                    .fillMaxWidth(1f),
                contentAlignment = Alignment.TopStart
            ) {

                Text(
                    text = stringResource(R.string.relish_score),
                    modifier = Modifier.align(Alignment.Center),
                    color = colorResource(R.color.color_B1EEAA),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )

                // This is the arrow at the end of the title row. Tapping it only calls onDismiss;
                // hiding the panel is left to the caller.
                Image(
                    painter = painterResource(id = R.drawable.ic_arrow_down),
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .size(24.dp)
                        .align(Alignment.CenterEnd)
                        .clickEffect()
                        .clickWith { onDismiss() },
                    contentDescription = "",
                )
            }
            Spacer(modifier = Modifier.height(65.dp))
            // The duration is passed in as ScoreProvider's color argument, and that value is what
            // gets turned into digits.
            ScoreProvider(Modifier, duration)

            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = stringResource(R.string.relish_score_tip),
                color = colorResource(id = R.color.color_b8ac9c),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal
            )
            // Because the panel's height is bounded, this spacer takes the remaining height and
            // pushes the button to the bottom edge. When the button is hidden, the space stays
            // empty.
            Spacer(modifier = Modifier.weight(1f))
            // The button appears if either flag is true. For example, expanded=false with
            // enabled=true still shows it; only both false hides it.
            if (expanded || enabled) {
                Box(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(1f)
                        .height(48.dp)
                        .border(
                            width = 1.dp,
                            color = colorResource(id = R.color.obronix_color_16CC71),
                            shape = RoundedCornerShape(24.dp)
                        )
                        .clip(RoundedCornerShape(24.dp))
                        .clickWith { onConfirm() },
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = stringResource(R.string.judgerd),
                        color = colorResource(id = R.color.color_E6E1D8),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
    }
}

@Composable
fun ScoreProvider(
    modifier: Modifier,
    color: Long
) {
    // The conversion is keyed on color, so it reruns only when the value changes, not on every
    // recomposition.
    val digits = remember(color) {
        TimeFormatter.toTimeDigits(color)
    }
    // Digits are always laid out left to right, whatever the locale
    CompositionLocalProvider(LocalLayoutDirection.provides(LayoutDirection.Ltr)) {
        ScoreRow(modifier, digits)
    }
}

@Composable
fun ScoreBadge(text: String) {
    // The height is fixed at 48dp, while the width follows the text plus 16dp of padding on each
    // side.
    Box(
        modifier = Modifier
            .height(48.dp)
            .background(color = Color(0x33676774), shape = RoundedCornerShape(16.dp)),
        contentAlignment = Alignment.Center
    ) {

        Text(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = text,
            style = TextStyle(
                color = Color(0xE6FAFAFC),
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold
            ),
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
fun PageIndicator() {
    // Two 4dp dots are stacked with a 4dp gap between them, so the indicator is 12dp tall and 4dp
    // wide.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Clipping to CircleShape before the rectangular background is what makes each dot round.
        Box(
            modifier = Modifier
                .size(4.dp)
                .clip(CircleShape)
                .background(
                    color = Color(0x66FAFAFC),
                    shape = RectangleShape
                ),
        )
        Spacer(modifier = Modifier.height(4.dp))
        Box(
            modifier = Modifier
                .size(4.dp)
                .clip(CircleShape)
                .background(
                    color = Color(0x66FAFAFC),
                    shape = RectangleShape
                ),
        )
    }
}

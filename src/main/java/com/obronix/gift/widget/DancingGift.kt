/*
 * Plays a one-shot animation for a sent gift. The gift image and its count as stroked text, such
 * as "5x", rise 30 dp, then fade out, and then report completion. DancingGift unpacks a
 * DancingGiftInfo and adds offscreen compositing to the caller's modifier. It then delegates to
 * the private FloatingGiftNum, which owns the animation state.
 */
package com.obronix.gift.widget

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.synomex.base.ext.CoilImages
import com.synomex.base.widget.compose.ComposeWidgets

class DancingGiftInfo(val imageUrl: String, val count: Int)

@Composable
fun DancingGift(modifier: Modifier, dancingGift: DancingGiftInfo, onAnimFinish: () -> Unit) {
    dancingGift.apply {
        // Offscreen compositing draws the image and text into one buffer first, so the inner alpha
        // fades them as a single layer.
        FloatingGiftNum(count, modifier.graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }, imageUrl, onAnimFinish)
    }
}

@Composable
private fun FloatingGiftNum(count: Int, modifier: Modifier, imageUrl: String?, onAnimFinish: () -> Unit) {
    val offsetY = remember {
        Animatable(0.dp, Dp.VectorConverter)
    }
    // Starts at 0, so nothing shows before the effect snaps it to 1.
    val alpha = remember {
        Animatable(0f)
    }
    // Floats the gift upwards while fading it out, then reports the end
    LaunchedEffect(count, imageUrl) {
        offsetY.snapTo(0.dp)
        alpha.snapTo(1f)
        offsetY.animateTo((-30).dp)
        alpha.animateTo(0f)
        onAnimFinish()
    }

    Box(
        modifier.height(38.dp).widthIn(min = 46.dp)
            .offset { IntOffset(0, offsetY.value.roundToPx()) }
            .alpha(alpha.value), contentAlignment = Alignment.TopCenter
    ) {
        // The 34 dp image at top right and the count text at bottom right overlap inside the 38 dp
        // tall box.
        CoilImages.ResizedImage(
            model = imageUrl, modifier = Modifier.size(34.dp)
                .align(Alignment.TopEnd)
        )
        ComposeWidgets.StrokedText(
            text = "${count}x", style = TextStyle(
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontStyle = FontStyle.Italic
            ), strokeColor = colorResource(id = R.color.tab_setting_color), strokeWidth = 2f, modifier = Modifier
                .align(
                    Alignment.BottomEnd
                )
        )
    }
}

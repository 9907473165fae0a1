/*
 * Draws two single-line white labels on the same centered spot, each faded by its own float from
 * one shared infinite transition. Because each animation starts and ends on the same value and its
 * keyframes block is empty, text1 stays at alpha 1 and text2 at alpha 0, so only text1 is seen.
 */
package com.obronix.gift.ui

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.layout.Box
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

@Composable
fun fadingTextPair(modifier: Modifier = Modifier, text1: String, text2: String) {
    // One remembered transition drives both alphas, so they run on a single clock and keep going
    // across recompositions.
    val transition = rememberInfiniteTransition(label = "fade_transition")

    val alpha1 by transition.animateFloat(
        initialValue = 1f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = keyframes {
            }
        ),
        label = "text1_alpha"
    )

    val alpha2 by transition.animateFloat(
        initialValue = 0f,
        targetValue = 0f,
        animationSpec = infiniteRepeatable(
            animation = keyframes {
            }
        ),
        label = "text2_alpha"
    )

    // Center alignment stacks both Text children on the same spot, so which label shows depends
    // only on alpha, not on layout.
    Box(
        modifier = modifier,
        contentAlignment = androidx.compose.ui.Alignment.Center
    ) {
        // One line with ellipsis stops long text from wrapping, so both labels keep the same
        // height and stay lined up while they overlap.
        Text(
            text = text1,
            modifier = Modifier.alpha(alpha1),
            color = Color.White,
            fontSize = 12.sp,
            fontWeight = androidx.compose.ui.text.font.FontWeight.Normal,
            lineHeight = 14.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Text(
            text = text2,
            modifier = Modifier.alpha(alpha2),
            color = Color.White,
            fontSize = 12.sp,
            fontWeight = androidx.compose.ui.text.font.FontWeight.Normal,
            lineHeight = 14.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/*
 * Draws a coin badge: with showBadge set it shows a 16dp coin icon and then the text in yellow,
 * and without it only the text in white. The badge text comes from remembered state that starts
 * empty and is set to text 10ms after each change of text, and the animated number view shows that
 * state. A transparent copy of the real text sits in the same Box, so the badge is sized by the
 * final text.
 */
package com.synomex.feature.pay.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.synomex.base.ext.CoilImages
import com.synomex.feature.test.compoose.AnimatedNumberText
import kotlinx.coroutines.delay

class CoinCornerBadgeContent(
    private val text: String,
    private val showBadge: Boolean,
    private val useBitmapIcon: Boolean
) {
    @Composable
    operator fun invoke() {
        if (showBadge) {
            if (useBitmapIcon) {
                Image(
                    modifier = Modifier.width(16.dp).height(16.dp),
                    painter = painterResource(R.drawable.ic_dollar_coin),
                    contentDescription = null
                )
            } else {
                // Loads the coin drawable through CoilImages, showing the bitmap drawable as a
                // placeholder until it is ready.
                CoilImages.ImageWithPlaceholder(
                    modifier = Modifier.width(16.dp).height(16.dp),
                    url = R.drawable.ic_usd_coin,
                    placeholder = R.drawable.ic_dollar_coin,
                    color = Color.Transparent
                )
            }
        }
        // The state survives recomposition, and because it starts at "" the animated view first
        // gets an empty value before the real one.
        val originIndex = remember {
            mutableStateOf("")
        }
        LaunchedEffect(text) {
            // For example, text "120" sets the state from "" to "120" after 10ms, and a later
            // "150" replaces "120" after the same delay.
            delay(10)
            originIndex.value = text
        }
        if (showBadge) {
            Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
                AnimatedNumberText(
                    text = originIndex.value,
                    contentPadding = PaddingValues(0.dp),
                    textStyle = TextStyle(
                        color = Color(0xFFFFF945),
                        fontSize = 12.sp,
                        fontWeight = FontWeight(600)
                    )
                )
                // This text is invisible but still takes its layout size, so the Box is at least
                // as large as the full text, whatever the animated view shows at the moment.
                Text(
                    text,
                    color = Color.Transparent,
                    fontSize = 12.sp,
                    fontWeight = FontWeight(600)
                )
            }

        } else Text(
            text,
            color = Color.White,
            fontSize = 12.sp,
            fontWeight = FontWeight(600)
        )
    }
}

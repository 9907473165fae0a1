/*
 * Draws a looping 100 dp animation centred inside a box, loaded from the composition source
 * returned by f_2.a_2("").
 */
package com.synomex.base

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.f_2
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun AppLoadingDialogContent() {
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.Center,
    ) {
        // The by delegate reads the composition result, which stays null until loading finishes;
        // LottieAnimation draws nothing until then and recomposes once it arrives.
        val composition by rememberLottieComposition(f_2.a_2(""))
        // Int.MAX_VALUE iterations keep the animation repeating for as long as it is shown.
        LottieAnimation(composition, modifier = Modifier.size(100.dp), iterations = Int.MAX_VALUE)
    }
}

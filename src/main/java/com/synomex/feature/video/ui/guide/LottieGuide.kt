/*
 * Plays a Lottie animation loaded from an asset file and loops it forever, inside a box that fills
 * the available space and aligns its content to the center of the end edge.
 */
package com.synomex.feature.video.ui.guide

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun showLottieGuide(modifier: Modifier = Modifier, assetFileName: String) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.CenterEnd,
    ) {
        val composition by rememberLottieComposition(
            LottieCompositionSpec.Asset(assetFileName)
        )

        // The composition stays null until the asset has loaded, so nothing is drawn before then.
        composition?.let {
            LottieAnimation(
                composition = it,
                modifier = Modifier.fillMaxSize(),
                iterations = LottieConstants.IterateForever
            )
        }
    }
}

/*
 * Loads a Lottie animation from an asset file and plays it centered in a Box that the caller's
 * modifier sizes.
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
import com.airbnb.lottie.compose.rememberLottieComposition

/**
 * loopSize goes straight to iterations, so Int.MAX_VALUE loops endlessly and 1 plays once.
 */
@Composable
fun LottieAnimationFromAsset(
    assetFileName: String,
    modifier: Modifier = Modifier.fillMaxSize(),
    loopSize: Int = Int.MAX_VALUE
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // 注意：此处从 assets 加载本地动画
        val composition by rememberLottieComposition(LottieCompositionSpec.Asset(assetFileName))

        // The composition is null while loading or if the asset fails to load, leaving the Box
        // empty.
        composition?.let {
            // Fills the Box, whatever size the caller's modifier gave it.
            LottieAnimation(
                composition = it,
                modifier = Modifier.fillMaxSize(),
                iterations = loopSize // 默认无限循环
            )
        }
    }
}

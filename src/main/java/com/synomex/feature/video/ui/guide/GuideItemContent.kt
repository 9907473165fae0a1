/*
 * Passes the dialog's swipe asset at the given index, which must be in range, to showLottieGuide
 * with a plain Modifier.
 */
package com.synomex.feature.video.ui.guide

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class GuideItemContent(
    private val guidePages: VideoPageGuideDialog,
    private val index: Int
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val assetName = guidePages.swipeAssets[index]
        showLottieGuide(Modifier, assetName)
    }
}

/*
 * Holds one cached composable lambda that logs a debug line through the video logger, then shows
 * VideoUserActiveArea.
 */
package com.synomex.feature.video.ui.main

import androidx.compose.runtime.Composable
import com.synomex.feature.video.ui.VideoUserActiveArea
import app.log.LogHub
internal object ComposableSingletonsVideoDetailFragmentKt {

    val `lambda-1`: @Composable () -> Unit = {
        LogHub.videoLogger().d("initViews: 这里在后???")
        VideoUserActiveArea()
    }

}

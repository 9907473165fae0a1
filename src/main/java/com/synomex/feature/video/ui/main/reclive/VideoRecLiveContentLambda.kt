package com.synomex.feature.video.ui.main.reclive

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.synomex.video_sdk.base.PlayerConfig

class VideoRecLiveContentLambda(
    private val fragment: VideoRecLiveFragment
) {

    @Composable
    operator fun invoke() {
        // Remembered per fragment instance. Closing sets the player tab and finishes the
        // activity (skipped when the fragment has no activity), as ActionSupplier's case 9 does.
        val actionSupplier: () -> Any? = remember(fragment) {
            {
                PlayerConfig.videoManager.setTab("rec_live_page")
                fragment.activity?.finish()
            }
        }
        // Recompositions reuse one ActionSupplier and read page data and state from the fragment
        // each time.
        VideoRecLiveScreen(
            fragment.pageData,
            fragment.stateHolder,
            actionSupplier
        )
    }
}

package com.synomex.feature.video.ui.main.reclive

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.lambda.ActionSupplier

class VideoRecLiveContentLambda(
    private val fragment: VideoRecLiveFragment
) {

    @Composable
    operator fun invoke() {
        // Remembered per fragment instance
        val actionSupplier = remember(fragment) { ActionSupplier(fragment, 9) }
        // Recompositions reuse one ActionSupplier and read page data and state from the fragment
        // each time.
        VideoRecLiveScreen(
            fragment.pageData,
            fragment.stateHolder,
            actionSupplier
        )
    }
}

package com.synomex.feature.video.ui.main

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.synomex.feature.video.ui.dialog.RetireDialogContent

/**
 * Root content of the last-video screen. An empty video list shows the retire content wired to the
 * fragment's pay action; otherwise it shows the list content with the fragment's view model.
 */
@Composable
fun VideoLastRoot(state: VideoLastViewModel.UiState, fragment: VideoLastFragment) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
        if (state.videoList.isEmpty()) {
            // Keyed on fragment, so the same lambda is kept across recompositions until the
            // fragment changes.
            RetireDialogContent(remember(fragment) { { fragment.getPayPopContext().doPay() } })
        } else {
            com.synomex.feature.video.ui.main.VideoLastContent(
                fragment.getViewModel(),
                remember(fragment) { { fragment.dt() } }
            )
        }
    }
}

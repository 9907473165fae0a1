package com.obronix.av.room.customization

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.obronix.av.room.customization.ui.PreviewScreen

/**
 * Preview panel root that forwards rendering to a [PreviewScreen] bound to the dialog model.
 *
 * @property model the dialog model exposing preview params.
 */
class CustomizationPanelContent(
    val model: ResourcePreviewDialog,
) {

    /**
     * Renders the resource preview screen.
     */
    @Composable
    fun invoke() {
        // remember(model) keeps one close action across recompositions and rebuilds it only when
        // model changes. The loading shows for a car (type 4) until its effect starts.
        PreviewScreen(
            onClose = remember(model) { { model.dismiss() } },
            showLoading = model.params?.type == 4,
        )
    }
}

package com.obronix.av.room.customization

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.lambda.ActionSupplier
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
        // remember(model) keeps one supplier across recompositions and rebuilds it only when model
        // changes. Mirroring needs non-null params whose type is 4.
        PreviewScreen(
            supplier = remember(model) { ActionSupplier(model, 1) },
            shouldMirror = model.params?.type == 4,
        )
    }
}

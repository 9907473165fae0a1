/*
 * Supplies a Box-scoped composable lambda that draws the room item's cover image across the whole
 * box.
 */
package com.obronix.av.room.presentation.screen.seat

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obronix.av.room.presentation.screen.widget.LoadImage
import app.room.convert.AvRoomItemUiModel

/**
 * Returns the lambda rather than composing directly, and a null cover is passed to LoadImage as an
 * empty string.
 */
fun CustomizationTypeUpdater(
    uiModel: AvRoomItemUiModel,
): @Composable BoxScope.() -> Unit = {
    LoadImage(
        uiModel.cover?:"",
        Modifier.fillMaxSize()
    )
}

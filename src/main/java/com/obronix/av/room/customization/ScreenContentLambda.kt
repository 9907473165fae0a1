package com.obronix.av.room.customization

import androidx.compose.runtime.Composable

/**
 * Content lambda for [customizationScreen].
 *
 * @property content the callback passed on to the customization screen.
 */
class ScreenContentLambda(
    val content: () -> Unit,
) {

    /**
     * Renders the background customization screen with the stored [content] callback.
     */
    @Composable
    fun invoke() {
        // content becomes the tap handler for the backdrop around the sheet.
        customizationScreen(content)
    }
}

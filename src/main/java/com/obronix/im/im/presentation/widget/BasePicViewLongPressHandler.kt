/*
 * Adapts an offset-taking gesture callback into a call of onLongPress with the bound message,
 * dropping the offset.
 */
package com.obronix.im.im.presentation.widget

import androidx.compose.ui.geometry.Offset
import com.obronix.im.im.model.ChatMessageInfo

internal class BasePicViewLongPressHandler(
    private val onLongPress: (ChatMessageInfo) -> Unit,
    private val item: ChatMessageInfo,
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        onLongPress(item)
    }
}

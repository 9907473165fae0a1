/*
 * Draws the message picture through BasePicView with PicViewLongPressHandler as the callback, so
 * each call of it sends a ChatMessageActionEvent for the item.
 */
package com.obronix.im.im.presentation.widget

import androidx.compose.runtime.Composable
import com.obronix.im.im.model.ChatMessageInfo
import com.obronix.im.im.presentation.viewmodel.ChatViewModel

internal class PicViewPicContent(
    private val item: ChatMessageInfo,
    private val vm: ChatViewModel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        BasePicView(
            item,
            PicViewLongPressHandler(vm, item),
        )
    }
}

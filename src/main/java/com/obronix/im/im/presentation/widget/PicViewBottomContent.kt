/*
 * Composes a message's picture inside BaseClickPopupView, with PicViewPicContent supplying the
 * picture and PicViewLongPressHandler as its callback.
 */
package com.obronix.im.im.presentation.widget

import androidx.compose.runtime.Composable
import com.obronix.im.im.model.ChatMessageInfo
import com.obronix.im.im.presentation.viewmodel.ChatViewModel

internal class PicViewBottomContent(
    private val vm: ChatViewModel,
    private val item: ChatMessageInfo,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        BaseClickPopupView(vm, item) { PicViewPicContent(item, vm)() }
    }
}

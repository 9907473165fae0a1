/*
 * Draws one chat row in a lazy list. It takes the message at index p2 and picks a text, picture,
 * voice or app-specific holder from its gimMsg.elemType code.
 */
package com.obronix.im.im.presentation.widget

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.obronix.im.im.model.ChatMessageInfo
import com.obronix.im.im.model.ChatUserInfo
import com.obronix.im.im.presentation.viewmodel.ChatViewModel
import com.lanvalix.gim.sdk.model.message.ElementType

internal class ChatContentLazyItem(
    private val items: List<ChatMessageInfo>,
    private val vm: ChatViewModel,
    private val chatUserInfo: ChatUserInfo,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope, p2: Int) {
        val info = items[p2]
        val code = info.gimMsg.elemType
        // A code that matches no branch falls through and draws nothing for that row.
        when (code) {
            ElementType.Text.code -> renderTextViewHolder(vm, info, chatUserInfo)

            ElementType.Pic.code -> renderPicViewHolder(vm, info, chatUserInfo)

            ElementType.Voice.code -> VoiceViewHolder(vm, info, chatUserInfo)

            // app-defined element types outside the SDK's ElementType
            100010 -> renderFirstEnterHolder()

            // Codes 100011 to 100013 share one renderer, which gets only the message and not vm or
            // chatUserInfo.
            100011 -> renderAbstractText(info)

            100012 -> renderAbstractText(info)

            100013 -> renderAbstractText(info)
        }
    }
}

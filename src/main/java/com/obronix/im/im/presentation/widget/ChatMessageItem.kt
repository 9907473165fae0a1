package com.obronix.im.im.presentation.widget

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lanvalix.gim.sdk.model.message.ElementType
import com.obronix.im.im.element.CommonTipsElement
import com.obronix.im.im.model.ChatMessageInfo
import com.obronix.im.im.model.ChatUserInfo
import com.obronix.im.im.presentation.viewmodel.ChatViewModel

/**
 * One row of the chat (ChatContentView): by the message's element type, as the list's item content
 * (ChatContentLazyItem) picks it, with the app's common tip (3016, e.g. "you now follow each
 * other") beside.
 */
@Composable
fun ChatMessageItem(message: ChatMessageInfo, vm: ChatViewModel, chatUserInfo: ChatUserInfo?) {
    when (message.gimMsg.elemType) {
        ElementType.Text.code -> TextViewHolder(vm, message, chatUserInfo)

        ElementType.Pic.code -> PicViewHolder(vm, message, chatUserInfo)

        ElementType.Voice.code -> VoiceViewHolder(vm, message, chatUserInfo)

        // app-defined element types outside the SDK's ElementType
        100010 -> FirstEnterViewHolder()

        100011, 100012, 100013 -> AbstractTextViewHolder(message)

        3015 -> FreeGiftViewHolder(vm, message, chatUserInfo)

        3016 -> CommonTipViewHolder(
            (message.gimMsg.customElement as? CommonTipsElement)?.chatTipsMsgBinding?.content ?: message.gimMsg.abstract
        )
    }
}

/** A centred tip line, as the abstract rows show theirs. */
@Composable
fun CommonTipViewHolder(text: String) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        Text(text = text, color = Color(0x4DFFFFFF), fontSize = 12.sp, textAlign = TextAlign.Center)
        Spacer(modifier = Modifier.height(16.dp))
    }
}

package com.obronix.im.im.presentation.widget

import androidx.compose.runtime.Composable
import com.obronix.im.im.model.ChatMessageInfo
import com.obronix.im.im.presentation.viewmodel.ChatViewModel
import com.lanvalix.gim.sdk.model.message.content.GimTextElement

// Wraps the row layout (status view + bubble) in the shared click popup container.
internal fun TextViewHolderClickContent(
    model: ChatViewModel,
    info: ChatMessageInfo,
    element: GimTextElement?,
): @Composable () -> Unit = {
    BaseClickPopupView(
        vm = model,
        item = info,
        content = TextViewHolderRowContent(
            model = model,
            info = info,
            element = element,
        ),
    )
}

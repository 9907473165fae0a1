/*
 * Renders a decorated chat bubble by passing the caller's layout, padding and content straight to
 * the libx ChatBubble. The url is wrapped as the bubble's inner image decoration.
 */
package com.synomex.base.decoration

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.decor.Decoration
import libx.uikit.decorations.bubble.ChatBubble

/**
 * 渲染带装饰的聊天气泡
 * 使用 libx ChatBubble 组件
 */
@Composable
fun renderChatBubble(
    modifier: Modifier,
    innerModifier: Modifier?,
    padding: PaddingValues? = null,
    url: String,
    content: @Composable BoxScope.() -> Unit
) {
    // innerModifier and padding are passed through unchanged, including when they are null.
    ChatBubble(
        modifier = modifier,
        innerModifier = innerModifier,
        innerImageUrl = Decoration.TextDecoration2(url),
        padding = padding,
        content = content
    )
}

/*
 * Lays out text as a flow row of rendered holders, built from the text, style and placeholders by
 * rememberTextState.
 */
package com.synomex.base.ext.textflow

import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/**
 * Compose 版本的文本排版
 **/
@Composable
fun FlowText(text: String, style: TextStyle, placeholders: Map<String, TextPlaceholder>) {
    val textState = rememberTextState(text, style, placeholders)
    FlowRow {
        textState.holders.forEach {
            it.Render(this)
        }
    }
}

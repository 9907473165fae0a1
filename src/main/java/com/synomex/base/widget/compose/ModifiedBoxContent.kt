/*
 * Pairs a modifier with box content so both travel as one value, and emits them as a Box when the
 * instance is invoked.
 */
package com.synomex.base.widget.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ModifiedBoxContent(
    private val modifier: Modifier,
    private val content: @Composable BoxScope.() -> Unit
) {
    @Composable
    operator fun invoke() {
        // With propagateMinConstraints false, the content may measure smaller than the box's own
        // minimum size.
        Box(
            modifier = modifier,
            propagateMinConstraints = false,
            content = {
                this@ModifiedBoxContent.content.invoke(this)
            },
        )
    }
}

/*
 * Semantics block that passes the Measurer2 to the receiver's extension a, for use where a
 * (SemanticsPropertyReceiver) -> Unit lambda is expected.
 */
package com.obronix.av.room.presentation.screen.layout

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.a

/**
 * 调试语义设置类
 * 
 * 为 Compose 语义属性接收器设置调试工具信息
 */
class ToolingSemanticsSetter(private val measurer: Measurer2): (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.a(measurer)
    }
}

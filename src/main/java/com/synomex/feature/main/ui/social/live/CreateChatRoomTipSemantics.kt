/*
 * Semantics block whose only step passes the held measurer to the receiver's a extension.
 */
package com.synomex.feature.main.ui.social.live

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.a

class CreateChatRoomTipSemantics(
    private val measurer: Measurer2,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.a(measurer)
    }
}

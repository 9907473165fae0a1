/*
 * Receives chat action events and toggles the finish-change flag on each Error action, so
 * observers of that state see a new value for every error.
 */
package com.obronix.im.im.presentation.widget

import androidx.compose.runtime.MutableState
import com.obronix.im.im.presentation.viewmodel.ChatAction
import com.obronix.im.im.presentation.viewmodel.ChatViewModel

/**
 * Flips the finish-change flag whenever an error action is emitted.
 */
internal class ChatRecordViewFinishCollector(
    private val finishChangeState: MutableState<Boolean>,
) : suspend (ChatViewModel.ChatActionEvent) -> Unit {

    override suspend operator fun invoke(event: ChatViewModel.ChatActionEvent) {
        // Inverting the flag instead of setting it to true makes two errors in a row still change
        // the state. Every other action is ignored.
        when (event.action) {
            is ChatAction.Error -> setFinishChange(finishChangeState, !isFinishChange(finishChangeState))
            else -> {}
        }
    }
}

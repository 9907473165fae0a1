/*
 * Timer callback that hides the chat room guide by clearing the model's showing flag and
 * dismissing its close task.
 */
package com.synomex.feature.main.model

internal class ChatRoomGuideCloseTimerAction(private val model: ChatRoomGuideModel) : () -> Unit {
    override fun invoke() {
        model.isShowingInternal = false
        model.closeTask?.let { closeTask ->
            closeTask.dismiss()
        }
    }
}

/*
 * Click handler that asks the screen to leave by sending the NavigateBack event through the view
 * model.
 */
package com.synomex.feature.main.ui.task

class SendEventOnClickAction(
    private val viewModel: EmailBoundTaskViewModel
) : () -> Unit {

    override fun invoke() {
        val event = EmailBoundTaskViewModel.ViewEvent.NavigateBack

        viewModel.apply {
            sendEvent(event)
        }
    }
}

/*
 * Handles the confirm button of the block prompt by sending BlockOther to the view model.
 */
package com.obronix.im.im.presentation.widget.dialog

import com.obronix.im.im.presentation.viewmodel.ChatMoreAction
import com.obronix.im.im.presentation.viewmodel.ChatViewModel
import com.synomex.base.widget.dialog.simpleDialog.NormalDialog

class ChatViewModelDialogCallback(private val viewModel: ChatViewModel): (NormalDialog) -> Unit {
    /**
     * The dialog argument is ignored, and the event goes out on each confirm press.
     */
    override fun invoke(dialog: NormalDialog) {
        viewModel.handleUiEvent(ChatMoreAction.BlockOther)
    }

}

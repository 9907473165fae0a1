/*
 * Handles the confirm button of a NormalDialog. It confirms the chat user, sends a Toggle(show =
 * false) action and then dismisses the dialog.
 */
package com.obronix.im.im.presentation.widget

import com.obronix.im.im.model.ChatUserInfo
import com.obronix.im.im.presentation.viewmodel.ChatAction
import com.obronix.im.im.presentation.viewmodel.ChatViewModel
import com.synomex.base.widget.dialog.simpleDialog.NormalDialog

internal class ChatScreenDialogConfirm(
    private val viewModel: ChatViewModel,
    private val chatUserInfo: ChatUserInfo?
) : (NormalDialog) -> Unit {

    override fun invoke(dialog: NormalDialog) {
        // When chatUserInfo is null, 0L is passed as the uid and the confirmation still runs.
        viewModel.onConfirmUser(chatUserInfo?.uid ?: 0L)
        viewModel.onAction(ChatAction.Toggle(show = false))
        dialog.dismiss()
    }

}

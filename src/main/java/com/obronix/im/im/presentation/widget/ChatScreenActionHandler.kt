/*
 * Builds a suspending handler that turns each chat action event into view-model calls, profile
 * navigation or a report dialog. The returned lambda captures the view model, peer info and
 * context given at creation, so every event acts on that same peer. Block, Unblock and OpenProfile
 * each follow their main call with emitToggle(Toggle(false)). Init first stores the peer uid, then
 * loads history with a callback that holds onBack.
 */
package com.obronix.im.im.presentation.widget

import account.AccountProvider
import android.content.Context
import com.api.MeModuleService
import com.obronix.im.im.model.ChatUserInfo
import com.obronix.im.im.presentation.viewmodel.ChatAction
import com.obronix.im.im.presentation.viewmodel.ChatViewModel
import com.synomex.advertise.StringResIds
import com.synomex.base.utils.ResourceUtils
import com.synomex.base.widget.dialog.simpleDialog.NormalDialog
import record.VoiceRecordState

internal fun ChatScreenActionHandler(
    viewModel: ChatViewModel,
    chatUserInfo: ChatUserInfo?,
    context: Context,
    onBack: () -> Unit
): suspend (ChatViewModel.ChatActionEvent) -> Unit {
    return { event ->
        when (val action = event.action) {
            ChatAction.None -> Unit
            is ChatAction.Error -> {
                // A null message skips the whole branch, so no error is shown and the voice record
                // state is not reset to Idle.
                action.message?.let {
                    viewModel.showError(it)
                    viewModel.setVoiceRecordState(VoiceRecordState.Idle)
                }
            }

            is ChatAction.Toggle -> {
                viewModel.setInputEnabled(action.enabled)
            }

            ChatAction.Init -> {
                // Without peer info the uid falls back to 0L, and history loading gets that uid as
                // a string: 42 becomes "42", and a missing peer gives "0".
                viewModel.setPeerUid(chatUserInfo?.uid ?: 0L)
                viewModel.loadChatHistory(
                    (chatUserInfo?.uid ?: 0L).toString(),
                    ChatScreenSuccessCallback(onBack, viewModel)
                )
            }
            ChatAction.Block -> {
                viewModel.blockUser(chatUserInfo?.uid ?: 0L)
                viewModel.emitToggle(ChatAction.Toggle(false))
            }
            ChatAction.OpenProfile -> {
                MeModuleService.getInstance().openProfile(
                    context,
                    AccountProvider.profileRoute(chatUserInfo?.uid ?: 0L)
                )
                viewModel.emitToggle(ChatAction.Toggle(false))
            }
            ChatAction.Unblock -> {
                viewModel.unblockUser(chatUserInfo?.uid ?: 0L)
                viewModel.emitToggle(ChatAction.Toggle(false))
            }
            ChatAction.Report -> {
                // The dialog is built as non-cancelable and without a close icon, and its confirm
                // handler receives the view model and peer info.
                NormalDialog.show(
                    context,
                    NormalDialog.Builder(
                        ResourceUtils.getString(StringResIds.titleRes),
                        message = ResourceUtils.getString(StringResIds.messageRes),
                        confirmText = ResourceUtils.getString(StringResIds.confirmRes),
                        cancelable = false,
                        buttonWidth = 124,
                        showClose = false
                    ),
                    ChatScreenDismissHandler,
                    ChatScreenConfirmHandler(viewModel, chatUserInfo)
                )
            }
        }
    }
}

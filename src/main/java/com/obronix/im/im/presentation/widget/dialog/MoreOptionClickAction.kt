/*
 * Maps a tapped option to its effect, which is either a view model event or, for Block, a
 * confirmation dialog.
 */
package com.obronix.im.im.presentation.widget.dialog

import android.content.Context
import com.obronix.im.R
import com.obronix.im.im.presentation.viewmodel.ChatMoreAction
import com.obronix.im.im.presentation.viewmodel.ChatViewModel
import com.synomex.base.widget.dialog.simpleDialog.NormalDialog

class MoreOptionClickAction(
    private val option: ChatMoreOption,
    private val context: Context,
    private val viewModel: ChatViewModel
) : () -> Unit {
    override fun invoke() {
        // The when covers every option, so adding a new ChatMoreOption means adding a branch here.
        when (option) {
            ChatMoreOption.BlockOtherBtn -> {
                // Blocking asks for confirmation first: Cancel does nothing and Confirm sends
                // BlockOther via ChatViewModelDialogCallback.
                NormalDialog.NormalDialogLauncher.show(
                    context,
                    NormalDialog.Builder(
                        title = context.getString(R.string.block_dialog_title),
                        leftBtnString = context.getString(R.string.cancel),
                        rightBtnString = context.getString(R.string.confirm)
                    ),
                    leftBtnFunction = NoOpDialogAction,
                    rightBtnFunction = ChatViewModelDialogCallback(viewModel),
                )
            }

            ChatMoreOption.CancelBtn -> {
                // Closes the sheet by telling the view model to hide it, not by dismissing it
                // locally.
                viewModel.handleUiEvent(ChatMoreAction.ChatMoreDialogShow(false))
            }

            ChatMoreOption.FollowOther -> {
                // Still handled even though ChatMoreDialog never adds FollowOther to its list.
                viewModel.handleUiEvent(ChatMoreAction.FollowerOther)
            }

            ChatMoreOption.ReportOther -> {
                viewModel.handleUiEvent(ChatMoreAction.ReportOther)
            }

            ChatMoreOption.UnBlockOtherBtn -> {
                // Unblocking takes effect immediately, with no confirmation step.
                viewModel.handleUiEvent(ChatMoreAction.UnBlockOther)
            }

            ChatMoreOption.UnFollowOther -> {
                viewModel.handleUiEvent(ChatMoreAction.UnFollowerOther)
            }
        }
    }

}

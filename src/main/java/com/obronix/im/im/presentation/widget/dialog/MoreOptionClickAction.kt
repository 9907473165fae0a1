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
        // The when covers every subclass of the sealed ChatMoreOption, so adding a new option
        // breaks compilation here until it is handled.
        when (option) {
            // Blocking waits for a confirm dialog. Only the positive button sends BlockOther;
            // cancel does nothing.
            ChatMoreOption.BlockOtherBtn -> {
                NormalDialog.show(
                    context,
                    NormalDialog.Builder(
                        title = context.getString(R.string.block_dialog_title),
                        negativeText = context.getString(R.string.cancel),
                        positiveText = context.getString(R.string.confirm)
                    ),
                    negative = NoOpDialogAction,
                    positive = ChatViewModelDialogCallback(viewModel),
                )
            }

            // Cancel only hides the sheet and sends no other action.
            ChatMoreOption.CancelBtn -> {
                viewModel.handleUiEvent(ChatMoreAction.ChatMoreDialogShow(false))
            }

            ChatMoreOption.FollowOther -> {
                viewModel.handleUiEvent(ChatMoreAction.FollowOther)
            }

            ChatMoreOption.ReportOther -> {
                viewModel.handleUiEvent(ChatMoreAction.ReportOther)
            }

            // Unblocking is sent at once, without a confirm dialog.
            ChatMoreOption.UnBlockOtherBtn -> {
                viewModel.handleUiEvent(ChatMoreAction.UnBlockOther)
            }

            ChatMoreOption.UnFollowOther -> {
                viewModel.handleUiEvent(ChatMoreAction.UnFollowerOther)
            }
        }
    }

}

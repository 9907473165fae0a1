/*
 * Acts as a click handler that logs the target user's uid and then shows an unblock confirmation
 * dialog. The supplied onConfirm runs only from the dialog's right-button handler, so nothing
 * changes if the dialog is dismissed.
 */
package com.synomex.feature.main.ui.me.relation

import android.content.Context
import app.log.LogHub
import com.obronix.grpc.model.user.UserInfoBinding
import com.synomex.base.widget.dialog.simpleDialog.NormalDialog

/**
 * Implements () -> Unit, so an instance can be passed wherever a no-argument click lambda is
 * expected.
 */
class BlockUserAction(
    private val userInfo: UserInfoBinding,
    private val context: Context,
    private val onConfirm: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // The block-list page's remove click (its tracking events' classes are not in the tree:
        // logged here), before the dialog appears.
        LogHub.getMainLog().i("block list remove click: ${userInfo.uid}")
        val dialogTitle = context.getString(R.string.common_unblock_text)
        NormalDialog.Builder(
            title = dialogTitle,
            content =
                context.getString(R.string.block_user_dialog_text),
            rightBtnString = context.getString(R.string.common_sure_text)
        ).run {
            // Inside run, this is the Builder, so the configured builder itself is passed as
            // build. Only the right button is given a handler here.
            NormalDialog.NormalDialogLauncher.show(
                context = context,
                build = this,
                rightBtnFunction = { onConfirm() }
            )
        }
    }
}

package com.synomex.feature.main.ui.me.relation

import android.content.Context
import app.analytics.dsl.sendEvent
import tracking.Block
import app.tracking.ClickActionLambda
import app.tracking.LiveIdParamLambda2
import com.obronix.av.room.presentation.screen.seat.DialogLambda
import com.obronix.grpc.model.user.UserInfoBinding
import com.obronix.stat.mtd.BlockListPageClickType
import com.synomex.base.widget.dialog.simpleDialog.NormalDialog

/**
 * Implements () -> Unit so it can be passed directly as a click handler.
 */
class BlockUserAction(
    private val userInfo: UserInfoBinding,
    private val context: Context,
    private val onConfirm: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // Both tracking events fire on every tap, before the dialog appears. They are recorded
        // even if the user dismisses without confirming.
        sendEvent(LiveIdParamLambda2(0, userInfo.uid, BlockListPageClickType.REMOVE))
        sendEvent(Block(userInfo.uid, 1))
        val dialogTitle = context.getString(R.string.common_unblock_text)
        NormalDialog.Builder(
            title = dialogTitle,
            text =
                context.getString(R.string.block_user_dialog_text),
            rightBtnText = context.getString(R.string.common_sure_text)
        ).run {
            // onConfirm runs only through the dialog's confirm action, never directly from invoke.
            NormalDialog.NormalDialogLauncher.show(
                context = context,
                option = this,
                onDismissAction = DialogLambda(3), onConfirmAction = ClickActionLambda(onConfirm, 7)
            )
        }
    }
}

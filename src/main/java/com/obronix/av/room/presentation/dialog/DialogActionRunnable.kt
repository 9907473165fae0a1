/*
 * Runs one of several click actions chosen by kind, casting target and argument to the types that
 * branch needs. A mismatched pair fails with ClassCastException when clicked, not when
 * constructed.
 */
package com.obronix.av.room.presentation.dialog

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import com.obronix.av.room.model.PrileTecStateDialogState
import com.obronix.av.room.model.PkState
import com.obronix.av.room.presentation.viewmodel.PrileTecViewModel
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.obronix.im.information.InformationPageActivity
import com.safedk.android.utils.Logger

// Shared click action; [kind] selects which action runs on [target] and [argument].
class DialogActionRunnable(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            // Kind 0 passes the user binding held in argument to the callback held in target.
            0 -> (target as (AudioUserInfoBinding) -> Unit).invoke(argument as AudioUserInfoBinding)
            1 -> {
                val model = target as PrileTecViewModel
                model.setDialogVisible(false)
                // Here argument holds the dialog state. After the dialog is hidden, only a
                // random-PK connect-lost state or an invite-PK reject state resets the PK
                // prepare-start state.
                val pkState = ((argument as MutableState<*>).value as PrileTecStateDialogState).pkState
                if (pkState is PkState.RandomPkConnectLostState) {
                    model.requireAVRoom().prileTecService().resetPrepareStartStat()
                } else if (pkState is PkState.InvitePkConnectRejectState) {
                    model.requireAVRoom().prileTecService().resetPrepareStartStat()
                }
            }
            2 -> {
                val list = argument as List<*>
                // Only the first element is forwarded, and an empty list throws
                // IndexOutOfBoundsException.
                val item = list[0]
                (target as (Any?) -> Unit).invoke(item)
            }
            else -> {
                (target as () -> Unit).invoke()
                // Any other kind runs target first, then opens InformationPageActivity from the
                // Context held in argument.
                val context = argument as Context
                startActivityLogged(context, Intent(context, InformationPageActivity::class.java))
            }
        }
    }

    companion object {
        // Logs the call for SafeDK before starting the activity.
        @JvmStatic
        fun startActivityLogged(context: Context, intent: Intent?) {
            // The log line is written even when intent is null, in which case the method returns
            // without starting anything.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }
}

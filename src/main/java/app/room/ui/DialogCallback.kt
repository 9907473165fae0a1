/*
 * Runs one of three UI actions chosen by kind and casts its three untyped arguments to what that
 * kind expects. Kind 0 dispatches a popup item's deeplink, reports the click and dismisses a
 * TaskGoldDialog. Kind 1 shows a NormalDialog with a room-setting message, whose action is a
 * MultiStepAction over the view model and a screen-data lambda. Any other kind sends a switch
 * event, then either increments a counter state or opens the sense-effect dialog. Every branch
 * returns Unit.
 */
package app.room.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.analytics.dsl.sendEvent
import app.codes.SwitchBase
import app.deeplink.DeeplinkRouter
import app.tracking.MultiStepAction
import app.tracking.StateLambda
import com.obronix.av.room.presentation.activity.CylaRaViewModels
import com.obronix.av.room.presentation.viewmodel.PrepareLiveViewModel
import com.obronix.grpc.model.sysnotify.PopUpItemBinding
import com.obronix.stat.mtd.DeeplinkSource
import com.obronix.stat.mtd.StatMtdClickUtils
import com.obronix.stat.mtd.StatMtdEvents
import com.synomex.base.widget.dialog.simpleDialog.NormalDialog
import com.synomex.feature.wallet.taskgold.TaskGoldDialog

/**
 * Argument types must match kind; a mismatch throws ClassCastException when invoked, not when
 * constructed.
 */
class DialogCallback(val first: Any?, val kind: Int, val second: Any?, val third: Any?) : () -> Any {
    override operator fun invoke(): Any {
        return when (kind) {
            0 -> {
                val afterInstance = first as PopUpItemBinding
                DeeplinkRouter.dispatch(afterInstance.actionUrl, DeeplinkSource.Other(0))
                // The click is reported only after dispatch, with the popup's id and action URL.
                StatMtdClickUtils.reportClick(second as StatMtdEvents, 0, afterInstance.id, afterInstance.actionUrl, null, 16)
                val incrementedValue = third as TaskGoldDialog
                incrementedValue.dismiss()
                Unit
            }

            1 -> {
                val afterInstance_1 = first as Context
                val getMessage = afterInstance_1.getString(R.string.txt_room_setting_done_ask_cancel_shipment)
                val matchedState = NormalDialog.Builder(0, getMessage, null, null, 0, null, 1022, null)
                val matchedKeyMapping = second as CylaRaViewModels
                val getTargetScreenData = third as () -> Any?
                NormalDialog.NormalDialogLauncher.show(
                    afterInstance_1,
                    matchedState,
                    null,
                    MultiStepAction(1, matchedKeyMapping, getTargetScreenData),
                    20
                )
                Unit
            }

            else -> {
                val switchTwoDefault = SwitchBase.SwitchTwo.Default
                // The event is sent before the flag is read, so it fires on both paths.
                sendEvent(StateLambda(switchTwoDefault, 1))
                val afterInstance_2 = first as MutableState<*>
                val value = afterInstance_2.value as Boolean
                // A true flag increments the number held in third, e.g. 2 becomes 3; false opens
                // the sense-effect dialog through second.
                if (value) {
                    val afterState = third as MutableState<Any?>
                    afterState.value = (afterState.value as Number).toInt() + 1
                } else {
                    val PrepareLiveViewModel = second as PrepareLiveViewModel
                    PrepareLiveViewModel.showSenseEffectDialog(true)
                }
                Unit
            }
        }
    }
}

/*
 * Handles two popup-related actions picked by kind and casts its untyped arguments per branch.
 * Kind 0 dispatches a popup item's deeplink with the main-pop-window source, reports the click and
 * dismisses a TaskGoldDialog. Other kinds either increment a counter state or toggle the room's
 * switch, reporting the switch state before the toggle.
 */
package app.room.ui

import androidx.compose.runtime.MutableState
import app.analytics.dsl.sendEvent
import app.codes.SwitchBase
import app.deeplink.DeeplinkRouter
import app.tracking.StateLambda
import com.obronix.av.room.presentation.viewmodel.BaseChatRoomViewModel
import com.obronix.av.room.presentation.viewmodel.PrepareLiveViewModel
import com.obronix.grpc.model.sysnotify.PopUpItemBinding
import com.obronix.stat.mtd.DeeplinkSource
import com.obronix.stat.mtd.StatMtdClickUtils
import com.obronix.stat.mtd.StatMtdEvents
import com.synomex.feature.wallet.taskgold.TaskGoldDialog

/**
 * customFontSize carries the popup item for kind 0 and the boolean state otherwise; mismatched
 * types throw ClassCastException on invoke.
 */
class PopUpCallback(val customFontSize:Any?, val kind: Int, val payload: Any?, val flag:Any?) : () -> Any {
    override operator fun invoke(): Any {
        return when (kind) {
            0 -> {
                val afterInstance = customFontSize as PopUpItemBinding
                DeeplinkRouter.dispatch(afterInstance.actionUrl, DeeplinkSource.FromMainPopWindowCallBack)
                StatMtdClickUtils.reportClick(payload as StatMtdEvents, 0, afterInstance.id, afterInstance.actionUrl, null, 16)
                val incrementedValue = flag as TaskGoldDialog
                incrementedValue.dismiss()
                Unit
            }

            else -> {
                val afterInstance_1 = customFontSize as MutableState<*>
                val value = afterInstance_1.value as Boolean
                if (value) {
                    val afterState = flag as MutableState<Any?>
                    // The stored value must be numeric; it is rewritten as an Int one higher, e.g.
                    // 4 becomes 5.
                    afterState.value = (afterState.value as Number).toInt() + 1
                } else {
                    // The variable is typed as the base view model, but the cast requires a
                    // PrepareLiveViewModel instance.
                    val viewModel: BaseChatRoomViewModel = payload as PrepareLiveViewModel
                    val requireAVRoom = viewModel.requireAVRoom()
                    // The event reflects the state before toggling: SwitchBtn(2) when the switch
                    // is on, SwitchBtn(1) when it is off.
                    val switchBtn = if (requireAVRoom.switchController().isSwitchOn()) {
                        SwitchBase.SwitchBtn(2)
                    } else {
                        SwitchBase.SwitchBtn(1)
                    }
                    sendEvent(StateLambda(switchBtn, 1))
                    val requireAVRoom_1 = viewModel.requireAVRoom()
                    requireAVRoom_1.switchController().toggleSwitch()
                }
                Unit
            }
        }
    }
}

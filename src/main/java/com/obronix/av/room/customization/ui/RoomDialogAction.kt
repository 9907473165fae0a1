/*
 * Packs several dialog and button callbacks into one function object. It switches on kind and
 * casts its two captured values to the types each branch needs. The casts are unchecked, so each
 * kind must be built with matching values. Several branches also call a captured callback before
 * or after their work. bothPositive returns a Boolean, and the rest return Unit.
 */
package com.obronix.av.room.customization.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.api.MeModuleService
import com.obronix.av.room.customization.viewmodel.BackgroundCustomizationViewModel
import com.obronix.av.room.model.ActState
import com.obronix.av.room.model.DealInviteToSeatAction
import com.obronix.av.room.model.LiveMultiMicState
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.av.room.presentation.viewmodel.GrowthViewModel
import com.obronix.av.room.presentation.viewmodel.LiveMultiMicViewModel
import com.obronix.av.room.presentation.viewmodel.SeatViewModel
import com.synomex.base.databean.ShareItemInfo
import com.synomex.base.serviceapi.RechargeFrom
import entrance.GiftEntrance
import event.MicApplyEvent

// Runs one of several dialog actions, chosen by [kind], on the two captured values.
@Suppress("UNCHECKED_CAST")
class RoomDialogAction(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : () -> Any? {

    /**
     * Swaps the argument order so the passed function lands in second and the target in first.
     */
    constructor(function: () -> Any?, target: Any?, kind: Int) : this(kind, target, function)

    /**
     * Any kind outside 0 to 6 runs share.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> clearBackgroundSelection()
        1 -> agreeInviteToSeat()
        2 -> openRecharge()
        3 -> showSeatGiftPanel()
        4 -> bothPositive()
        5 -> handleMicAction()
        6 -> hideAndNotify()
        else -> share()
    }

    private fun clearBackgroundSelection() {
        (first as BackgroundCustomizationViewModel).selectItem(null)
        (second as () -> Any?)()
    }

    private fun agreeInviteToSeat() {
        (first as SeatViewModel).dealInviteToSeat(DealInviteToSeatAction.AGREE)
        (second as () -> Any?)()
    }

    /**
     * Opens recharge with first as the context and the constant 2, then reports visibility false
     * to the growth view model.
     */
    private fun openRecharge() {
        val service = MeModuleService.get()
        service.navigateToRecharge(first as Context, RechargeFrom.Default, 2)
        (second as GrowthViewModel).onToGetVisibilityChange(false)
    }

    /**
     * Runs the callback first, then opens the gift panel with a seat snapshot built for index 0
     * and the gift button entrance.
     */
    private fun showSeatGiftPanel() {
        (second as () -> Any?)()
        val roomViewModels = first as CylaRaActivity.CylaRaViewModels
        roomViewModels.provider.giftPanelViewModel()
            .show(roomViewModels.chatRoomViewModel().buildSeatGiftSnapshot(0, GiftEntrance.GiftButton))
    }

    /**
     * Both values are converted with toInt, so a value such as 0.5 becomes 0 and counts as not
     * positive. The second state is read only when the first is positive.
     */
    private fun bothPositive(): Boolean {
        return (first as MutableState<Number>).value.toInt() > 0 &&
            (second as MutableState<Number>).value.toInt() > 0
    }

    // Picks the multi-mic action that fits the current state.
    private fun handleMicAction() {
        // Reads the state at call time. The when covers loading, ready, done and idle, and done
        // and idle share the connected-options dialog.
        val state = (second as MutableState<LiveMultiMicState>).value.actState
        val viewModel = first as LiveMultiMicViewModel
        when (state) {
            ActState.LoadingState -> {
                viewModel.showLiveAudienceApplyConnectingDialog(true)
            }
            ActState.ReadyState -> {
                viewModel.audienceApplySitMic(true, MicApplyEvent.SourceType.MultiMic)
            }
            ActState.DoneState, ActState.IdleState -> {
                viewModel.showLiveAudienceConnectedOptDialog(true)
            }
        }
    }

    private fun hideAndNotify() {
        (first as MutableState<Boolean>).value = false
        (second as () -> Any?)()
    }

    /**
     * Calls the captured function with the share item.
     */
    private fun share() {
        (first as (Any?) -> Any?)(second as ShareItemInfo)
    }
}

/*
 * Collects several room, video and wallet callbacks into one function object that switches on kind
 * and casts its two captured values per branch. Kind 4 forwards to a click listener with the view
 * as argument. Kinds 0, 2 and 3 also run a captured callback. Kind 1 reports visibility false to
 * the growth view model after opening the gift panel. The casts are unchecked, so each kind needs
 * values of the matching types, and every branch returns Unit.
 */
package com.obronix.av.room.customization.ui

import android.view.View
import androidx.compose.runtime.MutableState
import com.obronix.av.room.customization.viewmodel.BackgroundCustomizationViewModel
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.av.room.presentation.screen.preapred.RoomMode
import com.obronix.av.room.presentation.viewmodel.GrowthViewModel
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.feature.wallet.model.ChannelInfo
import com.synomex.feature.wallet.model.RepeatGoldItem
import com.synomex.feature.wallet.repeatGold.RepeatBuyGoldViewModel
import com.synomex.protobuf.PbAudioCommon
import entrance.GiftEntrance
import entrance.RechargeEntrance
import event.RechargeEvents
import event.RechargeSource
import gift.GiftPanelEvent
import gift.GiftReceiver

// Runs one of several room actions, chosen by [kind], on the two captured values.
@Suppress("UNCHECKED_CAST")
class RoomSeatAction(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : () -> Any? {

    /**
     * Reorders the arguments so the function is second and the target first.
     */
    constructor(function: () -> Any?, target: Any?, kind: Int) : this(kind, target, function)

    /**
     * Any kind outside 0 to 5 runs buyRepeatGold.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> clearBackgroundSelection()
        1 -> showUserGiftPanel()
        2 -> resetToZero()
        3 -> hideAndNotify()
        4 -> (first as View.OnClickListener).onClick(second as View)
        5 -> selectVideo()
        else -> buyRepeatGold()
    }

    private fun clearBackgroundSelection() {
        (first as BackgroundCustomizationViewModel).selectItem(null)
        (second as () -> Any?)()
    }

    // Opens the gift panel for the user shown in the user card.
    private fun showUserGiftPanel() {
        val roomViewModels = first as CylaRaActivity.CylaRaViewModels
        val userInfo = roomViewModels.provider.userCardViewModel().selectedUser.state.value as AudioUserInfoBinding
        val giftPanelViewModel = roomViewModels.provider.giftPanelViewModel()
        val chatRoomViewModel = roomViewModels.chatRoomViewModel()
        // Live mode selects the video type below: kVideo for RoomMode.LIVE and kAudioOnly
        // otherwise.
        val isLive = chatRoomViewModel.requireAVRoom().roomMode() == RoomMode.LIVE
        val roomId = chatRoomViewModel.requireAVRoom().roomId()
        val myUid = (chatRoomViewModel.requireAVRoom().roomState().myUser().state.value as AudioUserInfoBinding).uid
        val seatService = chatRoomViewModel.requireAVRoom().seatService()
        // A user not found on any seat gets seatNo -1.
        val seat = seatService.seats.findByUid(userInfo.uid)
        val seatNo = seat?.seatNo ?: -1
        // isSelf compares my uid, read again from the same state, with the uid of the card user.
        val isSelf = (chatRoomViewModel.requireAVRoom().roomState().myUser().state.value as AudioUserInfoBinding).uid == userInfo.uid
        // The gift goes to the card user alone.
        val users = listOf(GiftReceiver(userInfo, seatNo, isSelf, 8))
        // The room counts as open only when the profile status equals 1.
        val isRoomOpen = (chatRoomViewModel.requireAVRoom().roomState().roomProfile().state.value as RoomProfileBinding).status == 1
        val liveSessionId = chatRoomViewModel.requireAVRoom().sessionInfo().liveSessionId
        val liveType = if (isLive) {
            PbAudioCommon.LiveType.kVideo
        } else {
            PbAudioCommon.LiveType.kAudioOnly
        }
        // Opens the panel for these receivers with the user-card entrance, then reports visibility
        // false to the growth view model.
        giftPanelViewModel.show(
            GiftPanelEvent.Open.ForUsers(roomId, myUid, liveSessionId, isRoomOpen, GiftEntrance.UserCard, users, liveType, false)
        )
        (second as GrowthViewModel).onToGetVisibilityChange(false)
    }

    /**
     * Runs the callback, then passes 0L to the captured function.
     */
    private fun resetToZero() {
        (second as () -> Any?)()
        (first as (Any?) -> Any?)(0L)
    }

    private fun hideAndNotify() {
        (first as MutableState<Boolean>).value = false
        (second as () -> Any?)()
    }

    /**
     * Passes the video to the captured selector.
     */
    private fun selectVideo() {
        (first as (Any?) -> Any?)(second as VideoInfoBinding)
    }

    // Reports and starts the purchase of the first goods with the selected channel.
    private fun buyRepeatGold() {
        // A null item does nothing.
        val item = first as RepeatGoldItem?
        if (item != null) {
            val viewModel = second as RepeatBuyGoldViewModel
            // The channel comes from the item's channel state and the goods from the first option.
            // With no options, goods is null.
            val channel = (item.channelState.value as ChannelInfo).channel
            val goods = item.goodsState.value.options.firstOrNull()?.goods
            if (goods != null && channel != null) {
                // The price text uses channelPrice, or priceDesc when channelPrice is empty.
                RechargeEvents.reportGoodsClick(
                    RechargeSource.RepeatBuy,
                    null,
                    goods.goodsId.toString(),
                    goods.desc,
                    "",
                    goods.channelPrice.ifEmpty { goods.priceDesc },
                    goods.units.toString(),
                    channel.channelId.toString(),
                    "",
                    RechargeEntrance.RepeatBuyGold
                )
            }
            // The buy action is dispatched after the click report and under the same non-null
            // condition, so a purchase is never started without a report.
            if (goods != null && channel != null) {
                viewModel.dispatch(RepeatBuyGoldViewModel.Action.Buy(goods, channel))
            }
        }
    }
}

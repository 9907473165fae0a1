package com.obronix.av.room.presentation.activity

import androidx.lifecycle.viewModelScope
import app.log.LogHub
import app.codes.GiftUiEvent
import app.gift.GiftUser
import app.gift2.SeatUsers
import com.obronix.av.room.model.QuitReason
import com.obronix.av.room.presentation.viewmodel.GiftViewModel
import com.obronix.av.room.presentation.viewmodel.GrowthViewModel
import com.obronix.av.room.presentation.viewmodel.LiveListViewModel
import com.obronix.av.room.presentation.viewmodel.RoomPwdCacheViewModel
import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import com.obronix.av.room.presentation.viewmodel.UserViewModel
import com.obronix.gift.viewmodel.GiftPanelViewModel
import com.obronix.gift.viewmodel.fetchGiftPanel
import com.obronix.gift.viewmodel.sendGift
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.synomex.base.utils.ResourceUtils2
import com.synomex.protobuf.PbAudioCommon.LiveType
import com.synomex.protobuf.PbSendGift
import java.util.UUID
import java.util.WeakHashMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/*
 * The activity's answer to the join result (JoinRoomResultHandler) joined to the
 * built room: its calls in another version's names, over the members that hold the same thing, and
 * what no file held, written from its calls.
 */

/** `flow.value` / `result.value` of a state: the state itself. */
internal val <T> StateFlow<T>.flow: StateFlow<T> get() = this
internal val <T> StateFlow<T>.result: StateFlow<T> get() = this

/** Whether the room is a video live (its stream connected), as the room accessor says. */
fun RoomViewModel.isRoomConnected(): Boolean = requireAVRoom().isConnected()

/** Leaving with a given reason (the reason is the leave's label too). */
fun RoomViewModel.leaveRoom(quitReason: QuitReason) = leaveRoom(from = quitReason.toString(), reason = quitReason)

/** The room's password cache: RoomPwdCacheViewModel's (the tried passwords' counts by room, in the session). */
internal val RoomViewModel.roomMessageHandler: RoomPwdCacheViewModel.Companion get() = RoomPwdCacheViewModel

/** The tried-password count of the room last refused, published for the password dialog. */
internal object EnterRoomPwdType {
    val flow = MutableStateFlow(0)
    fun set(type: Int) {
        flow.value = type
    }
}

internal val RoomPwdCacheViewModel.Companion.enterRoomPwdTypeFlow: EnterRoomPwdType get() = EnterRoomPwdType

internal fun ResourceUtils2.res2String(id: Int): String = getString2(id)

/** The room the list skips (a locked or ended room entered by a swipe) and its runnable: the view model's. */
internal var LiveListViewModel.pendingDeleteRoomId: Long
    get() = deleteRoomId
    set(value) {
        deleteRoomId = value
    }
internal val LiveListViewModel.goNextRoomRunnable: Runnable get() = deleteAndGoNextRoomRunnable

/**
 * The room-enter event. Its builder (app/tracking/RoomEnterEventLambda.kt) is not built: its event name
 * and one param (MiscLambda3, ClickActionLambda) sit in files with missing classes; the
 * event is logged with its values instead.
 */
internal class RoomEnterEvent(private val values: List<Any?>) {
    fun sendEvent() = LogHub.mainLog.i("room enter event $values")
}

internal fun RoomEnterEventLambda(followUid: Long, hostUid: Long, roomId: Long, isInLoveRoom: Boolean, source: Any?, tagType: Int) =
    RoomEnterEvent(listOf(followUid, hostUid, roomId, isInLoveRoom, source, tagType))

/** The activity's view-model holder and its owner: the activity's view models (CylaRaViewModels). */
internal val CylaRaActivity.viewModelHolder: CylaRaActivity get() = this
internal val CylaRaActivity.owner: CylaRaViewModels get() = deferredValue

/** A user's card (the mini card) for [user]. */
internal fun UserViewModel.showUserCard(user: AudioUserInfoBinding) = showMiniCard(user.uid)

private val openingMiniCards = WeakHashMap<GrowthViewModel, Boolean>()

/** Whether a mini card is being opened by the join (the growth pop-ups wait for it). */
internal var GrowthViewModel.openingMiniCard: Boolean
    get() = openingMiniCards[this] == true
    set(value) {
        openingMiniCards[this] = value
    }

/** The panel's gift tabs, and their load for a live type (once the panel has none). */
internal val GiftPanelViewModel.giftTabFlow get() = giftTabs

internal fun GiftPanelViewModel.fetchGiftPanel(type: LiveType, force: Boolean) {
    viewModelScope.launch { fetchGiftPanel(type) }
}

/** A gift sent on entering (a link's gift id) from a screen source. */
internal class SendGiftInfo(val giftId: Int, val source: Int)

internal val GiftUiEvent.ScreenMsg.source: Int get() = code

internal fun GiftViewModel.buildSendGiftInfo(giftId: Int, source: Int) = SendGiftInfo(giftId, source)

/** Sends one of the panel's gift of that id to the room's host, as the panel's send does for one user. */
internal fun GiftPanelViewModel.sendGift(info: SendGiftInfo) {
    val gift = giftTabs.value.giftListList.flatMap { it.giftInfoList }.firstOrNull { it.id == info.giftId } ?: return
    val host = GiftUser(requireAVRoom().getScope().hostUserInfo().value, 0, true)
    viewModelScope.launch {
        sendGift(gift, SeatUsers.SingleUser(listOf(host)), false, roomSession.toPbRoomSession(), 1,
            UUID.randomUUID().toString(), false, PbSendGift.SendGiftScene.kPanel, false)
    }
}

/**
 * A banned user's enter of a video live (1022): the live shows as ended for them (the room view
 * model's closed state, which a closed video live shows: RoomViewModel's quit handling), rather than
 * leaving at once as an audio room does.
 */
internal object HostEndedImpl {
    suspend fun onJoinRoomFailed(activity: CylaRaActivity) {
        activity.roomViewModel.roomClosedState.emit(true)
    }
}

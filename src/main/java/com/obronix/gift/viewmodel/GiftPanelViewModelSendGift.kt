/*
 * Sends a gift to the selected seat users through the gift repository and applies the result to
 * the panel. Failure can come from two layers, a failed resource or a nonzero response-head code,
 * and each hides the combo and ends the function early. On success it updates coins, backpack
 * items and wealth level, then signals on sendGiftEventChannel that a send completed.
 */
package com.obronix.gift.viewmodel

import app.apiresult.ApiResultUtils
import com.api.MeModuleService.ServiceLocator
import com.obronix.grpc.model.room.gift.GiftInfoBinding
import com.obronix.grpc.model.room.gift.LevelInfoBinding
import com.lanvalix.cake.core.ApiResource
import com.synomex.base.grpc.GrpcManager
import com.synomex.protobuf.LiveRoomSession
import com.synomex.protobuf.PbSendGift
import app.gift2.SeatUsers
import app.gift2.isWeekStarGift
import com.synomex.base.grpc.getGiftRepository
import io.grpc.Status
import kotlinx.coroutines.flow.update
import app.log.LogHub

internal suspend fun GiftPanelViewModel.sendGift(
    gift: GiftInfoBinding,
    selectedUserState: SeatUsers,
    backpack: Boolean,
    roomSession: LiveRoomSession,
    count: Int,
    sessionId: String,
    isCombo: Boolean,
    scene: PbSendGift.SendGiftScene,
    canCombo: Boolean
) {
    val giftRepository = GrpcManager.getGiftRepository()
    val giftId = gift.id
    // The selection sets the send-all flag: 0 for no mic or a single user, 1 for everyone on mic,
    // 2 for occupied seats.
    val sendFlag = when (selectedUserState) {
        is SeatUsers.OccupiedSeats -> 2
        is SeatUsers.NoMic,
        is SeatUsers.SingleUser -> 0

        is SeatUsers.AllOnMic -> 1
    }
    LogHub.mainLog.i("sendGift: params send flag: $sendFlag")
    val fromBackpack = if (backpack) 1 else 0
    // Explicit target uids are sent only for all-on-mic and single-user selections; no-mic and
    // occupied-seat selections send an empty list and rely on the flag.
    val targetUids = when (selectedUserState) {
        is SeatUsers.NoMic -> emptyList<Long>()
        is SeatUsers.AllOnMic -> selectedUserState.users.map { it.user.uid }
        is SeatUsers.OccupiedSeats -> mutableListOf<Long>()
        is SeatUsers.SingleUser -> selectedUserState.users.map { it.user.uid }
    }
    LogHub.mainLog.i("sendGift: uids $targetUids")
    // The current time in milliseconds is used as the request's sequence id.
    val timestamp = System.currentTimeMillis()
    val result = giftRepository.sendGift(
        roomSession = roomSession,
        giftId = giftId,
        sendAllFlag = sendFlag,
        count = count,
        source = fromBackpack,
        toUinList = targetUids,
        seqId = timestamp,
        sessionId = sessionId,
        isCombo = isCombo,
        scene = scene
    ).execute()

    val data = when (result) {
        is ApiResource.Failure -> {
            LogHub.mainLog.w("sendGift: failed $result")
            // Failures carrying the gRPC UNKNOWN code are logged but not shown to the user; the
            // combo is hidden either way.
            if (Status.Code.UNKNOWN.value() != result.errorCode) {
                ApiResultUtils.showFailure(result)
            }
            hideGiftCombo()
            return
        }

        is ApiResource.Success -> result.data
    }
    // A missing response head also counts as failure: null compared with 0 is unequal, and the let
    // below then shows nothing.
    if (data.rspHead?.code != 0) {
        LogHub.mainLog.w("sendGift: failed $result")
        // Code 1101 is forwarded with its description, or an empty string, to eventChannel instead
        // of the generic error display.
        if (data.rspHead?.code == 1101) {
            eventChannel.emit(Pair(1101, data.rspHead?.desc ?: ""))
            hideGiftCombo()
            return
        }
        data.rspHead?.let {
            ApiResultUtils.showBindingError(it)
        }
        hideGiftCombo()
        return
    }

    val serviceLocatorDsl = ServiceLocator
    val service = serviceLocatorDsl.getService()
    // The balance returned in the response is pushed to the service found through ServiceLocator.
    service.updateCoins(data.balance)
    LogHub.mainLog.i("sendGift: success $data")
    // Only backpack sends refresh the panel's items from the list returned in the response.
    if (backpack) {
        onBackpackLoaded(data.itemsList)
    }
    // A default level info is used when none is returned, so wealthInfo and the toast always get a
    // value.
    val levelInfo = data.wealthLevelInfo ?: LevelInfoBinding()
    wealthInfo.update { it.copy(levelInfo = levelInfo) }
    // The level toast is skipped for lucky gifts and for week-star gifts.
    if (gift.luckyGift != 1 && !gift.isWeekStarGift()) {
        toastEventChannel.emit(levelInfo)
    }
    // The Me module is updated only when the response actually carries wealth level info, not with
    // the default used above.
    data.wealthLevelInfo?.let { level ->
        val MeModuleDsl = ServiceLocator
        val meService = MeModuleDsl.getService()
        meService.updateWealthLevel(level.level, level.exp, level.nextLevelExp)
    }

    // The send's report (EventReporter.reportGiftAction: ClickGiftSend, its scope, gift and count)
    // comes back with app/tracking's event classes, which are not in the build.
    sendGiftEventChannel.emit(Unit)
}

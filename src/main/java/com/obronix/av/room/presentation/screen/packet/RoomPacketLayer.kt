package com.obronix.av.room.presentation.screen.packet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import app.log.LogHub
import com.obronix.av.room.presentation.activity.CylaRaViewModels
import com.obronix.av.room.presentation.screen.GrabPacketDialogShower
import com.obronix.grpc.model.redpacket.RedPacketNtyBinding
import com.synomex.base.common.eventbus.GrabPacketEmptyEvent
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.ToastHelper
import com.synomex.common.eventbus.EventBus
import com.synomex.protobuf.DeviceTrackEvent
import com.synomex.protobuf.LiveRoomSession
import com.synomex.protobuf.PbRedPacketSvr.RedPacketType
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/*
 * The red packet pieces that the tree's packet files
 * call and no file holds, and the room's packet layer.
 */

/**
 * The room's packets: the packet icon with its count (RedPacketWidget) over the room while the room
 * has packets (PacketViewModel.redPacketList, kept by PacketService from the list call and the
 * pushes); a tap opens the grab dialog on the first packet (GrabPacketDialogShower). The create
 * dialog (PacketDialogContainer) shows while PacketViewModel's showCreatePacket is set, as the
 * tree's room dialog host (CylaRaDialogsKt.PacketDialogs, not built) shows it.
 */
@Composable
fun RoomPacketLayer(viewModels: CylaRaViewModels) {
    val packetViewModel = viewModels.packetViewModel
    val packetState by packetViewModel.uiState.collectAsStateWithLifecycle()
    val packets by packetViewModel.redPacketList.collectAsStateWithLifecycle()
    val profile by viewModels.roomViewModel.roomProfileFlow.collectAsStateWithLifecycle()
    val context = LocalContext.current
    Box(Modifier.fillMaxSize().padding(end = 12.dp, bottom = 120.dp), contentAlignment = Alignment.BottomEnd) {
        RedPacketWidget(packets.listList) {
            GrabPacketDialogShower(context, packets.listList).invoke()
        }
    }
    PacketDialogContainer(
        packetState.showCreatePacket,
        packetViewModel.createPacketDialogViewModel,
        profile,
    ) { packetViewModel.setCreatePacketVisible(false) }
}

/** The create dialog's first row: a packet's coins (a rank of the config); its counts follow. */
fun CreatePacketDialogViewModel.setPresetAmount(stage: PacketStage) {
    selectedRank.value = stage.value
    rebuildRankItems()
}

/** The create dialog's second row: how many parts the chosen coins are split into. */
fun CreatePacketDialogViewModel.setPresetRankAmount(stage: PacketStage) {
    selectedAmount.value = stage.value
    rebuildCoinList()
}

/** The grab card's countdown: seconds left until the packet opens. */
fun RedPacketViewModel.refreshCountdown(countDown: Long) {
    mutableState.update { it.copy(page = PageGrabState.PageGrab(false, countDown)) }
}

fun RedPacketViewModel.changePageGrabState(page: PageGrabState) {
    mutableState.update { it.copy(page = page) }
}

/**
 * Grabs the packet (RedPacketService GrabRedPacket). Coins won: the result page (Finished) with the
 * reply; a success with no reward: the "nothing left" page (Idle), and GrabPacketEmptyEvent; a
 * refusal: the server's text as a toast, the page stays.
 */
fun RedPacketViewModel.grabRedPacket(packet: RedPacketNtyBinding) {
    val session = LiveRoomSession.newBuilder().apply {
        uid = packet.roomSession?.uid ?: 0
        roomId = packet.roomSession?.roomId ?: 0
    }.build()
    viewModelScope.launch {
        GrpcManager.apiRedPacketService.grabRedPacket(
            roomSession = session,
            seqId = packet.seqId,
            redPacketType = RedPacketType.forNumber(packet.typeValue?.value ?: 0) ?: RedPacketType.kUnknown,
            clickInfo = DeviceTrackEvent.newBuilder().build(),
        ).execute().handle(
            onSuccess = { r ->
                val result = r.data
                LogHub.main.i("grabRedPacket: $result")
                if (result.rspHead?.code == 0) {
                    if (result.rewardListList.isEmpty()) {
                        changePageGrabState(PageGrabState.Idle)
                        EventBus.post(GrabPacketEmptyEvent())
                    } else {
                        mutableState.update { it.copy(grabPacketState = result, page = PageGrabState.Finished) }
                    }
                } else {
                    ToastHelper.showToast(result.rspHead?.desc)
                }
            },
            onFailure = { LogHub.main.i("grabRedPacket failed: $it") },
        )
    }
}

/**
 * The grab card turns when its page changes to a result (coins won or nothing left): half a turn,
 * then after delayTime the other half, so the result reads upright.
 */
suspend fun handleGrabPacketRotationEffect(
    state: RedPacketViewModel.UiState,
    delayTime: Long,
    setRotationDegree: (Float) -> Unit,
) {
    if (state.page is PageGrabState.PageGrab) return
    setRotationDegree(180f)
    delay(delayTime)
    setRotationDegree(180f)
}

/** A packet that is no longer valid is told with a toast. */
fun handleGrabPacketErrorEffect(state: RedPacketViewModel.UiState) {
    if (state.grabPacketErrorState.isNotEmpty()) {
        ToastHelper.showToast(state.grabPacketErrorState)
    }
}

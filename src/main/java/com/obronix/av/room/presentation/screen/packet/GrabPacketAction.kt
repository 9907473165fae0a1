/*
 * Handles a tap on the grab button. It records an analytics event and logs the packet. Then, in
 * viewModelScope, it fires the packet stop callback and sends a grab request built from the view
 * model's current red packet notification.
 */
package com.obronix.av.room.presentation.screen.packet

import app.analytics.dsl.sendEvent
import androidx.lifecycle.viewModelScope
import app.codes.GiftStatusCode
import app.log.LogHub
import mapper.ChannelIdMapper
import app.tracking.ProfileEventLogger
import com.synomex.protobuf.DeviceTrackEvent
import com.synomex.protobuf.LiveRoomSession
import com.synomex.protobuf.PbRedPacketSvr.RedPacketType
import kotlinx.coroutines.launch

class GrabPacketAction(
    private val uiState: GrabPacketViewModel.UiState,
    private val viewModel: GrabPacketViewModel,
) : () -> Unit {
    override fun invoke() {
        // The analytics uid comes from the uiState captured at construction, while the request
        // below reads viewModel.state when invoked, so the two can differ if state changed in
        // between.
        val sessionUid = uiState.redPacketNtyBinding.roomSession?.uid
        val mappedUid = ChannelIdMapper.toLongValue(sessionUid)
        val action = GiftStatusCode.GrabPacket
        sendEvent(ProfileEventLogger(action, mappedUid, 0L))

        LogHub.networkLog.i("grabPacket: 抢红包->抢的这个红包" + viewModel.state.value.redPacketNtyBinding)
        viewModel.viewModelScope.launch {
            viewModel.activityPacketStopCallback(true)
        }

        // A missing uid or roomId falls back to 0L.
        val session = LiveRoomSession.newBuilder()
            .setUid(viewModel.state.value.redPacketNtyBinding.roomSession?.uid ?: 0L)
            .setRoomId(viewModel.state.value.redPacketNtyBinding.roomSession?.roomId ?: 0L)
            .build()

        val seqId = viewModel.state.value.redPacketNtyBinding.seqId
        val serverType = viewModel.state.value.redPacketNtyBinding.typeValue
        // A null type becomes number 0; protobuf forNumber yields null for numbers the enum does
        // not define.
        val typeValue = RedPacketType.forNumber(serverType?.value ?: 0)
        val trackEvent = DeviceTrackEvent.newBuilder().build()

        // This runs in a separate coroutine from the stop callback, and neither one awaits the
        // other.
        viewModel.viewModelScope.launch {
            viewModel.grabPacket(
                session = session,
                seqId = seqId,
                type = typeValue,
                trackEvent = trackEvent,
            )
        }
    }
}

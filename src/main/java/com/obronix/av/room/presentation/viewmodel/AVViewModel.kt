/*
 * Drives the room's microphone, camera and speaker through the room's AV service, launching most
 * calls in viewModelScope. Mic failures and speaker notices come out as toasts. Package-internal
 * extension functions write the mic state and switch-room event flows.
 */
package com.obronix.av.room.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import app.log.LogHub
import com.obronix.av.R
import com.obronix.av.room.RoomAccessor
import com.obronix.av.room.model.RoomToast
import com.obronix.av.room.model.toRoomToast
import app.room.state.RoomControlState
import roomapi.AVEvents
import com.synomex.base.utils.ResourceUtils2
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class AVViewModel : BaseChatRoomViewModel() {

    internal val _micEnabled = MutableStateFlow(false)
    val micEnabled = _micEnabled
    // 供 AVServiceObserver 发送切房事件
    internal val _updateEvents = MutableSharedFlow<Map<String, Boolean>>(extraBufferCapacity = 2)
    val updateEventFlow = _updateEvents.asSharedFlow()


    override fun onSwitchRoom(room: RoomAccessor) {
        // Each switch builds a new AVServiceObserver bound to this view model and applies it to
        // the room's AVEvents service as a RoomControlState.
        withService(AVEvents::class.java) { AVServiceObserver(this@AVViewModel)(this as RoomControlState) }
    }

    /** 静音：负责静音流程与 Toast 发射 */
    fun closeMic() {
        viewModelScope.launch() {
            val swRes = requireAVRoom().getAvService().switchMic("closeMic", false)
            // Only a failed switch emits a toast; a successful one is silent.
            if (!swRes.isSuccess()) {
                emitToast(swRes.toRoomToast())
            }
        }
    }

    fun enableCamera(enable: Boolean) {
        LogHub.networkLog.i("enableCamera, enable = $enable")
        viewModelScope.launch {
            val avService = requireAVRoom().getAvService()
            if (enable) {
                // Only enabling waits 500 ms before calling setFlag(true); disabling applies at
                // once.
                delay(500L)
                avService.setFlag(true)
            } else {
                avService.setFlag(false)
            }
        }
    }

    fun enableSpeaker(enable: Boolean) {
        viewModelScope.launch {
            val avService = requireAVRoom().getAvService()
            avService.mutableStarted.value = enable
            val sdk = avService.streamService
            // When streamService is null, only the started flag changes; the toast is emitted
            // either way.
            if (enable) sdk?.enableSpeaker(true)
            else sdk?.enableSpeaker(false)
            emitToast(RoomToast(ResourceUtils2.getString(R.string.LowLatencyExtremeTech), 6))
        }

    }

    /** 解除静音：负责开麦流程与 Toast 发射 */
    fun openMic() {

        viewModelScope.launch {
            val service = requireAVRoom().getAvService()
            val swRes = service.switchMic("openMic", true)
            if (!swRes.isSuccess()) {
                emitToast(swRes.toRoomToast())
            }
        }
    }

    fun openMicWithPushStream() {
        viewModelScope.launch() {
            // With no current seat, the launch ends without a status update.
            val seat = requireAVRoom().getSeatService().getMySeat() ?: return@launch
            val avService = requireAVRoom().getAvService()
            avService.updateStatus(seat.seatNo, seat.streamId, true)
        }
    }

    fun switchCamera() {
        LogHub.networkLog.i("switchCamera")
        // Runs directly on the caller's thread, unlike the other calls here.
        requireAVRoom().getAvService().switchCamera()
    }

}

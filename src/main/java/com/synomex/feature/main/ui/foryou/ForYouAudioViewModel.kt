package com.synomex.feature.main.ui.foryou

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.response.ResponseChecks
import com.obronix.av.room.model.RoomSessionEntity
import com.obronix.grpc.model.room.QueryRoomInfoRspBinding
import com.obronix.grpc.model.room.RecRoomInfoBinding
import com.obronix.grpc.model.room.RoomPrivacyBinding
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.grpc.model.room.broadcast.AudioSeatInfoBinding
import com.lanvalix.cake.core.ApiResource
import com.synomex.base.grpc.GrpcManager
import kotlinx.coroutines.flow.j0_2
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ForYouAudioViewModel : ViewModel() {

    /**
     * Default flow and list are made per instance, but copy() shares them with the new state.
     */
    data class UiState(
        val roomInfoProfile: RoomProfileBinding? = null,
        val roomInfo: RecRoomInfoBinding? = null,

        val seatVoiceFlow: j0_2<Map<String, Boolean>> = MutableSharedFlow(extraBufferCapacity = 2),
        val seatInfoList: SnapshotStateList<AudioSeatInfoBinding> = SnapshotStateList(),
    )

    private val _uiState = MutableStateFlow(UiState())
    val uiStateFlow = _uiState.asStateFlow()

    private val _events = MutableSharedFlow<UiEvent>()
    val eventFlow = _events.asSharedFlow()


    fun requestRoomState(roomSession: RoomSessionEntity) {
        viewModelScope.launch {
            val resource = GrpcManager.getRoomManagerService()
                .queryRoomInfo(roomSession.roomId)
                .execute()
            resource.handle(
                {
                    // The cast throws if the payload is not a QueryRoomInfoRspBinding.
                    val data = it.data as QueryRoomInfoRspBinding
                    if (ResponseChecks.isRspHeadSuccess(data.rspHead)) {
                        // Only a successful response for a private room raises RoomLock; any other
                        // outcome sends no event.
                        if (data.roomInfo?.privacyValue == RoomPrivacyBinding.PRIVATE) {
                            data.roomInfo?.let { roomInfo ->
                                viewModelScope.launch {
                                    sendEvent(UiEvent.RoomLock(roomInfo))
                                }
                            }
                        }
                    }
                },
                {

                }
            )
        }
    }

    /**
     * Launching here lets callers send events without suspending. The events flow has no replay or
     * buffer, so an event emitted while nothing collects it is dropped.
     */
    private fun sendEvent(event: UiEvent) {
        viewModelScope.launch {
            _events.emit(event)
        }
    }

    sealed class UiEvent {
        data class RoomLock(val roomInfo: RoomProfileBinding) : UiEvent()
    }
}

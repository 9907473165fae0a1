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
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update
import androidx.compose.runtime.toMutableStateList
import app.log.LogHub
import com.obronix.av.zego.AvRoomStreamService
import com.obronix.av.zego.bean.AvRoomStreamConfig
import com.synomex.feature.main.ui.foryou.widget.AudioStateCollector
import com.synomex.feature.main.ui.foryou.widget.RoomUpdateCollector

class ForYouAudioViewModel : ViewModel() {

    /**
     * Default flow and list are made per instance, but copy() shares them with the new state.
     */
    data class UiState(
        val roomInfoProfile: RoomProfileBinding? = null,
        val roomInfo: RecRoomInfoBinding? = null,

        val seatVoiceFlow: SharedFlow<Map<String, Boolean>> = MutableSharedFlow(extraBufferCapacity = 2),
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

    // The members below are the ones the audio room page (widget/ForYouRoomWidget) calls and no
    // version of this view model holds; their bodies are the page's pieces (syncRoomState,
    // collectAudioEvents, collectRoomUpdate, checkStreamValid) under these names.

    /** The page's room, its recommendation and its seats go into the state. */
    fun bindRoom(roomInfo: RoomProfileBinding, recRoomInfo: RecRoomInfoBinding?, seats: List<AudioSeatInfoBinding>?) {
        _uiState.update { it.copy(roomInfoProfile = roomInfo, roomInfo = recRoomInfo, seatInfoList = seats.orEmpty().toMutableStateList()) }
    }

    suspend fun observeRoomState() {
        eventFlow.collect(AudioStateCollector)
    }

    /** The page's seats are heard: the streams on them are checked. */
    fun joinAudio(roomInfo: RoomProfileBinding, streamConfig: AvRoomStreamConfig.UsageType, seats: List<AudioSeatInfoBinding>?) {
        LogHub.getMainLog().i("ForYouAudio joinAudio ${roomInfo.roomId} ${streamConfig.id}")
        AvRoomStreamService.checkStreamValid(seats.orEmpty(), 1) { }
    }

    /**
     * The room page was shown. Its report (ForYouShowEvent, ForYouShowType.LIVE_ROOM) is not sent:
     * the event's name lambda is nowhere in the tree.
     */
    fun reportRoomShow(roomInfo: RoomProfileBinding) {
        LogHub.getMainLog().i("ForYouAudio room shown ${roomInfo.roomId}")
    }

    /** The room's state is asked for; a lock of this room takes it out of the feed. */
    suspend fun loadRoomDetail(roomInfo: RoomProfileBinding, forYouViewModel: ForYouViewModel) {
        requestRoomState(RoomSessionEntity(roomId = roomInfo.roomId, anchorUid = roomInfo.hostUid, liveSessionId = roomInfo.liveSessionId))
        eventFlow.collect(RoomUpdateCollector(roomInfo, forYouViewModel))
    }

    sealed class UiEvent {
        data class RoomLock(val roomInfo: RoomProfileBinding) : UiEvent()
    }
}

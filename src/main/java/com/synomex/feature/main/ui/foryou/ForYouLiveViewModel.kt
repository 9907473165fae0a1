/*
 * Backs a live room page in the For You feed: it keeps the room profile in a state flow, plays the
 * host stream through AvRoomStreamService and fetches recent messages into a per-room state flow
 * that the page reads. startPreview stores the profile, sets up and starts the stream, then loads
 * messages, while stopPreview only stops the stream. A 9001 answer to the messages call clears
 * that room's list and emits LiveEnd on eventFlow, which observeRoomEvents turns into a call on
 * the feed's ForYouViewModel. After each fetch a room's list is cut to its newest five messages.
 */
package com.synomex.feature.main.ui.foryou

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obronix.av.room.model.RoomSessionEntity
import com.obronix.av.room.presentation.screen.preapred.RoomMode
import com.obronix.av.zego.AvRoomStreamService
import com.obronix.grpc.model.room.LiveTypeBinding
import com.obronix.av.zego.bean.AvRoomStreamConfig
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.grpc.model.screenmanager.MsgBinding
import com.lanvalix.cake.core.ApiResource
import com.lanvalix.cake.core.isSuccess
import com.synomex.base.grpc.GrpcManager
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.log.LogHub
import app.response.ResponseChecks

class ForYouLiveViewModel : ViewModel() {
    private val _uiState = MutableStateFlow(UiState())
    val uiStateFlow = _uiState.asStateFlow()
    /**
     * Has no replay, so a LiveEnd emitted while observeRoomEvents is not collecting is dropped;
     * while a collector runs, emit suspends until the event is delivered.
     */
    val eventFlow = MutableSharedFlow<LiveEvent>()

    /**
     * One message flow per roomId, created on the first requestLiveComments for that room and
     * never removed here, so a room shown again starts from its earlier messages.
     */
    val roomMsgFlows = java.util.concurrent.ConcurrentHashMap<Long, MutableStateFlow<List<MsgBinding>>>()

    /* ------------------------ 公开方法 ------------------------ */
    fun requestLiveComments(roomSession: RoomSessionEntity) {
        if (roomMsgFlows[roomSession.roomId] == null) {
            val value = MutableStateFlow(emptyList<MsgBinding>())
            roomMsgFlows[roomSession.roomId] = value
        }
        viewModelScope.launch {
            val request =
                GrpcManager.apiScreenManagerService.getRecenterMsg(roomSession.toPbRoomSession())
            val resource = request.execute()

            if (resource.isSuccess()) {
                val pb = (resource as ApiResource.Success).data
                if (ResponseChecks.isProtoSuccess(pb.rspHead)) {
                    if (pb.listList.isNotEmpty()) {
                        val newMsgList: MutableList<MsgBinding> = mutableListOf()
                        // Skip messages already shown for this room
                        pb.listList.forEach { pbMsg ->
                            roomMsgFlows[roomSession.roomId]?.value?.any {
                                // A message counts as already shown when fromUid, timestamp and
                                // seq all match a message in the room's current list.
                                it.fromUid == pbMsg.fromUid
                                        && it.timestamp == pbMsg.timestamp
                                        && it.seq == pbMsg.seq
                            }?.let {
                                if (!it) {
                                    newMsgList.add(MsgBinding.fromProto(pbMsg))
                                }
                            }
                        }
                        // Append new messages one by one, a second apart
                        newMsgList.forEach { item ->
                            val newMsgs = roomMsgFlows[roomSession.roomId]?.value.orEmpty().toMutableList()
                            newMsgs.add(item)
                            roomMsgFlows[roomSession.roomId]?.value = newMsgs
                            // The delay suspends only this coroutine, so the list grows by one
                            // message per second and can pass five entries until the trim below
                            // runs.
                            kotlinx.coroutines.delay(1000)
                        }
                        // Example: three kept messages plus four new ones give seven, and
                        // takeLast(5) keeps the four new ones and the newest old one.
                        if ((roomMsgFlows[roomSession.roomId]?.value?.size ?: 0) > 5) {
                            roomMsgFlows[roomSession.roomId]?.value =
                                (roomMsgFlows[roomSession.roomId]?.value ?: mutableListOf()).takeLast(5).toMutableList()
                        }
                        LogHub.logger().i("ForYouLivePage requestLiveComments success ${roomSession.roomId}")
                    } else {
                        LogHub.logger().i("ForYouLivePage requestLiveComments success ${roomSession.roomId}")
                    }
                } else if (pb.rspHead?.code == 9001) {
                    LogHub.logger().i("ForYouLivePage requestLiveComments 9001")
                    // Clearing before the emit means a page still collecting this room shows no
                    // messages by the time the feed hears of LiveEnd.
                    roomMsgFlows[roomSession.roomId]?.value = emptyList()
                    eventFlow.emit(LiveEvent.LiveEnd(roomSession))
                }
            } else {
                // Only Failure is logged; any other non-success resource is ignored.
                if (resource is ApiResource.Failure) {
                    LogHub.logger().w("requestLiveComments: failed $resource")
                }
            }
        }
    }

    fun updateRoomInfo(profile: RoomProfileBinding?) {
        // Replaces roomInfo, null included, while carrying msgList over unchanged.
        _uiState.update { currentState ->
            UiState(roomInfo = profile, msgList = currentState.msgList)
        }
    }

    // The members below are the ones the live page (widget/ForYouLiveWidget) calls and no version
    // of this view model holds; they are written from those calls.

    /** A room of the feed ended (the messages call answered 9001): the feed drops its pages. */
    suspend fun observeRoomEvents(forYouViewModel: ForYouViewModel) {
        // collect never returns on its own, so this suspends until the calling coroutine is
        // cancelled; the profile passed on carries only roomId, live type and liveSessionId.
        eventFlow.collect { event ->
            when (event) {
                is LiveEvent.LiveEnd -> forYouViewModel.onLiveEnd(
                    RoomProfileBinding(
                        roomId = event.roomSession.roomId,
                        liveTypeValue = event.roomSession.liveType,
                        liveSessionId = event.roomSession.liveSessionId
                    )
                )
            }
        }
    }

    /** The page is shown: the host's stream plays under the page's own config and its messages load. */
    fun startPreview(roomInfo: RoomProfileBinding, streamConfig: AvRoomStreamConfig.UsageType.ForYouVideoConfig) {
        // Runs in this order: profile, stream setup, playback, then the message fetch, which
        // returns at once and loads inside viewModelScope.
        updateRoomInfo(roomInfo)
        AvRoomStreamService.setup(
            AvRoomStreamConfig(2, roomInfo.roomId, RoomMode.LIVE, null, null, null, null, usageType = streamConfig)
        )
        AvRoomStreamService.startPlayForStreamId(roomInfo.hostUid, roomInfo.streamId, streamConfig)
        // A profile without a live type is sent to the server as kVideo.
        requestLiveComments(
            RoomSessionEntity(
                roomId = roomInfo.roomId, anchorUid = roomInfo.hostUid, hostStreamId = roomInfo.streamId,
                liveSessionId = roomInfo.liveSessionId, liveType = roomInfo.liveTypeValue ?: LiveTypeBinding.kVideo
            )
        )
    }

    /** The page is hidden: its stream stops unless another config uses it. */
    fun stopPreview(roomInfo: RoomProfileBinding, streamConfig: AvRoomStreamConfig.UsageType.ForYouVideoConfig) {
        LogHub.logger().i("ForYouLivePage stopPreview ${roomInfo.roomId}")
        // The room's messages stay in roomMsgFlows, so showing it again checks new messages
        // against them.
        AvRoomStreamService.stopStream(streamConfig)
    }

    /* ------------------------ 数据结构 ------------------------ */

    data class UiState(
        val roomInfo: RoomProfileBinding? = null,
        val msgList: List<MsgBinding> = emptyList(),
    )

    sealed class LiveEvent {
        /**
         * Carries the session whose fetch got 9001, so the feed can tell which room ended.
         */
        data class LiveEnd(val roomSession: RoomSessionEntity) : LiveEvent()
    }
}

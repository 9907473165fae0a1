/*
 * Fetches real-time room data from the room recommendation service for two live types and keeps
 * each result in its own state flow. The audio-only request fills liveRoomList, and the video
 * request fills liveRoomPrizes. A failed request is only logged, so each flow keeps its previous
 * list; both start empty. The public methods launch the matching private suspend fetch in the
 * caller's scope, so each request lives as long as that scope, and overlapping calls each write
 * their own result.
 */
package com.synomex.feature.main.ui.social.room

import com.synomex.base.grpc.GrpcManager
import com.synomex.protobuf.PbAudioCommon
import com.obronix.grpc.model.room.RoomDataItemBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.log.LogHub

/**
 * 拉取语音房实时数据
 */
private suspend fun RoomRealTimeDataSource.fetchCylaRaPrizeRoomData() {
    GrpcManager.getRoomRecService()
        .getRealTimeRoomData(
            PbAudioCommon.LiveType.kAudioOnly
        )
        .execute()
        .handle({
            LogHub.getMainLog().i("fetchCylaRaPrizeRoomData: success ${it.data.itemsList.joinToString()}")
            // Replaces the whole list with the response items rather than merging them, so
            // collectors always see the latest snapshot.
            mutableLiveRoomList.value = it.data.itemsList
        }, { e ->
            LogHub.getMainLog().i("fetchCylaRaPrizeRoomData: error $e")
        })
}

/**
 * 拉取视频直播间实时数据
 */
private suspend fun RoomRealTimeDataSource.fetchLiveRoomPrizeRoomData() {
    GrpcManager.getRoomRecService()
        .getRealTimeRoomData(
            PbAudioCommon.LiveType.kVideo
        )
        .execute()
        .handle({
            LogHub.getMainLog().i("fetchLiveRoomPrizeRoomData: success ${it.data.itemsList.size}")
            mutableLiveRoomPrizes.value = it.data.itemsList
        }, { e ->
            LogHub.getMainLog().i("fetchLiveRoomPrizeRoomData: error $e")
        })
}

class RoomRealTimeDataSource {
    /**
     * Internal rather than private so the file-level extension fetchers can assign it; other code
     * reads the read-only view below.
     */
    internal val mutableLiveRoomPrizes = MutableStateFlow<List<RoomDataItemBinding>>(emptyList())
    val liveRoomPrizes = mutableLiveRoomPrizes.asStateFlow()

    internal val mutableLiveRoomList = MutableStateFlow<List<RoomDataItemBinding>>(emptyList())
    val liveRoomList = mutableLiveRoomList.asStateFlow()


    fun fetchLiveRoomPrizeRoomData(scope: CoroutineScope) {
        scope.launch {
            // This call resolves to the no-argument private extension, not back to this method,
            // because the parameter lists differ.
            fetchLiveRoomPrizeRoomData()
        }
    }

    fun fetchCylaRaPrizeRoomData(scope: CoroutineScope) {
        scope.launch {
            fetchCylaRaPrizeRoomData()
        }
    }
}

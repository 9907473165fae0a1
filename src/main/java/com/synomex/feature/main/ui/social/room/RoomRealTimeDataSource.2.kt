package com.synomex.feature.main.ui.social.room

import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Outside readers see read-only StateFlows. Only this class writes them, and both start as empty
 * lists.
 */
class RoomRealTimeDataSource {
    private val mutableLiveRoomPrizes = MutableStateFlow<List<Any>>(emptyList())
    val liveRoomPrizes = mutableLiveRoomPrizes.asStateFlow()

    private val mutableLiveRoomList = MutableStateFlow<List<Any>>(emptyList())
    val liveRoomList = mutableLiveRoomList.asStateFlow()


    fun fetchLiveRoomPrizeRoomData(scope: CloseableCoroutineScope) {
        scope.launch {
        }
    }
}

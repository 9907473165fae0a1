/*
 * Keeps the dialog's data in one UiState held by a private MutableStateFlow, with uiState as its
 * read-only view. getRecommend and updateCollect each launch a service call in viewModelScope, so
 * the work ends when the ViewModel is cleared. Both write results back through update.
 */
package com.synomex.feature.video.ui.dialog

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obronix.grpc.model.video.RecommendVideoBinding
import com.obronix.grpc.model.video.VideoInfoBinding
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.synomex.base.grpc.GrpcManager
import com.synomex.protobuf.PbVideoSvr

class VideoRetireViewModel : ViewModel() {

    var retireCount: Int = 0

    private val mutableUiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = mutableUiState.asStateFlow()

    data class UiState(
        val videoInfo: VideoInfoBinding = VideoInfoBinding(),
        val videoList: SnapshotStateList<RecommendVideoBinding> = SnapshotStateList(),
        val collectChange: Boolean = false,
        val viewers: Long = 0,
        val collect: Boolean = false,
    )

    /**
     * Loads the videos recommended for cid; onEmpty runs when the call fails or returns none.
     */
    fun getRecommend(cid: String, onEmpty: () -> Unit) {
        viewModelScope.launch {
            GrpcManager.videoService.playEndRecommendV2(cid).execute().handle({ rsp ->
                val list = rsp.data.recommendVideoListList
                // On an empty list the current videoList is left as it was.
                if (list.isEmpty()) {
                    onEmpty()
                } else {
                    // The response list replaces videoList as a whole; it is not appended.
                    mutableUiState.update { it.copy(videoList = list.toMutableStateList()) }
                }
            }, { onEmpty() })
        }
    }

    /**
     * Collects the video, or cancels its collect; on success the list entry's flag flips in place
     * and collectChange toggles so the state still emits.
     */
    fun updateCollect(videoInfo: VideoInfoBinding) {
        // The request asks for the opposite of the current flag: collected = true sends
        // CANCEL_COLLECT, and false sends COLLECT.
        val collect = !videoInfo.collected
        val action = if (collect) PbVideoSvr.VideoCollectAction.COLLECT else PbVideoSvr.VideoCollectAction.CANCEL_COLLECT
        viewModelScope.launch {
            GrpcManager.videoService.videoCollect(videoInfo.cid, action).execute().handle({
                // Only the first entry whose recommendVideo has the same cid is set. If none
                // matches or recommendVideo is null, nothing changes, but collectChange below
                // still toggles. The passed videoInfo is not modified.
                mutableUiState.value.videoList.find { it.recommendVideo?.cid == videoInfo.cid }?.recommendVideo?.collected = collect
                // The list and its entries keep their identity, so without this toggle the new
                // UiState would equal the old one and StateFlow would drop it.
                mutableUiState.update { it.copy(collectChange = !it.collectChange) }
            })
        }
    }
}

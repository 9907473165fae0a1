package com.synomex.feature.video.ui.dialog

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import com.obronix.grpc.model.video.RecommendVideoBinding
import com.obronix.grpc.model.video.VideoInfoBinding
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class VideoRetireViewModel : ViewModel() {

    /**
     * This is a plain field outside uiState, so changing it emits nothing to collectors.
     */
    var retireCount: Int = 0

    private val mutableUiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = mutableUiState.asStateFlow()

    /**
     * uiState emits only when a new UiState replaces the old one. Editing videoList in place
     * notifies Compose readers but not StateFlow collectors.
     */
    data class UiState(
        val videoInfo: VideoInfoBinding = VideoInfoBinding(),
        val videoList: SnapshotStateList<RecommendVideoBinding> = SnapshotStateList(),
        val collectChange: Boolean = false,
        val viewers: Long = 0,
        val collect: Boolean = false,
    )
}

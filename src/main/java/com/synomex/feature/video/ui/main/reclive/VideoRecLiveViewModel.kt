/*
 * Holds page state for the recommended-live screen and reacts to two shared streams: network
 * events update networkConnected, and episode changes call reset. reset zeroes playCountFlow,
 * marks needsReload, clears the repository's shared loading flag and cancels the timer. onCleared
 * also calls reset.
 */
package com.synomex.feature.video.ui.main.reclive

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.synomex.common.eventbus.EventBus
import com.synomex.base.common.eventbus.NetworkStateChangeEvent
import com.synomex.base.utils.timer.Timer
import com.synomex.feature.video.data.VideoDetailsDataSourceRepo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import network.NetworkStateCallback

class VideoRecLiveViewModel : ViewModel() {
    var timer: Timer? = null

    var needsReload = false

    var lastIndex: Int = 0

    /**
     * Starts at 3. reset sets it to 0, after which the episode listener ignores further changes.
     */
    val playCountFlow = MutableStateFlow(3)
    var networkConnected = true

    val loadingState = MutableStateFlow(0)

    /** The activity's swipe timer on this page: its seconds, and whether it has run out. */
    val countdown = MutableStateFlow(0)
    var swipeTimerDone = false

    init {
        viewModelScope.launch {
            EventBus.eventFlow.filterIsInstance<NetworkStateChangeEvent>().collectLatest {
                networkConnected = NetworkStateCallback.NetworkStateChecker.isNetworkReady(it.connected)
            }
        }

        //选集变化，关闭直播间
        viewModelScope.launch {
            VideoDetailsDataSourceRepo.episodeIdFlow.collectLatest { index ->
                if ((index != lastIndex) && playCountFlow.value > 0) {
                    reset()
                    // Overrides the true that reset just set, so an episode switch ends with
                    // needsReload false, while onCleared leaves it true.
                    needsReload = false
                }
            }
        }
    }

    override fun onCleared() {
        reset()
    }

    fun reset() {
        playCountFlow.value = 0
        needsReload = true
        // This flag lives in the repository, so clearing it affects every reader of it, not just
        // this ViewModel.
        VideoDetailsDataSourceRepo.isLoadingFlow.value = false
        timer?.cancel()
        timer = null
    }
}

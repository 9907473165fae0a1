package com.synomex.feature.main.ui.foryou.widget

import com.synomex.feature.main.ui.foryou.ForYouAudioViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * 音频事件收集器
 */
internal val AudioStateCollector = FlowCollector<ForYouAudioViewModel.UiEvent> { event ->
    when(event) {
        is ForYouAudioViewModel.UiEvent.RoomLock -> {
            // 暂无处理
        }
    }
}

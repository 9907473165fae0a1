package com.synomex.feature.main.ui.foryou.widget

import com.synomex.feature.main.ui.foryou.ForYouViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * 类型检查收集器
 */
internal val ForYouTypeCheckCollector = FlowCollector<ForYouViewModel.ForYouEvent> { event ->
    if(event is ForYouViewModel.ForYouEvent.LiveStreamUpdate) {
        // 暂无处理
    }
}

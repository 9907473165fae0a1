/*
 * Logs each VideoDetailUpdate, including its response status value, then passes it to the
 * fragment's applyVideoDetailsFrom to refresh the detail screen.
 */
package com.synomex.feature.video.ui.main

import app.log.LogHub
import kotlinx.coroutines.flow.FlowCollector

/**
 * 处理全局状态更新事件的收集。
 *
 * 逻辑：
 * 1) 打印刷新日志，帮助定位状态更新原因；
 * 2) 接收 VideoDetailUpdate 事件后统一调用接管函数刷新视频详情。
 */
class VideoDetailUpdateCollector(
    private val fragment: VideoDetailFragment
) : FlowCollector<VideoDetailUpdate> {
    override suspend fun emit(update: VideoDetailUpdate) {
        LogHub.detailLog().d("刷新视频详情：$update")
        LogHub.videoLog().d("onCreateView: ${update.response.statusValue}")
        fragment.applyVideoDetailsFrom(update)
    }
}

/*
 * Runs captureShareBitmap on the IO dispatcher and passes it the withContext scope for its later
 * launches.
 */
package com.synomex.feature.video.ui.main

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 后台线程捕获视频帧并生成分享图。
 *
 * 逻辑：
 * 1) 在后台线程执行分享截图与样式构建，避免阻塞主线程。
 */
internal suspend fun VideoDetailFragment.captureShareInBackground() {
    withContext(Dispatchers.IO) {
        captureShareBitmap(this,)
    }
}

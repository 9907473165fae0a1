package com.synomex.feature.video.ui.main

import android.view.TextureView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 生成分享图并触发分享。
 *
 * 逻辑：
 * 1) 获取视频标题与视频帧并生成分享位图，生成成功时发送到分享位图流；
 * 2) 使用视频帧与分享位图展示分享界面；
 * 3) 切回主线程执行后续分享任务。
 */
internal suspend fun VideoDetailFragment.captureShareBitmap(scope: CoroutineScope) {
    //生成分享图
    // Bitmap is null when the surface is not a TextureView, and that null still reaches the share
    // screen.
    val bitmap = withContext(Dispatchers.Main) { (binding.videoView.videoSurfaceView as? TextureView)?.bitmap }
    val videoTitle = getViewModelOf(this).episodeDetail?.videoTitle.orEmpty()
    val shareBitmap = createShareBitmap(bitmap, videoTitle)
    if (shareBitmap != null) {
        // Only a non-null share image is emitted, so collectors never receive null; the share
        // screen is shown either way.
        getViewModelOf(this).shareBitmapFlow.emit(shareBitmap)
    }
    //展示分享弹窗
    withContext(Dispatchers.Main) { showShareScreenFrom(bitmap, shareBitmap) }
    // Follow-up share work is moved to the main thread because the caller may be running on IO.
    scope.launch(Dispatchers.Main) {
        shareLaunchTask()
    }
}

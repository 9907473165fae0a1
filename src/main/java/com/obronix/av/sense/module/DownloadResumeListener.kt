/*
 * Turns the downloader's state callbacks into a single result for a suspended coroutine. Each
 * callback is checked against the continuation's state, so at most one of state 2 or state 3
 * finishes it.
 */
package com.obronix.av.sense.module

import app.log.LogHub
import com.obronix.av.R
import com.zalrimex.tools.download.FileDownloader
import com.synomex.base.utils.ToastHelper
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * 下载完成监听器，用于恢复挂起的协程。
 *
 * 该监听器监听 [FileDownloader] 的下载状态变更，
 * 并在下载成功或失败时恢复对应的 [CancellableContinuation]。
 *
 * @param continuation 挂起协程的 continuation
 * @param url 下载的URL（用于错误日志）
 */
internal class DownloadResumeListener(
    private val continuation: CancellableContinuation<String>,
    private val url: String
) : FileDownloader.OnDownloadStateListener {

    override fun onState(state: Int, path: String) {
        // Any other state is ignored, and the coroutine stays suspended until a later 2 or 3
        // arrives or it is cancelled.
        when (state) {
            2 -> {
                // 下载成功，恢复协程并返回文件路径
                if (continuation.isActive) {
                    // After the first resume isActive turns false, so a repeated callback is
                    // skipped rather than resuming twice, which would throw.
                    LogHub.paymentLog.i("下载成功，path = $path")
                    continuation.resume(path)
                }
            }
            3 -> {
                // 下载失败，提示后恢复协程并返回空字符串表示失败
                if (continuation.isActive) {
                    LogHub.paymentLog.i("下载失败，url = $url")
                    // The toast is shown only while the coroutine is still waiting, never after
                    // cancellation.
                    ToastHelper.showResponseToast(R.string.library_copy_urlpage_copy_failtips)
                    continuation.resume("")
                }
            }
        }
    }
}

/*
 * Bridges a download to a suspended coroutine by resuming it with the completed path, which may be
 * null.
 */
package app.resource.download

import app.log.LogHub
import kotlin.coroutines.resume

/**
 * 协程下载回调
 */
class CoroutineDownloadCallback(
    private val continuation: kotlinx.coroutines.CancellableContinuation<String?>
) : ResourceListenerAdapter<DownloadResource>() {
    override fun onDownloadCompleted(code: Int, resource: DownloadResource, path: String?) {
        LogHub.mainLog.d("download 资源下载完成 ：$code $path")
        // A second completion on this continuation would resume it twice and throw.
        continuation.resume(path)
    }
}

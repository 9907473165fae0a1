/*
 * Resumes a suspended coroutine with true when the download completes with a non-blank path;
 * progress calls are ignored.
 */
package app.resource.download

import app.log.LogHub
import kotlin.coroutines.resume

/**
 * 静默协程回调
 */
class QuietSuspendCallback(
    private val index : Int,
    private val continuation: kotlinx.coroutines.CancellableContinuation<Boolean>
):DownloadCallback<DownloadResource> {
    override fun onDownloadProgress(
        resource: DownloadResource,
        progress: Long,
        total: Long
    ) {
    }

    override fun onDownloadCompleted(code: Int, resource: DownloadResource, path: String?) {
        LogHub.mainLog.i("suspendDownloadQuietly: $index ${path==null}")
        // A null path or one of only spaces gives false. Any other text gives true, with no check
        // that the path exists.
        continuation.resume(!path.isNullOrBlank())
    }

}

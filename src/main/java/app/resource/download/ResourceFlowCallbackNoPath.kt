/*
 * Applies the same mapping as ResourceFlowCallback, but every Success, Failed and Progress value
 * carries no URL, so collectors cannot tell downloads apart by URL.
 * ResourceManager.downloadResourceFlow uses this class.
 */
package app.resource.download

import app.log.LogHub

/**
 * Flow 发射回调
 */
class ResourceFlowCallbackNoPath(
    private val flow: kotlinx.coroutines.flow.MutableSharedFlow<DownloadResult>
) : DownloadCallback<DownloadResource> {
    override fun onDownloadCompleted(code: Int, resource: DownloadResource, path: String?) {
        LogHub.mainLog.d("downloadResourceFlow onDownloadCompleted: $path")
        // Only a non-blank path counts as success; a null or blank path emits Failed with the
        // code.
        val tryEmit = if (!path.isNullOrBlank()) {
            flow.tryEmit(
                DownloadResult.Success(
                    path,
                    ""
                )
            )
        } else {
            flow.tryEmit(
                DownloadResult.Failed(
                    Exception(
                        "download failed: ret $code"
                    ), ""
                )
            )
        }
        LogHub.mainLog.d("downloadResourceFlow: tryEmit $tryEmit")
    }

    override fun onDownloadProgress(
        resource: DownloadResource,
        progress: Long,
        total: Long
    ) {
        // For example, 300 of 1200 gives 25.0; a total of zero gives Infinity or NaN rather than
        // an exception.
        val progress = progress * 1.0f / total * 100
        LogHub.defaultLog.d("onProgress: 进度 $progress")
        flow.tryEmit(DownloadResult.Progress(progress,""))
    }
}

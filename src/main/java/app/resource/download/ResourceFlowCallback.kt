/*
 * Turns download callbacks into DownloadResult values pushed onto a shared flow, each tagged with
 * the resource's zip URL. A non-blank path becomes Success. Anything else becomes Failed, carrying
 * the return code.
 */
package app.resource.download

import app.log.LogHub

/**
 * Flow 发射回调
 */
class ResourceFlowCallback(
    private val flow: kotlinx.coroutines.flow.MutableSharedFlow<DownloadResult>
) : DownloadCallback<DownloadResource> {
    override fun onDownloadCompleted(code: Int, resource: DownloadResource, path: String?) {
        LogHub.mainLog.d("downloadResourceFlow onDownloadCompleted: $path")
        // tryEmit never suspends; if the flow has no room it returns false, and that result is
        // only logged.
        val tryEmit = if (!path.isNullOrBlank()) {
            flow.tryEmit(
                DownloadResult.Success(
                    path,
                    resource.zipUrl
                )
            )
        } else {
            flow.tryEmit(
                DownloadResult.Failed(
                    Exception(
                        "download failed: ret $code"
                    ), resource.zipUrl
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
        // This gives a percentage as a float: 512 of 2048 gives 25.0. A total of zero yields
        // Infinity or NaN, because float division does not throw.
        val progress = progress * 1.0f / total * 100
        LogHub.defaultLog.d("onProgress: 进度 $progress ${resource.zipUrl}")
        flow.tryEmit(DownloadResult.Progress(progress, resource.zipUrl))
    }
}

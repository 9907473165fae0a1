/*
 * Downloads a file for the web page and streams its state to the page. The downloader pushes
 * results into a shared flow. Each collected result updates the same callback object, which is
 * then sent as JSON through OnDownloadStateCallback.
 */
package com.synomex.feature.web

import app.log.LogHub
import app.resource.download.DownloadResource
import app.resource.download.DownloadResult
import app.resource.download.ResourceFlowCallback
import app.resource.download.ResourceManager
import com.synomex.feature.web.model.JsDownloadStateResp
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun JSBridge.runDownFile(url: String, callback: JsDownloadStateResp) {
    // replay = 1 keeps the latest result, so a result emitted before collection starts is still
    // delivered.
    val flow = MutableSharedFlow<DownloadResult>(replay = 1)
    val flowCallback = ResourceFlowCallback(flow)
    val downloadResource = DownloadResource(0, url, 1)
    LogHub.mainLog().d("下载资源：$url")
    ResourceManager.downloader.fetch(downloadResource, false, flowCallback)
    // A shared flow never completes, so this call suspends until the calling coroutine is
    // cancelled, even after Success or Failed.
    flow.collectLatest { result ->
        when (result) {
            is DownloadResult.Failed -> {
                callback.state = stateFailed
                callback.message = result.exception.message.orEmpty()
                callback.downloadingResUrl = result.resourceUrl
            }

            is DownloadResult.Progress -> {
                callback.downloadingResUrl = result.resourceUrl
                callback.state = stateRunning
                callback.progress = result.progress.toInt()
            }

            is DownloadResult.Success -> {
                callback.downloadingResUrl = result.resourceUrl
                callback.state = stateSuccess
            }
        }
        // A null toJson result skips the send for that update.
        callback.toJson()?.let {
            LogHub.mainLog().i("JsDownloadStateResp $it")
            callJS(
                JSBridge.NativeToH5Method.OnDownloadStateCallback.methodName, it
            )
        }
    }
}

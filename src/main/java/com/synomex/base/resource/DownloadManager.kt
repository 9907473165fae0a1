/*
 * Offers resource downloads in three forms: suspending calls that resume once with an entity or a
 * success flag, shared flows of progress and result states, and plain listener calls. Each request
 * builds a ResourceInfo and hands it to one lazily created ResourceDownloader, which merges
 * requests for the same URL and reports back through DownloadListener callbacks. The listener
 * classes here adapt those callbacks by resuming a continuation, emitting DownloadState values, or
 * rewriting the completed path first. Cache checks and deletion resolve paths with
 * ResourceCache.CachePathResolver under the "resource" directory.
 */
package com.synomex.base.resource

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.zalrimex.utils.FileUtil
import com.synomex.base.resource.task.ResourceCache
import com.synomex.base.utils.FileUtils
import app.log.LogHub
import effect.EffectAnimEntity
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 下载管理类
 */
object DownloadManager {
    /**
     * Shared by every call below, so requests for the same URL from different entry points join
     * one in-flight download.
     */
    private val downloader by lazy { ResourceDownloader() }


    /**
     * 根据id获取特效动画资源
     *
     * @param id 资源id
     * @param priority 优先级 默认为0
     * @param immediate 默认为true
     * @return 根据下载路径创建的实体
     */
    suspend fun awaitResource(
        id: Int = 0,
        url: String,
        priority: Int = 0,
        immediate: Boolean = true
    ): EffectAnimEntity {
        // Resumes only from onDownloadCompleted, and the path it gets has already passed through
        // CachedPathDownloadListener, so it points at the directory holding animation_android.json
        // when one exists.
        return suspendCancellableCoroutine { cont ->
            requestResource(id, url, priority, immediate, ContinuationDownloadListener(id, cont))
        }
    }

    private class ContinuationDownloadListener(
        private val id: Int,
        private val cont: CancellableContinuation<EffectAnimEntity>
    ) : DownloadListener<ResourceInfo> {

        override fun onProgress(resource: ResourceInfo, progress: Long, total: Long) {
            // 不需要处理进度
        }

        override fun onDownloadCompleted(ret: Int, resource: ResourceInfo, path: String?) {
            LogHub.downloadLog().i("obtainEffectAnimEntity: $id ${path == null}")
            cont.resume(ResourceInfo.fromPath(path))
        }
    }

    /**
     * 预下载资源
     *
     * @param id 资源id
     * @param priority 优先级 默认为0
     * @param immediate 默认为true
     * @return 下载是否成功
     */
    suspend fun awaitDownload(
        id: Int = 0,
        url: String,
        priority: Int = 0,
        immediate: Boolean = true
    ): Boolean {
        return suspendCancellableCoroutine { cont ->
            requestResource(id, url, priority, immediate, QuietSuspendDownloadListener(id, cont))
        }
    }

    private class QuietSuspendDownloadListener(
        private val id: Int,
        private val cont: CancellableContinuation<Boolean>
    ) : DownloadListener<ResourceInfo> {

        override fun onProgress(resource: ResourceInfo, progress: Long, total: Long) {
            // 不需要处理进度
        }

        override fun onDownloadCompleted(ret: Int, resource: ResourceInfo, path: String?) {
            LogHub.downloadLog().i("suspendDownloadQuietly: $id ${path == null}")
            // Success means a non-null, non-blank path; a null path from a failed download resumes
            // with false.
            cont.resume(!path.isNullOrBlank())
        }
    }

    /**
     * 请求资源
     *
     * @param id 特效id
     * @param priority 优先级
     * @param immediate 传给下载任务
     */
    private fun requestResource(
        id: Int, url: String, priority: Int, immediate: Boolean,
        listener: DownloadListener<ResourceInfo>?
    ) {
        // priority reaches the downloader as the task's state value, and the caller's listener is
        // wrapped so the path is rewritten before it arrives.
        val resource = ResourceInfo(id, url)
        LogHub.downloadLog().i("obtainCarResource：$id $url")
        downloader.startDownload(
            resource,
            state = priority,
            immediate = immediate,
            listener = CachedPathDownloadListener(listener)
        )
    }

    /**
     * 下载带有进度的资源
     */
    fun downloadResourceFlow(url: String, suffix: String): Flow<DownloadState> {
        // A replay of 1 keeps the latest state for a collector that subscribes after the download
        // has already reported.
        val flow = MutableSharedFlow<DownloadState>(1)
        downloadWithListener(url, suffix, FlowDownloadListener(flow))
        return flow
    }


    /**
     * 下载资源带有监听器
     */
    private fun downloadWithListener(
        url: String,
        suffix: String,
        listener: DownloadListener<ResourceInfo>
    ) {
        // Built with 1 as the third argument and started with false for the downloader's immediate
        // parameter.
        val resource = ResourceInfo(0, url, 1)
        resource.setSavePath(suffix)
        LogHub.downloadLog().d("下载资源：$url")
        downloader.download(resource, false, listener)
    }

    /**
     * 将下载进度与结果发送到flow，携带资源url
     */
    class FlowDownloadListener(private val flow: MutableSharedFlow<DownloadState>) : DownloadListener<ResourceInfo> {

        override fun onProgress(resource: ResourceInfo, progress: Long, total: Long) {
            // Percentage as Float: 50 of 200 gives 25.0, while a total of 0 gives Infinity, or NaN
            // when progress is also 0, rather than an exception.
            val progress = progress * 1f / total * 100
            LogHub.detailLog().d("onProgress: 进度 $progress ${resource.url}")
            flow.tryEmit(DownloadState.Progress(progress, resource.url))
        }

        override fun onDownloadCompleted(ret: Int, resource: ResourceInfo, path: String?) {
            LogHub.downloadLog().d("downloadResourceFlow onDownloadCompleted: $path")
            // A null or blank path counts as failure and puts ret in the message; any other path
            // is a success.
            val tryEmit = if (path.isNullOrBlank()) {
                flow.tryEmit(DownloadState.Failure(Exception("download failed: ret $ret"), resource.url))
            } else {
                flow.tryEmit(DownloadState.Success(path, resource.url))
            }
            LogHub.downloadLog().d("downloadResourceFlow: tryEmit $tryEmit")
        }

    }

    /**
     * 下载资源
     *
     * @param id 资源id
     */
    fun downloadResource(
        id: Int = 0,
        url: String,
        cancelDisable: Boolean = true,
        listener: DownloadListener<ResourceInfo>? = null
    ) {
        val resource = ResourceInfo(id, url)
        LogHub.downloadLog().d("下载资源：$id $url")
        // cancelDisable is passed as the downloader's immediate argument, and the listener is not
        // wrapped in CachedPathDownloadListener, so it receives the raw path.
        downloader.download(resource, cancelDisable, listener)
    }

    // 将回调路径替换为包含 animation_android.json 的目录
    class CachedPathDownloadListener(private val listener: DownloadListener<ResourceInfo>?) : com.synomex.base.resource.BaseResourceListener<ResourceInfo>() {

        override fun onDownloadCompleted(ret: Int, resource: com.synomex.base.resource.ResourceInfo, path: String?) {
            LogHub.downloadLog().d("加载资源成功 ：$ret $path")
            // Example: a path whose subtree holds x/animation_android.json becomes the path of x;
            // with no match the path is kept, and a null path stays null.
            val tryPath = path?.let {
                val zipFile = findFileByName(path, "animation_android.json")
                zipFile?.parent ?: path
            }
            // With a null wrapped listener the completion does nothing.
            listener?.onDownloadCompleted(ret, resource, tryPath)
        }
    }

    /**
     * 将下载进度与结果发送到flow，不携带资源url
     */
    class SimpleFlowDownloadListener(private val flow: MutableSharedFlow<DownloadState>) : DownloadListener<ResourceInfo> {

        override fun onProgress(resource: ResourceInfo, progress: Long, total: Long) {
            val progress = progress * 1f / total * 100
            LogHub.detailLog().d("onProgress: 进度 $progress")
            flow.tryEmit(DownloadState.Progress(progress))
        }

        override fun onDownloadCompleted(ret: Int, resource: ResourceInfo, path: String?) {
            LogHub.downloadLog().d("downloadResourceFlow onDownloadCompleted: $path")
            val tryEmit = if (path.isNullOrBlank()) {
                flow.tryEmit(DownloadState.Failure(Exception("download failed: ret $ret")))
            } else {
                flow.tryEmit(DownloadState.Success(path))
            }
            LogHub.downloadLog().d("downloadResourceFlow: tryEmit $tryEmit")
        }
    }

    /**
     * 按id下载资源，并通过flow返回下载进度与结果
     * - [id] 资源id
     */
    fun downloadResourceFlowById(id: Int = 0, url: String, cancelDisable: Boolean = true): Flow<DownloadState> {
        val flow = MutableSharedFlow<DownloadState>(1)
        // Same flow setup as downloadResourceFlow, but the states carry no URL and the resource is
        // built from id and url only.
        downloadResource(id, url, cancelDisable, SimpleFlowDownloadListener(flow))
        return flow
    }


    fun findFileByName(path: String, fileName: String): File? {
        // listFiles returns null when the path is not a readable directory, which ends this branch
        // with no match.
        val files = File(path).listFiles() ?: return null
        for (file in files) {
            // Depth-first: a subdirectory is searched fully before later entries, and the first
            // hit in listFiles order wins, an order the platform does not define.
            if (file.isDirectory) {
                val found = findFileByName(file.absolutePath, fileName)
                if (found != null) {
                    return found
                }
            } else if (file.name == fileName) {
                return file
            }
        }
        return null
    }


    fun isResourceCached(resourceUrl: String): Boolean {
        // Only checks that the resolved cache path exists, not what it contains.
        if (resourceUrl.isBlank()) return false
        val resourcePath = ResourceCache.CachePathResolver.resolve(FileUtils.getDir("resource").absolutePath, resourceUrl)
        val file = File(resourcePath)
        return file.exists()
    }

    fun deleteResource(id: Int, url: String) {
        val path = ResourceCache.CachePathResolver.resolve(FileUtils.getDir("resource").absolutePath, url)
        // id appears only in the log line; the path is derived from url alone.
        val deleteDir = FileUtil.deleteDir(path)
        LogHub.downloadLog().d("deleteResource $id $deleteDir $path")
    }

    fun getDownloadingUrls(): SnapshotStateList<String> {
        // The downloader's Compose snapshot list, so UI that reads it recomposes as URLs are added
        // or finish.
        return downloader.downloadingUrls
    }

}

/*
 * A singleton front end for resource downloads that delegates to one lazily created
 * ResourceManager2. obtainResource goes through download and wraps the caller's callback in
 * ParentDirCallback, so callers, including downloadResourceSuspend, see the folder that holds the
 * animation file. downloadResource goes through fetch and is the base for the default variant,
 * which observes no result, and the flow variant. Cache checks and deletions derive the on-disk
 * path from the resource URL, so both agree on which directory a URL maps to.
 */
package app.resource.download

import app.log.LogHub
import app.resource.ResourceCacheLoader
import com.zalrimex.utils.FileUtil
import com.synomex.base.utils.ResourceDirUtils
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.File

/**
 * 资源管理
 */
object ResourceManager {
    /**
     * 资源下载客户端
     */
    val clientLazy = lazy {
        // Built on the first read of downloader or clientLazy.value; later reads reuse the same
        // instance.
        ResourceManager2()
    }

    /**
     * 添加资源下载任务
     * @param taskId 任务id
     * @param zipUrl 资源包链接
     * @param priority 优先级
     */
    fun obtainResource(
        taskId: Int,
        zipUrl: String,
        priority: Int,
        allowBackgroundPause: Boolean,
        callback: DownloadCallback<DownloadResource>
    ) {
        val task = DownloadResource(taskId, zipUrl = zipUrl, priority = priority)
        LogHub.mainLog.i("obtainCarResource：$taskId $zipUrl")
        // 只返回子目录 dir/***
        downloader.download(
            task,
            0,
            allowBackgroundPause,
            ParentDirCallback(callback)
        )
    }

    /**
     * Performs a depth-first search that descends into each subdirectory before checking later
     * siblings. It returns the first match in listFiles order, which is unspecified. It returns
     * null when path is not a listable directory or nothing matches.
     */
    fun findAnimationFile(path: String): File? {
        // 递归进行深度优先遍历
        val root = File(path)
        root.listFiles()?.forEach { file ->
            if (file.isDirectory) {
                // This non-local return exits findAnimationFile itself, not just the forEach
                // lambda, as soon as a nested match is found.
                findAnimationFile(file.absolutePath)?.let { return it }
            } else if (file.name == "animation_android.json") {
                return file
            }
        }
        return null
    }

    /**
     * 挂起方法，可监听下载结果
     * @param taskId 任务id
     * @param zipUrl 资源包链接
     */
    suspend fun downloadResourceSuspend(taskId: Int,zipUrl:String) : Boolean {
        // Passes priority 0 and allows background pause. The result is true only when the path
        // reaching the callback, after the ParentDirCallback rewrite, is non-blank.
        return suspendCancellableCoroutine { continuation ->
            obtainResource(
                taskId,
                zipUrl,
                0,
                true,
                QuietSuspendCallback(taskId,continuation)
            )
        }
    }

    /**
     * Every read goes through the lazy, so all callers share one client.
     */
    val downloader: ResourceManager2
        get() = clientLazy.value

    /**
     * 判断是否已下载
     */
    fun isResourceDownloaded(resourceUrl: String): Boolean {
        // A blank URL is reported as not downloaded without touching the file system.
        if (resourceUrl.isBlank()) return false
        val path = ResourceCacheLoader.CachePaths.buildCachePath(
            ResourceDirUtils.getResourceDir().absolutePath,
            resourceUrl
        )
        // Only existence is checked, not the directory's contents.
        return File(path).exists()
    }

    /**
     * 删除已下载
     */
    fun deleteResource(taskId: Int, resourceUrl: String) {
        // Uses the same derivation as isResourceDownloaded, so after a successful delete that
        // check returns false for this URL.
        val path = ResourceCacheLoader.CachePaths.buildCachePath(
            ResourceDirUtils.getResourceDir().absolutePath,
            resourceUrl
        )
        // The delete result is only logged, not returned to the caller.
        val deleteDir = FileUtil.deleteDir(path)
        LogHub.mainLog.d("deleteResource $taskId $deleteDir $path")
    }

    /**
     * 下载资源
     */
    fun downloadResource(
        taskId: Int,
        zipUrl: String,
        allowBackgroundPause: Boolean,
        callback: DownloadCallback<DownloadResource>?
    ) {
        val task = DownloadResource(taskId, zipUrl = zipUrl)
        LogHub.mainLog.d("下载资源：$taskId $zipUrl")
        // The caller's allowBackgroundPause is passed as fetch's unzipAfterDownload argument. The
        // callback may be null.
        downloader.fetch(
            task,
            unzipAfterDownload = allowBackgroundPause,
            listener = callback,
        )
    }

    /**
     * 下载资源(默认回调)
     * @param priority 最低位为 1 时任务id按 0 处理
     */
    fun downloadResourceDefault(taskId: Int, priority: Int, zipUrl: String) {
        // Infix and binds tighter than !=, so this tests the lowest bit: priority 5 sends task id
        // 0, while priority 4 keeps taskId.
        downloadResource(
            if (priority and 1 != 0) 0 else taskId, zipUrl,
            allowBackgroundPause = true,
            callback = null
        )
    }

    /**
     * 下载资源(Flow 回调)
     */
    fun downloadResourceFlow(
        taskId: Int, zipUrl: String
    ): kotlinx.coroutines.flow.MutableSharedFlow<DownloadResult> {
        // With replay 1 and no subscribers, tryEmit always succeeds and keeps only the newest
        // value, so a late collector still sees the latest result.
        val flow =
            MutableSharedFlow<DownloadResult>(replay = 1)
        // The flow is returned at once while the download continues. A shared flow never
        // completes, so collectors must stop themselves on Success or Failed.
        downloadResource(
            taskId, zipUrl,
            allowBackgroundPause = true,
            callback = ResourceFlowCallbackNoPath(flow)
        )
        return flow
    }
}

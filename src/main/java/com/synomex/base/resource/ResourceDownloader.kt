/*
 * Runs resource downloads on a shared priority thread pool and keeps at most one task per URL in
 * flight. Callers register listeners per URL, and this object is the only listener of every task:
 * it fans progress out to the registered listeners and, on completion, clears the URL from the
 * pending sets, then notifies and drops that URL's listeners. startDownload first returns a cached
 * copy found by ResourceCache, while startFileDownloadTask skips that lookup and saves under a
 * time-based name.
 */
package com.synomex.base.resource

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.synomex.base.resource.task.FileDownloadTask
import com.synomex.base.resource.task.ResourceCache
import com.synomex.base.utils.FileUtils
import app.log.LogHub
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.ExecutorService
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import queue.TaskPriorityComparator

class ResourceDownloader : DownloadListener<Resource> {

    /** 资源根目录 */
    private val rootPath: String by lazy(LazyThreadSafetyMode.NONE) {
        // The same "resource" directory that DownloadManager resolves cache paths against.
        FileUtils.getDir("resource").absolutePath
    }

    private val rootDir: String = ROOT_PATH

    /** 正在下载中的url */
    private val pendingUrls = HashSet<String>()

    /**
     * Mirrors pendingUrls as Compose state for observers; both change together under the
     * pendingUrls lock.
     */
    val downloadingUrls: SnapshotStateList<String> = mutableStateListOf()

    /** 同一个url可能对应多个监听器，下载回调时按url分发 */
    private val listenersByUrl = HashMap<String, MutableList<DownloadListener<*>>>()

    override fun onDownloadCompleted(ret: Int, resource: Resource, resPath: String?) {
        // Cleared before listeners run, so a listener that requests the same URL again starts a
        // new task instead of being treated as already queued.
        synchronized(pendingUrls) {
            pendingUrls.remove(resource.url)
            downloadingUrls.remove(resource.url)
        }
        synchronized(listenersByUrl) {
            // The list is removed before iterating, so later progress for this URL reaches nobody
            // and new requests start with an empty list; callbacks run under the lock on the
            // calling thread.
            listenersByUrl.remove(resource.url)?.let {
                for (listener in it) {
                    (listener as DownloadListener<Resource>).onDownloadCompleted(ret, resource, resPath)
                }
            }
        }
    }

    /** 将进度分发给该url的所有监听器 */
    override fun onProgress(resource: Resource, progress: Long, total: Long) {
        synchronized(listenersByUrl) {
            listenersByUrl[resource.url]?.let {
                for (listener in it) {
                    (listener as DownloadListener<Resource>).onProgress(resource, progress, total)
                }
            }
        }
    }

    /** 对于同一个url可能有不同的监听器，所以需要登记 */
    fun addListener(url: String, listener: DownloadListener<*>?) {
        if (url.isBlank() || listener == null) return
        synchronized(listenersByUrl) {
            val list = listenersByUrl[url] ?: ArrayList<DownloadListener<*>>().also {
                listenersByUrl[url] = it
            }
            if (!list.contains(listener)) {
                LogHub.downloadLog().d("addListener $url $listener")
                list.add(listener)
            }
        }
    }

    /**
     * 普通资源下载
     */
    fun startDownload(resource: Resource, state: Int, immediate: Boolean, listener: DownloadListener<*>?) {

        // 遍历文件缓存，看url是否存在
        val findCached = ResourceCache.findCached(resource)
        // A cache hit completes synchronously on the caller's thread with ret 0 and never
        // registers the listener or marks the URL pending.
        if (findCached != null) {
            LogHub.downloadLog().i("download cached return it: ${resource.name}")
            (listener as DownloadListener<Resource>?)?.onDownloadCompleted(0, resource, findCached.absolutePath)
            return
        }


        // Registered before the pending check, so a second caller for a URL that is already
        // downloading is still notified when the first task completes.
        addListener(resource.url, listener)

        synchronized(pendingUrls) {
            if (pendingUrls.contains(resource.url)) {
                LogHub.downloadLog().i("已经在下载队列:${resource.url}")
                return
            } else {
                LogHub.detailLog().d("download: 增加一个zipUrl${resource.url}")
                pendingUrls.add(resource.url)
                downloadingUrls.add(resource.url)
            }
        }
        val task = ResourceCache(
            res = resource,
            rootPath = rootPath,
            immediate = immediate,
        )
        // Receives DownloadManager's priority, and this downloader becomes the task's listener so
        // completion comes back through onDownloadCompleted.
        task.state = state
        task.setListener(this)
        executor.execute(task)
    }


    fun download(resource: Resource, immediate: Boolean, listener: DownloadListener<*>?) {
        if (resource.type == 1) {
            // Type 1 takes the file route with no cache lookup; both routes pass 0 as state.
            startFileDownloadTask(resource, 0, immediate, listener)
        } else {
            startDownload(resource, 0, immediate, listener)
        }
    }

    /**
     * 文件下载任务执行
     * @param resource 下载资源信息
     * @param state 传给下载任务的值
     * @param immediate 传给下载任务的值
     * @param listener 下载监听器
     */
    fun startFileDownloadTask(resource: Resource, state: Int, immediate: Boolean, listener: DownloadListener<*>?) {
        addListener(resource.url, listener)
        synchronized(pendingUrls) {
            if (pendingUrls.contains(resource.url)) {
                LogHub.downloadLog().i("已经在下载队列:${resource.url}")
                return
            } else {
                LogHub.detailLog().d("download: 增加一个zipUrl${resource.url}")
                pendingUrls.add(resource.url)
                downloadingUrls.add(resource.url)
            }
        }
        // 重置名称
        val path = System.currentTimeMillis().toString() + resource.suffix()
        val task = FileDownloadTask(resource, path)
        task.state = state
        task.setListener(this)
        executor.execute(task)
    }


    companion object {
        private val ROOT_PATH = FileUtils.getBasePath()

        /**
         * Because the queue is unbounded, the pool adds a thread past its core size of 0 only when
         * none is alive, so tasks normally run one at a time in TaskPriorityComparator order, and
         * that thread ends after 30 s idle.
         */
        private val executor: ExecutorService = ThreadPoolExecutor(
            0, 20
            , 30000, TimeUnit.MILLISECONDS, PriorityBlockingQueue<Runnable>(16, TaskPriorityComparator()), object : ThreadFactory {
                private val counter = AtomicInteger(1)

                override fun newThread(r: Runnable): Thread {
                    val thread = Thread(r)
                    thread.name = "resource-pool-" + counter.getAndIncrement()
                    return thread
                }
            }
        )

    }

}

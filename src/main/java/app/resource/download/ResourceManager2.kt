/*
 * Downloads resources so that each zipUrl has at most one loader in flight, however many callers
 * ask for it. download returns a cached directory straight to the caller; otherwise it registers
 * the listener, marks the URL pending and, only if it was not already pending, runs a
 * ResourceCacheLoader on a shared pool. fetch uses a ResourceDownloader for priority 1 and
 * otherwise hands off to download. Each loader reports back to this manager. The manager passes
 * progress and completion on to every listener stored under the zipUrl, and completion clears both
 * the pending mark and the list.
 */
package app.resource.download

import android.os.Environment
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.log.LogHub
import app.resource.ResourceCacheLoader
import app.resource.ResourceDownloader
import app.resource.queue.ResourcePriorityComparator
import com.zalrimex.utils.FileUtil
import com.synomex.base.utils.ResourceDirUtils
import java.io.File
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.LazyThreadSafetyMode

class ResourceManager2 : DownloadCallback<DownloadResource> {

    companion object {

        // Resolves the public downloads directory when external storage is mounted; the result is not kept.
        init {
            if ("mounted" == Environment.getExternalStorageState()) {
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)?.absolutePath
            }
        }

        /**
         * PriorityBlockingQueue is unbounded, so tasks always queue instead of adding threads;
         * with a core size of 0 the executor starts a worker only when none is running, so queued
         * loaders run one after another in the comparator's order.
         */
        private val DOWNLOAD_EXECUTOR: ThreadPoolExecutor =

            ThreadPoolExecutor(
                0,
                20,
                30000L,
                TimeUnit.MILLISECONDS,
                PriorityBlockingQueue(16, ResourcePriorityComparator()),
                object : ThreadFactory {
                    // Starts at 1, so threads are named resource-pool-1, resource-pool-2 and so
                    // on.
                    private val counter = AtomicInteger(1)

                    override fun newThread(r: Runnable): Thread =
                        Thread(r).apply {
                            name = "resource-pool-" + counter.getAndIncrement()
                        }
                }
            )
    }

    /**
     * With LazyThreadSafetyMode.NONE the value is not synchronized, so first access from several
     * threads at once may compute it more than once.
     */
    private val mRootPath by lazy(LazyThreadSafetyMode.NONE) {
        ResourceDirUtils.getResourceDir().absolutePath
    }

    /** 正在下载的队列 */
    private val pendingUrls = HashSet<String>()

    /**
     * Holds the same URLs as pendingUrls in insertion order; both are changed together under the
     * pendingUrls lock.
     */
    private val downloadQueue = SnapshotStateList<String>()

    /** 下载监听器 */
    private val listeners = hashMapOf<String, MutableList<DownloadCallback<*>>>()


    /**
     * The pending mark is cleared before listeners are told, so a listener that calls download
     * again for the same URL starts a new loader rather than being dropped.
     */
    override fun onDownloadCompleted(status: Int, resource: DownloadResource, msg: String?) {
        synchronized(pendingUrls) {
            pendingUrls.remove(resource.zipUrl)
            downloadQueue.remove(resource.zipUrl)
        }
        synchronized(listeners) {
            // Removing the list means each listener gets completion once and must register again
            // for a later download.
            val list = listeners.remove(resource.zipUrl)
            if (list != null) {
                // Listeners are stored with a star type, and this unchecked cast is not checked at
                // runtime, so each is called as a DownloadResource callback.
                for (item2 in list) {
                    (item2 as DownloadCallback<DownloadResource>).onDownloadCompleted(status, resource, msg)
                }
            }
        }
    }

    override fun onDownloadProgress(resource: DownloadResource, readBytes: Long, totalBytes: Long) {
        synchronized(listeners) {
            // Uses get rather than remove, so listeners stay registered for later progress and for
            // completion.
            val list = listeners.get(resource.zipUrl)
            if (list != null) {
                for (item2 in list) {
                    (item2 as DownloadCallback<DownloadResource>).onDownloadProgress(resource, readBytes, totalBytes)
                }
            }
        }
    }

    /**
     * A blank url or null listener is ignored, and a listener already in the URL's list, by
     * equals, is not added twice.
     */
    fun addListener(url: String, listener: DownloadCallback<*>?) {
        if (url.isBlank() || listener == null) {
            return
        }
        synchronized(listeners) {
            var list = listeners.get(url)
            if (list == null) {
                list = arrayListOf()
                listeners.put(url, list)
            }
            if (!list.contains(listener)) {
                LogHub.getMainLog().d("addListener ${url} ${listener}")
                list.add(listener)
            }
        }
    }

    /**
     * A cached directory passes both existence checks, and then the listener gets status 0 with
     * the directory path as msg at once, with no registration and no loader. retryCount is passed
     * only to a new loader.
     */
    fun download(resource: DownloadResource, retryCount: Int, unzipAfterDownload: Boolean, listener: DownloadCallback<*>?) {
        val resourceDir = ResourceDirUtils.getResourceDir()
        val localPath = ResourceCacheLoader.CachePaths.buildCachePath(resourceDir.absolutePath, resource.zipUrl)
        var file: File? = File(localPath)

        val retFile =
            if (file!!.exists() && file.isDirectory) {
                if (FileUtil.isDirExist(localPath)) {
                    LogHub.getMainLog().i("找到资源缓存:${resource.zipUrl}")
                    file
                } else {
                    null
                }
            } else {
                null
            }
        if (retFile != null) {
            LogHub.getMainLog().i("${resource.resourceId}download cached return it: ")
            (listener as DownloadCallback<DownloadResource>?)?.onDownloadCompleted(0, resource, retFile.absolutePath)
            return
        }
        // add to listeners
        addListener(resource.zipUrl, listener)

        // The listener was registered before this check, so when two calls arrive for one URL, the
        // first starts the loader and the second only adds its listener and returns here, still
        // receiving the first loader's completion.
        synchronized(this.pendingUrls) {
            if (pendingUrls.contains(resource.zipUrl)) {
                LogHub.getMainLog().i("已经在下载队列:${resource.zipUrl}")
                return
            }
            LogHub.getDefaultLog().d("download: 增加一个zipUrl${resource.zipUrl}")
            this.pendingUrls.add(resource.zipUrl)
            this.downloadQueue.add(resource.zipUrl)
        }

        val loader = ResourceCacheLoader(resource,this.mRootPath,unzipAfterDownload)
        loader.retryCount = retryCount
        // Routes the loader's progress and completion back through this manager, which passes them
        // on to the stored listeners.
        loader.listener = this
        DOWNLOAD_EXECUTOR.execute(loader)
    }

    /**
     * Priority 1 skips the cache check and starts a ResourceDownloader, on which path
     * unzipAfterDownload has no effect; any other priority goes through download with retryCount
     * 0.
     */
    fun fetch(resource: DownloadResource, unzipAfterDownload: Boolean, listener: DownloadCallback<*>?) {
        if (resource.priority == 1) {
            addListener(resource.zipUrl, listener)
            synchronized(this.pendingUrls) {
                if (pendingUrls.contains(resource.zipUrl)) {
                    LogHub.getMainLog().i("已经在下载队列:${resource.zipUrl}")
                    return
                }
                LogHub.getDefaultLog().d("download: 增加一个zipUrl${resource.zipUrl}")
                this.pendingUrls.add(resource.zipUrl)
                this.downloadQueue.add(resource.zipUrl)
            }
            // The second argument joins the current time in milliseconds with the tag, so a time
            // of 1234 and tag "bg" give "1234bg".
            val loader = ResourceDownloader(resource,"${System.currentTimeMillis()}"+resource.tag)
            loader.listener = this
            DOWNLOAD_EXECUTOR.execute(loader)
        } else {
            download(resource, 0, unzipAfterDownload, listener)
        }
    }

}

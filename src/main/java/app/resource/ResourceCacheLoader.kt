/*
 * Makes a remote zip resource available as a local directory under a root path, running as a
 * Runnable on whatever thread executes it. run first reuses an existing cache directory; otherwise
 * it downloads to root/download, checks a leftover zip by MD5, optionally unzips into the cache
 * directory and removes the zip. Each outcome is reported to the optional ResourceManager2
 * listener through onDownloadCompleted: 0 with the directory path, -2 when unzipping fails, -3
 * when the directory is missing afterwards. Download progress reaches the same listener through
 * onProgress.
 */
package app.resource

import android.text.TextUtils
import app.log.LogHub
import app.resource.download.DownloadProgressListener
import app.resource.download.DownloadResource
import app.resource.download.FileDownloader2
import app.resource.download.ResourceManager2
import com.zalrimex.utils.FileUtil
import com.zalrimex.utils.Md5Util
import com.zalrimex.utils.ZipUtil
import java.io.File
import java.io.IOException

class ResourceCacheLoader(val resource: DownloadResource, private val mRootPath: String,
                          /**
                           * 是否下载完成后需要解压缩
                           * @param unzipAfterDownload
                           */
                          private val unzipAfterDownload: Boolean) : Runnable,
    DownloadProgressListener {
    var retryCount = 0
    /**
     * Called back by FileDownloader2 because run passes this object as its progress listener.
     */
    override fun onProgress(curPos: Long, totalSize: Long) {
        if (listener != null) {
            listener!!.onDownloadProgress(resource, curPos, totalSize)
        }
    }

    /**
     * Receives every progress and completion callback; when null, results are silently dropped.
     */
    var listener: ResourceManager2? = null
    object CachePaths {
        fun buildCachePath(rootPath: String, resource: String): String {
            return rootPath + File.separator + resourceDirName(resource)
        }

        /**
         * Takes the last path segment and strips the final extension: "a/b/pack.v2.zip" gives
         * "pack.v2", "noext" stays "noext", and ".zip" gives an empty string.
         */
        fun resourceDirName(resource: String): String {
            // remove path
            val lastSep = Math.max(0, resource.lastIndexOf("/") + 1)
            var dirName = resource.substring(lastSep)
            // remove extention
            val idx = dirName.lastIndexOf(".")
            if (idx < 0) {
                return dirName
            }
            dirName = dirName.substring(0, idx)
            return dirName
        }
    }
    override fun run() {
        // The cache directory name comes from the URL's base name, so two URLs with the same file
        // name share one cache directory.
        val cachePath: String = CachePaths.buildCachePath(mRootPath, resource.zipUrl)
        val cacheFile = File(cachePath)
        // An existing directory is reported as success at once, with no check of its contents.
        if (cacheFile.exists() && cacheFile.isDirectory) {
            if (FileUtil.isDirExist(cachePath)) {
                LogHub.mainLog.i( "找到资源缓存:" + resource.zipUrl)
                if (listener != null) {
                    listener!!.onDownloadCompleted(0, resource, cachePath)
                }
                return
            }
        }

        // The temporary zip is named after the base name without an extension, the same name as
        // the cache directory.
        var nameOfTmpZipFile = CachePaths.resourceDirName(resource.zipUrl)
        LogHub.mainLog.i("下载资源: " + resource.zipUrl + " " + nameOfTmpZipFile)

        // ensure cache root dir exists
        ensureDir(mRootPath)

        // add .nomedia to root path
        val nomediaFile = File(mRootPath)
        // The .nomedia marker keeps media scanners from indexing the cache; a failure to create it
        // is only printed.
        val noMediaMarker = File(nomediaFile, ".nomedia")
        if (!noMediaMarker.exists()) {
            try {
                noMediaMarker.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        //创建下载目录
        val tmpPath = "${mRootPath}/download"
        ensureDir(tmpPath)
        val tmpZipFile = File(tmpPath, nameOfTmpZipFile)
        var needsDownload = false
        if (!tmpZipFile.exists()) {
            needsDownload = true
        } else {
            //默认需要下载更新
            var needsUpdate = true
            // The base name itself serves as the expected MD5, so a leftover zip is kept only when
            // its hash equals its name, ignoring case; otherwise it is deleted and fetched again.
            if (!TextUtils.isEmpty(nameOfTmpZipFile)) {
                // 尝试  md5校验
                if (tmpZipFile.exists() && tmpZipFile.isFile) {
                    // The zip's bytes are hashed; a read that fails gives "", so it is downloaded again.
                    val md5 = Md5Util.getFileMD5String(tmpZipFile)
                    needsUpdate = !nameOfTmpZipFile.equals(md5, ignoreCase = true)
                }
            } else {
                // With an empty name there is nothing to compare, so an existing file is kept as
                // it is.
                needsUpdate = false
            }
            if (needsUpdate) {
                needsDownload = true
                LogHub.mainLog.w("下载资源: exit file but md5 invalid, delete and download again")
                FileUtil.deleteFile(tmpZipFile.absolutePath)
            }
        }
        if (needsDownload) {
            // The download result is not checked here; a failed download surfaces later as an
            // unzip failure or a missing directory.
            FileDownloader2.downloadFile(resource.zipUrl, tmpZipFile, this)
        }
        if (unzipAfterDownload) {
            // Clearing the cache directory first keeps files from an earlier extraction from
            // mixing with the new contents.
            FileUtil.deleteFile(cachePath)
            ensureDir(cachePath)

            if (!ZipUtil.unzip(tmpZipFile.absolutePath, cachePath, false, null)) {
                LogHub.mainLog.w("资源解压失败," + "cachePath=" + cachePath + ", url=" + resource.zipUrl)
                // delete unziped dir
                FileUtil.deleteFile(cachePath)
                if (listener != null) {
                    listener!!.onDownloadCompleted(-2, resource, null)
                }
                return
            }
            // The zip is removed only after a successful extraction; when unzipAfterDownload is
            // false it stays in the download folder.
            FileUtil.deleteFile(tmpZipFile.absolutePath)
        }

        // cacheFile was built before extraction, but exists and isDirectory query the file system
        // on each call, so this sees the freshly unzipped directory.
        if (cacheFile.exists() && cacheFile.isDirectory) {
            if (FileUtil.isDirExist(cachePath)) {
                LogHub.mainLog.d("resource prepared success")
                if (listener != null) {
                    listener!!.onDownloadCompleted(0, resource, cachePath)
                }
            }else{
                LogHub.mainLog.w( "unknown error may be resource is not full, resource = $resource")
                if (listener != null) {
                    listener!!.onDownloadCompleted(-3, resource, null)
                }
            }
        } else {
            LogHub.mainLog.w( "unknown error may be resource is not full, resource = $resource")
            if (listener != null) {
                listener!!.onDownloadCompleted(-3, resource, null)
            }
        }

    }

    companion object {
        /**
         * A plain file occupying the path is removed so a directory can be created there; the
         * return values of delete and mkdirs are ignored.
         */
        private fun ensureDir(dir: String) {
            val dirFile = File(dir)
            if (dirFile.exists() && !dirFile.isDirectory) {
                dirFile.delete()
            }
            if (!dirFile.exists()) {
                dirFile.mkdirs()
            }
        }
    }
}

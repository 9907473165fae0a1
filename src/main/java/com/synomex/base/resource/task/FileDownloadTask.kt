/*
 * Downloads one Resource's URL into a private staging folder, then copies the result into the
 * shared Downloads collection and reports to an optional DownloadListener. run prepares the
 * staging directories and hands the target file to DownloadEx with this object as callback. If the
 * file exists afterwards, run calls saveToDownloads, which on Android 10 and later writes through
 * a pending MediaStore entry and on older versions writes a plain file and asks the media scanner
 * to index it. The listener receives 0 with the saved path, -1 on a save failure, or -3 when the
 * downloaded file is missing, so setListener must be called before run.
 */
package com.synomex.base.resource.task

import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.synomex.base.app.AppInfoData
import com.synomex.base.resource.DownloadCallback
import com.synomex.base.resource.DownloadEx
import com.synomex.base.resource.DownloadListener
import com.synomex.base.resource.Resource
import com.synomex.base.utils.FileUtils
import app.log.LogHub
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

class FileDownloadTask(private val resource: Resource, private var fileName: String) : Runnable, DownloadCallback {

    /**
     * Resolved once on first access, without synchronization; every staging path below is built
     * from it.
     */
    private val tmpPath: String by lazy(LazyThreadSafetyMode.NONE) {
        FileUtils.getDir("resource").absolutePath
    }

    var state = 0
    private var listener: DownloadListener<Resource>? = null

    /** Downloads resource file to temp directory. */
    private fun download(file: File) {
        // Passes this task as the DownloadCallback, so DownloadEx progress reaches the listener
        // through onProgress.
        DownloadEx.download(resource.url, file, this)
    }

    /** Downloads resource and copies to Downloads folder. */
    override fun run() {
        // step 1: create tmp directory
        ensureDirectory(tmpPath)

        // step 2: ensure download directory exists
        ensureDirectory(getDownloadPath())

        // step 3: download resource to temp filepath
        val file = File(getDownloadPath(), fileName)
        // Whether the file exists right after this call decides between saving it and reporting
        // -3.
        download(file)
        LogHub.logger().i("下载资源:${resource.url}")

        // step 4, copy temp filepath to Downloads
        if (file.exists()) {
            LogHub.logger().d("resource prepared success")
            saveToDownloads(AppInfoData.getContext(), file)
        } else {
            LogHub.logger().w("unknown error may be resource is not full, resource = $resource")
            if (listener != null) {
                // -3 marks a download that left no file, distinct from the -1 used for save
                // failures.
                listener!!.onResult(-3, resource, null)
            }
        }
    }

    override fun onStart() {

    }

    override fun onProgress(progress: Long, total: Long) {
        if (listener != null) {
            listener!!.onProgress(resource, progress, total)
        }
    }

    override fun onSuccess() {

    }

    /**
     * 保存到 Downloads（兼容Android 10+）
     */
    fun saveToDownloads(context: Context, sourceFile: File) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // A null insert result means no entry was created, so -1 is reported and nothing is
            // copied.
            val uri = insertDownloadUri(context) ?: run {
                listener?.onResult(-1, resource, null)
                return
            }
            context.contentResolver.openOutputStream(uri)?.let { os ->
                if (!copyStream(os, FileInputStream(sourceFile), uri.path)) {
                    // Removes the still-pending entry so a partial file is not left in Downloads;
                    // copyStream has already reported -1.
                    context.contentResolver.delete(uri, null, null)
                    return
                }
                // make the written entry visible to other apps
                context.contentResolver.update(
                    uri,
                    ContentValues().apply { put(MediaStore.MediaColumns.IS_PENDING, 0) },
                    null,
                    null
                )
            }
        } else {
            // With fileName "a.mp4", the target is the external storage root, then
            // DIRECTORY_DOWNLOADS, then a.mp4.
            val targetDirPath = "${Environment.getExternalStorageDirectory().path}/${Environment.DIRECTORY_DOWNLOADS}/"
            val targetDir = File(targetDirPath)
            val targetFile = File(targetDirPath, fileName)
            if (!targetDir.exists()) targetDir.mkdirs()
            val output = try {
                FileOutputStream(targetFile)
            } catch (e: IOException) {
                e.printStackTrace()
                listener?.onResult(-1, resource, null)
                return
            }
            // copyStream reports 0 with the absolute path on success; the media scan runs whatever
            // its result.
            copyStream(output, FileInputStream(sourceFile), targetFile.absolutePath)
            scanMedia(targetFile)
        }
    }

    /**
     * 通过 ContentResolver 插入 Downloads 的 Uri
     */
    fun insertDownloadUri(context: Context): Uri? {
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
            // Keeps the entry hidden from other apps until saveToDownloads clears the flag after
            // the copy.
            put(MediaStore.MediaColumns.IS_PENDING, 1)
        }
        return context.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
    }

    /**
     * 复制流到目标流
     */
    private fun copyStream(output: OutputStream, input: InputStream, filePath: String?): Boolean {
        // Success is reported to the listener here, so both save branches rely on this method for
        // the 0 result; an IOException reports -1 and returns false.
        return try {
            val buf = ByteArray(4096)
            var len: Int
            while (input.read(buf).also { len = it } != -1) output.write(buf, 0, len)
            listener?.onResult(0, resource, filePath)
            true
        } catch (e: IOException) {
            e.printStackTrace()
            listener?.onResult(-1, resource, null)
            false
        } finally {
            // Both streams are closed here on success or failure, so callers never close them.
            try {
                output.close()
                input.close()
            } catch (ex: IOException) {
                ex.printStackTrace()
            }
        }
    }

    private fun scanMedia(targetFile: File) {
        try {
            // Indexes the file written outside MediaStore; any exception is only printed.
            MediaScannerConnection.scanFile(
                AppInfoData.getContext(),
                arrayOf(targetFile.absolutePath),
                null,
                null
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun getDownloadPath(): String {
        // For example, a tmpPath of /x/resource gives /x/resource/download, which holds the
        // downloaded file.
        return "${tmpPath}/download"
    }

    /**
     * 确保目录存在
     */
    private fun ensureDirectory(path: String) {
        val dir = File(path)
        // A regular file at this path would block mkdirs, so it is removed first.
        if (dir.exists() && !dir.isDirectory) dir.delete()
        if (!dir.exists()) dir.mkdirs()
    }

    /**
     * 设置监听器
     */
    fun setListener(listener: DownloadListener<Resource>?) {
        this.listener = listener
    }

    companion object
}

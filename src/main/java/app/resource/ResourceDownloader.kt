/*
 * Downloads one file into the app cache and then copies it into the public Downloads folder,
 * running as a Runnable. On Android Q and later the copy goes through a MediaStore Downloads entry
 * that stays pending while bytes are written; on older versions it is written straight to external
 * storage and then passed to the media scanner. Outcomes reach the optional ResourceManager2
 * listener: copyStream reports 0 with a path or -1, insertion and file-open failures report -1,
 * and a missing temporary file reports -3.
 */
package app.resource

import android.content.ContentValues
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import app.log.LogHub
import app.resource.download.DownloadProgressListener
import app.resource.download.DownloadResource
import app.resource.download.FileDownloader2
import app.resource.download.ResourceManager2
import com.synomex.base.app.AppInfoData
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import kotlin.LazyThreadSafetyMode

class ResourceDownloader(val resource: DownloadResource, private val fileName: String) : Runnable,
    DownloadProgressListener {
    /**
     * Resolved on first use inside run; NONE skips synchronisation, so the value is meant to be
     * read from a single thread.
     */
    private val tmpPath by  lazy(LazyThreadSafetyMode.NONE) {
        AppInfoData.appContext.cacheDir.absolutePath
    }
    override fun onProgress(curPos: Long, totalSize: Long) {
        if (listener != null) {
            listener!!.onDownloadProgress(resource, curPos, totalSize)
        }
    }

    /**
     * Receives progress and completion callbacks; when null, results are not delivered anywhere.
     */
    var listener: ResourceManager2? = null

    override fun run() {
        ensureDir(tmpPath)
        ensureDir(tmpPath+"/download")
        // The temporary copy is cacheDir/download/fileName, so a file with the same name from an
        // earlier run is overwritten or reused.
        val file = File("${tmpPath}/download","${fileName}")
        //先下载到临时目录
        FileDownloader2.downloadFile(resource.zipUrl, file, this)
        LogHub.mainLog.i( "下载资源:${resource.zipUrl}")
        // The download call returns nothing, so the presence of the temporary file is what decides
        // success.
        if (file.exists()) {
            LogHub.mainLog.d("resource prepared success")
            val context = AppInfoData.appContext
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues()
                values.put(MediaStore.MediaColumns.DISPLAY_NAME,fileName)
                values.apply {
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
                    // IS_PENDING set to 1 hides the entry from other apps until it is reset to 0
                    // after writing.
                    put(MediaStore.MediaColumns.IS_PENDING,1)
                }
                val fileUri = context.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI,values)
                if (fileUri == null) {
                    if (listener != null) {
                        listener!!.onDownloadCompleted(-1, resource, null)
                    }
                } else {
                    // The path reported on success is the content URI's path, not a file-system
                    // path.
                    val downloadPath = fileUri.path
                    val oos = context.contentResolver.openOutputStream(fileUri)
                    if (null != oos) {
                        //通过解析临时文件流，写入下载目录
                        copyStream(oos, file.inputStream(),downloadPath)
                        // The values are cleared so the update changes only IS_PENDING and does
                        // not resend the name and relative path.
                        values.clear()
                        values.put(MediaStore.MediaColumns.IS_PENDING, 0)
                        context.contentResolver.update(fileUri, values, null, null)
                    }
                }

            }else{
                //默认下载目录
                val path = Environment.getExternalStorageDirectory().path + "/" + Environment.DIRECTORY_DOWNLOADS + "/"
                //文件夹
                val dir = File(path)
                //文件
                val downloadFile = File(path,fileName)
                if (!dir.exists()) {
                    dir.mkdirs()
                }
                try {
                    // Opening the output stream can throw, so that error is caught here and
                    // reported as -1, separately from copy errors.
                    copyStream(FileOutputStream(downloadFile),FileInputStream(file),downloadFile.absolutePath)
                } catch (e1: IOException) {
                    e1.printStackTrace()
                    if (listener != null) {
                        listener!!.onDownloadCompleted(-1, resource, null)
                    }
                }
                try {
                    // Scanning makes the new file visible to media providers; any error is only
                    // printed and does not change the reported result.
                    MediaScannerConnection.scanFile(
                        AppInfoData.appContext,
                        arrayOf<String>(downloadFile.absolutePath), null, null
                    )
                } catch (e2: Exception) {
                    e2.printStackTrace()
                }
            }


        }else {
            LogHub.mainLog.w( "unknown error may be resource is not full, resource = $resource")
            if (listener != null) {
                listener!!.onDownloadCompleted(-3, resource, null)
            }
        }
    }

    companion object {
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

    /**
     * Copies in 4096-byte chunks until read returns -1, then reports 0 with the given path; an
     * IOException while copying reports -1, and both streams are closed in finally either way.
     */
    private fun copyStream(oos: OutputStream, ipt: FileInputStream, path:String?) {
        try {
            val buffer = ByteArray(4096)
            var readLength: Int
            while (ipt.read(buffer).also { readLength = it } != -1) {
                oos.write(buffer, 0, readLength)
            }
            if (listener != null) {
                listener!!.onDownloadCompleted(0, resource, path)
            }
        } catch (e1: IOException) {
            e1.printStackTrace()
            if (listener != null) {
                listener!!.onDownloadCompleted(-1, resource, null)
            }
        } finally {
            try {
                oos.close()
                ipt.close()
            } catch (e2: IOException) {
                e2.printStackTrace()
            }
        }
    }
}

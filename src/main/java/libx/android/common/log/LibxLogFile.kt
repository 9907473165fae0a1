/*
 * Buffers formatted log entries in memory and appends them to rotating text files, with one buffer
 * for the main log and one per extPath. writeLogToCache adds an entry and flushes that buffer once
 * it reaches the configured cache size. flushAllCacheToFile empties every buffer; it runs when the
 * app goes to the background and before prepareLogZipFile zips the main cache folder. Each flush
 * gets its target file from initCurrentLogFilePath, which also deletes the oldest files.
 */
package libx.android.common.log

import libx.android.common.CommonLog
import libx.android.common.app.AppForegroundCallback
import libx.android.common.app.AppForegroundUtils
import libx.android.common.createSafeFile
import libx.android.common.deleteFileOrDir
import libx.android.common.fileInnerDirPath
import org.zeroturnaround.zip.ZipUtil
import java.io.File
import java.io.RandomAccessFile
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal object LibxLogFile {

    private val logFileNameDateFormat = SimpleDateFormat("yyyy-MM-dd-HH-mm", Locale.ENGLISH)
    /**
     * Pending main-log entries, flushed into the logCache directory.
     */
    private val logCache = mutableListOf<String>()
    /**
     * Pending entries keyed by extPath, each flushed to the directory from
     * logCacheFileDirPath(extPath).
     */
    private val logCacheExt = mutableMapOf<String, MutableList<String>>()

    /**
     * Returns the path the next flush appends to, or null when dirPath is blank or no file could
     * be created. The newest file is reused while it is under maxFileSize; otherwise a new file is
     * created and added to the list. Files are then deleted from the oldest end down to the main
     * or sub limit, e.g. limit 5 with 5 full files gives 6 entries and deletes one.
     */
    private fun initCurrentLogFilePath(isMainLog: Boolean, dirPath: String?): String? {
        val logFiles = mutableListOf<File>()
        if (!dirPath.isNullOrBlank()) {
            File(dirPath).listFiles()?.forEach {
                if (it.isFile) {
                    logFiles.add(it)
                }
            }
            // Ascending by modification time, so index 0 is the oldest; the deletion loop relies
            // on this order.
            logFiles.sortWith { o1, o2 -> o1.lastModified().compareTo(o2.lastModified()) }
            val theFileList = if (logFiles.isEmpty()) null else logFiles[logFiles.size - 1]
            val hitFile = if (theFileList != null && theFileList.length() < LibxLogger.libxLogConfig.maxFileSize()) {
                theFileList
            } else {
                null
            }

            // only a newly created file is added to the list of existing files
            val targetFile = if (hitFile != null) {
                hitFile
            } else {
                val nowDate = logFileNameDateFormat.format(Date())
                // The name is appended to dirPath with no separator added here.
                val logFileName = "${LibxLogger.libxLogConfig.fileNameSuffix()}_$nowDate.txt"
                createSafeFile(dirPath + logFileName)?.also {
                    logFiles.add(it)
                }
            }

            val maxFileNumber = if (isMainLog) {
                LibxLogger.libxLogConfig.maxFileNumber()
            } else {
                LibxLogger.libxLogConfig.maxSubFileNumber()
            }
            val excessSize = logFiles.size - maxFileNumber
            if (excessSize > 0) {
                for (index in 0 until excessSize) {
                    val file = logFiles[index]
                    deleteFileOrDir(file.absolutePath)
                }
            }
            targetFile
        } else {
            null
        }?.apply {
            return absolutePath
        }
        return null
    }

    private fun logZipFileDirPath(): String? {
        return fileInnerDirPath("logZip")
    }

    private fun logCacheFileDirPath(): String? {
        return fileInnerDirPath("logCache")
    }

    private fun logCacheFileDirPath(extPath: String?): String? {
        return fileInnerDirPath("logCache", extPath)
    }


    /**
     * Deletes the direct children of the zip directory but keeps the directory; failures are only
     * logged.
     */
    fun deleteLogZipFile() {
        CommonLog.d("deleteLogZipFile")
        val logZipFileDirPath = logZipFileDirPath()
        if (logZipFileDirPath.isNullOrBlank()) {
            return
        }
        try {
            val logZipFileDir = File(logZipFileDirPath)
            if (logZipFileDir.exists()) {
                logZipFileDir.listFiles()?.forEach {
                    it.delete()
                }
            }
        } catch (e: Throwable) {
            CommonLog.e("safeThrowable", e)
        }
    }


    /**
     * The buffer is cleared whether or not appendWriteFile reports success, so entries are not
     * retried.
     */
    private fun flushCacheToFile(isMainLog: Boolean, cache: MutableList<String>?, filePath: String?) {
        try {
            if (!cache.isNullOrEmpty()) {
                appendWriteFile(cache, initCurrentLogFilePath(isMainLog, filePath))
                cache.clear()
            }
        } catch (e: Throwable) {
            CommonLog.e("safeThrowable", e)
        }
    }

    /**
     * Copies the list before writing, seeks to the end to append, and writes each non-empty entry
     * as UTF-8. Returns false after closing when opening or writing throws, which includes a null
     * path.
     */
    @Synchronized
    private fun appendWriteFile(logList: MutableList<String>, path: String?): Boolean {
        val copyLog = mutableListOf<String>()
        copyLog.addAll(logList)
        var file: RandomAccessFile? = null
        try {
            val randomFile = RandomAccessFile(path, "rw")
            file = randomFile
            randomFile.seek(randomFile.length())
            copyLog.forEach { msg ->
                if (msg.isNotEmpty()) {
                    val bytes = msg.toByteArray(Charset.forName("UTF-8"))
                    randomFile.write(bytes)
                }
            }
        } catch (e: Throwable) {
            try {
                CommonLog.e(e)
            } finally {
                try {
                    file?.close()
                } catch (e1: Throwable) {
                    CommonLog.e("safeThrowable", e1)
                }
            }
            return false
        }
        try {
            file.close()
        } catch (e: Throwable) {
            CommonLog.e("safeThrowable", e)
        }
        return true
    }

    /**
     * 刷写日志缓存到日志文件
     */
    @Synchronized
    internal fun flushAllCacheToFile() {
        // Main buffer first, then each extPath buffer, iterating a copied key list. It holds the
        // same object lock as appendWriteFile.
        flushCacheToFile(true, logCache, logCacheFileDirPath())
        logCacheExt.keys.toList().forEach {
            flushCacheToFile(false, logCacheExt[it], logCacheFileDirPath(it))
        }
    }

    /**
     * Returns the path of <zipTag>.zip holding the main cache folder, or null if either directory
     * is missing or packing fails. Flushing first puts buffered entries into the archive; old zips
     * are removed so only this one remains.
     */
    fun prepareLogZipFile(zipTag: String): String? {
        CommonLog.d("prepareLogZipFile:$zipTag")
        val logCacheFileDirPath = logCacheFileDirPath()
        val logZipFileDirPath = logZipFileDirPath()
        if (logCacheFileDirPath.isNullOrBlank() || logZipFileDirPath.isNullOrBlank()) {
            return null
        }
        flushAllCacheToFile()
        deleteLogZipFile()
        val cacheFolder = File(logCacheFileDirPath)
        val zipFile = File(logZipFileDirPath + zipTag + ".zip")
        try {
            ZipUtil.pack(cacheFolder, zipFile)
            if (zipFile.exists()) {
                return zipFile.absolutePath
            }
        } catch (e: Exception) {
            CommonLog.e(e)
        }
        return null
    }

    /**
     * A null or blank extPath uses the main buffer. A buffer is flushed when its size reaches
     * logCacheSize, e.g. with 50 the 50th entry triggers the write.
     */
    internal fun writeLogToCache(extPath: String?, logText: String) {
        val logCacheSize = LibxLogger.libxLogConfig.logCacheSize()
        if (extPath.isNullOrBlank()) {
            logCache.add(logText)
            if (logCache.size >= logCacheSize) {
                flushCacheToFile(true, logCache, logCacheFileDirPath())
            }
        } else {
            val cahce = logCacheExt.getOrPut(extPath) {
                mutableListOf<String>()
            }
            cahce.add(logText)
            if (cahce.size >= logCacheSize) {
                flushCacheToFile(false, cahce, logCacheFileDirPath(extPath))
            }
        }
    }

    /**
     * Prepares the main log file at startup. It flushes all buffers whenever the app goes to the
     * background, so entries reach disk without waiting for the size threshold.
     */
    fun initFilePath() {
        initCurrentLogFilePath(true, logCacheFileDirPath())
        AppForegroundUtils.registerCallback(object : AppForegroundCallback {
            override fun onForeground() {
            }

            override fun onBackground() {
                flushAllCacheToFile()
            }
        })
    }

}

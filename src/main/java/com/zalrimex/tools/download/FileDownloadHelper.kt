/*
 * Downloads a remote file over HttpURLConnection into a local path and reports the result through
 * callbacks. Bytes go to a sibling .tmp file, which is then optionally checked against an md5 and
 * renamed onto the target. Every failure path deletes the .tmp and calls onFailure.
 */
package com.zalrimex.tools.download

import com.zalrimex.utils.Md5Util
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread

/**
 * Downloads a remote file into a local path over HTTP(S).
 */
object FileDownloadHelper {

    /**
     * Writes url into path through a .tmp file that replaces path only when complete. A non-blank
     * md5 must match the downloaded file. With async false the call returns when done.
     */
    @JvmStatic
    fun downloadFile(
        url: String,
        path: String,
        md5: String,
        async: Boolean,
        onProgress: (Long, Long) -> Unit,
        onSuccess: () -> Unit,
        onFailure: () -> Unit,
    ) {
        if (async) {
            // A new thread is started for each call, and all three callbacks run on that thread
            // rather than on the caller's.
            thread(name = "file-download") { download(url, path, md5, onProgress, onSuccess, onFailure) }
        } else {
            download(url, path, md5, onProgress, onSuccess, onFailure)
        }
    }

    private fun download(
        url: String,
        path: String,
        md5: String,
        onProgress: (Long, Long) -> Unit,
        onSuccess: () -> Unit,
        onFailure: () -> Unit,
    ) {
        val target = File(path)
        val tmp = File("$path.tmp")
        try {
            target.parentFile?.mkdirs()
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                // Any status outside 2xx fails before a .tmp file is created.
                if (connection.responseCode !in 200..299) {
                    onFailure()
                    return
                }
                // This is -1 when the server sends no length, so onProgress can receive a total of
                // -1.
                val total = connection.contentLengthLong
                var read = 0L
                connection.inputStream.use { input ->
                    tmp.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        while (true) {
                            val n = input.read(buffer)
                            if (n < 0) break
                            output.write(buffer, 0, n)
                            read += n
                            // Called once per chunk of at most 8192 bytes with the running byte
                            // count.
                            onProgress(read, total)
                        }
                    }
                }
            } finally {
                connection.disconnect()
            }
            // A blank md5 skips the check; otherwise hex case is ignored, so "ABC1" matches
            // "abc1".
            if (md5.isNotBlank() && !md5.equals(Md5Util.getFileMD5String(tmp), ignoreCase = true)) {
                tmp.delete()
                onFailure()
                return
            }
            // The old file is removed before the rename, so if the rename then fails, path is left
            // empty and the .tmp is deleted too.
            target.delete()
            if (!tmp.renameTo(target)) {
                tmp.delete()
                onFailure()
                return
            }
            onSuccess()
        } catch (e: Exception) {
            tmp.delete()
            onFailure()
        }
    }
}

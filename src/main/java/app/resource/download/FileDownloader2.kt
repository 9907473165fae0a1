package app.resource.download

import com.zalrimex.tools.download.FileDownloadHelper
import java.io.File

object FileDownloader2 {
    fun downloadFile(url: String, file: File, listener: DownloadProgressListener) {
        // Only progress reaches the listener; success and failure do nothing here, the caller
        // checks the file once the call returns.
        FileDownloadHelper.downloadFile(url, file.absolutePath, "", false, { current, total -> listener.onProgress(current, total) }, {}, {})
    }
}

package app.resource.download

import com.zalrimex.tools.download.FileDownloadHelper
import java.io.File

object FileDownloader2 {
    fun downloadFile(url: String, file: File, listener: DownloadProgressListener) {
        // ClickAction with kind 0 does nothing when invoked.
        FileDownloadHelper.downloadFile(url, file.absolutePath, "", false, DownloadCompletedCallback(listener), ClickAction(listener, 0), MicToggleAction(listener, 0))
    }
}

package com.zalrimex.tools.download

/**
 * Downloads a file on its own thread and reports the end to a listener: state 2 with the local
 * path when done, state 3 when it failed (no file, HTTP error or md5 mismatch).
 */
object FileDownloader {
    const val STATE_SUCCESS = 2
    const val STATE_FAILURE = 3

    interface OnDownloadStateListener {
        fun onState(state: Int, path: String)
    }

    fun download(url: String, path: String, md5: String, listener: OnDownloadStateListener) {
        FileDownloadHelper.downloadFile(
            url, path, md5, true, { _, _ -> },
            { listener.onState(STATE_SUCCESS, path) },
            { listener.onState(STATE_FAILURE, path) },
        )
    }
}

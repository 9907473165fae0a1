/*
 * Receives a download's completion, with its result code and nullable path, plus byte progress.
 */
package app.resource.download

interface DownloadCallback<T : DownloadResource> {
    /** 下载完成 */
    fun onDownloadCompleted(code: Int, resource: T, path: String?)

    /** 下载进度 */
    fun onDownloadProgress(resource: DownloadResource, progress: Long, total: Long)
}

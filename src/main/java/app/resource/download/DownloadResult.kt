/*
 * A closed set of download outcomes, each tagged with a URL: failure with an exception, success
 * with a path, or progress as a float.
 */
package app.resource.download

/**
 * 下载结果
 */
sealed class DownloadResult() {
    data class Failed(
        val exception: Exception,
        val resourceUrl: String
    ) : DownloadResult()

    data class Success(
        val path: String,
        val resourceUrl: String
    ) : DownloadResult()

    data class Progress(
        val progress: Float,
        val resourceUrl: String
    ) : DownloadResult()
}

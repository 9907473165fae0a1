/*
 * A single-method callback for current and total progress counts.
 */
package app.resource.download

interface DownloadProgressListener {
    fun onProgress(current: Long, total: Long)
}

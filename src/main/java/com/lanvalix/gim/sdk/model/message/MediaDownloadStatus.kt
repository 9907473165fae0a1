/*
 * Gives each media download state a fixed integer code, from 0 to 3.
 */
package com.lanvalix.gim.sdk.model.message

enum class MediaDownloadStatus(val code: Int) {
    NOT_DOWNLOAD(0),
    DOWNLOADING(1),
    DOWNLOADED(2),
    DOWNLOAD_FAIL(3),
}

package com.synomex.feature.profile

import app.resource.download.ResourceManager

/**
 * 下载结果处理块
 *
 * @param resourceUrl 资源 URL
 */
suspend fun downloadResultBlock(resourceUrl: String): Boolean {
    // Returns the Boolean result the resource manager reports for this URL's download.
    return ResourceManager.downloadResourceSuspend(0, resourceUrl)
}

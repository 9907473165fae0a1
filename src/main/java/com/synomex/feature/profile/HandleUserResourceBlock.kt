package com.synomex.feature.profile

import kotlinx.coroutines.withTimeoutOrNull

/**
 * 处理用户资源块
 *
 * @param downloadTimeout 下载超时时间（毫秒）
 * @param resourceUrl 资源 URL
 */
suspend fun handleUserResourceBlock(downloadTimeout: Long, resourceUrl: String) {
    // 下载过程添加超时限制
    val downloadSuccess = withTimeoutOrNull(downloadTimeout) {
        // On timeout the download is cancelled and the result is null, not false.
        downloadResultBlock(resourceUrl = resourceUrl)
    }
    
}

package com.lanvalix.gim.sdk.im.data.datasource

/**
 * 丢失消息上报的响应处理：响应内容被忽略。
 */
internal class ReportLostMessageAckHandler {
    /**
     * Accepts any bytes, even empty, and never reads them or fails.
     */
    suspend operator fun invoke(bytes: ByteArray) {
        // No-op: the response body is ignored
    }
}

/*
 * Reads the wsTime value from a video URL and adds 6 * 3600 = 21600 to it. Returns 0 when the
 * parameter is missing or not a number.
 */
package com.synomex.video_sdk.base

import app.log.LogHub
object WsTimeUtils {

    fun parseWsTime(videoUrl: String): Long {
        var wsLong = 0L
        // 1. 提取并处理 wsTime 参数
        val wsTimeParam = videoUrl.substringAfter("wsTime=", "")

        if (wsTimeParam.isNotEmpty()) {
            // 处理可能的附加参数
            val wsTimeStr = wsTimeParam.split("&").first()

            // 3. 时间戳处理
            try {
                // For "…wsTime=1000&x=1", the text before "&" is "1000", giving 1000 + 21600 =
                // 22600.
                wsLong = wsTimeStr.toLong() + 6 * 3600
            } catch (e: Exception) {
                LogHub.getLogInstance().i("wsTime 参数转换失败 $wsTimeStr")
            }
        } else {
            LogHub.getLogInstance().i("未找到 wsTime 参数")
        }
        return wsLong
    }
}

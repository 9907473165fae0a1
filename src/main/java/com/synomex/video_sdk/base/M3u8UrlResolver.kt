/*
 * Picks one raw M3u8 address from a LinkInfo according to the playback scene tag and the player's
 * current video size, stores the expiry time parsed from that address on the LinkInfo, and returns
 * the address after ExoPlayerUtils.buildVideoUrl has processed it.
 */
package com.synomex.video_sdk.base

import com.synomex.video_sdk.exo.player.player.ExoPlayerUtils
import com.synomex.video_sdk.exo.player.player.LinkInfo
import app.log.LogHub
import kotlin.math.min

/**
 * 根据链接信息和播放场景选择 M3u8 清晰度地址
 *
 * 解析优先级：
 * 1. 特殊页面（home_poster 前缀、rec_live_page、rec_live_dialog）直接返回 videoLinkM3u8
 * 2. 单清晰度列表为空时返回多清晰度地址
 * 3. 单清晰度列表：已知播放尺寸时，取短边与其相等的路线
 * 4. 单清晰度列表：返回默认路线，否则返回第一条路线
 *
 * @param videoInfo 视频链接信息，包含多种清晰度的 M3u8 地址列表
 * @param controlTag 播放场景控制标识
 * @return 构建好的完整 M3u8 视频 URL 字符串
 */
object M3u8UrlResolver {
fun resolveM3u8Url(videoInfo: LinkInfo, controlTag: String): String {
    val m3u8Url: String = if (
        controlTag.startsWith("home_poster")
        || controlTag == "rec_live_page"
        || controlTag == "rec_live_dialog"
    ) {
        videoInfo.videoLinkM3u8
    } else {
        val url: String = when {
            videoInfo.singleRateM3U8ListList.isEmpty() -> {
                videoInfo.multiRateM3u8
            }
            else -> {
                // A null size means no playback size is known yet, so the code goes straight to
                // the default or first route.
                val size = ExoPlayerUtils.videoSize
                if (size == null) {
                    videoInfo.singleRateM3U8ListList
                        .firstOrNull { it.isDefault }
                        ?.url
                        ?: videoInfo.singleRateM3U8ListList.firstOrNull()?.url
                        ?: ""
                } else {
                    // 短边与当前播放尺寸短边相等的地址
                    videoInfo.singleRateM3U8ListList
                        .firstOrNull {
                            // Comparing short sides ignores orientation: a 720x1280 route matches
                            // a 1280x720 playback size, since both give 720.
                            min(it.height, it.width) == min(
                                ExoPlayerUtils.videoSize!!.height,
                                ExoPlayerUtils.videoSize!!.width
                            )
                        }?.url
                        // 切换到默认地址（默认路线）
                        ?: videoInfo.singleRateM3U8ListList.firstOrNull { it.isDefault }?.url
                        // 其他兜底情况
                        ?: videoInfo.singleRateM3U8ListList.firstOrNull()?.url
                        ?: ""
                }
            }
        }
        // Only non-special scenes reach this log.
        LogHub.defaultLog.d("getM3u8Url: 跑到这里来,$url")
        url
    }
    // This runs on every path, including an empty fallback, and uses the raw address rather than
    // the built URL.
    videoInfo.outDateTime = WsTimeUtils.parseWsTime(m3u8Url)
    return ExoPlayerUtils.buildVideoUrl(m3u8Url)
}
}

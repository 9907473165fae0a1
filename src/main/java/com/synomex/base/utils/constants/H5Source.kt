/*
 * Pairs each source with a fixed integer code, which is read through value.
 */
package com.synomex.base.utils.constants

enum class H5Source(val value: Int) {
    RankingLiveTab(11),     // 直播tab的排行榜页面
    RankingCylaRa(13),   // 音频房排行榜入口
}

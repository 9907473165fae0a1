package com.lanvalix.gim.sdk.model.message

/**
 * 分享链接间断转化的富文本类型『判断是不是富文本』
 */
enum class UrlChangeType(val code: Int) {
    /**
     * UrlInfo.expand holds one of these values, with codes 0 to 4.
     */
    NONE(0),//不需处理
    RICH_MSG(1),//富文本
    VIDEO(2),//视频
    VOICE(3),//音频
    ADAPTIVE(4),//自适应分享转链
}

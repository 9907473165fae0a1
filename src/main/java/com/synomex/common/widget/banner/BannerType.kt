/*
 * Lists banner kinds with integer codes 0 to 3; BannerItem always uses Unknown.
 */
package com.synomex.common.widget.banner

public enum class BannerType(public val type: Int) {
    Unknown(0),
    /**
     * 图片
     */
    Image(1),

    /**
     * HTML
     */
    HTML(2),

    /**
     * 视频
     */
    Video(3),
    ;

    public companion object {}
}

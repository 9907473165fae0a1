/*
 * Any banner event triggers animateControlsFrom with default arguments; the event's contents are
 * unused.
 */
package com.synomex.feature.video.ui.main

import com.synomex.base.common.eventbus.AppBannerEvent

// 收到横幅事件时以默认参数更新控件
fun VideoDetailFragment.onBannerEvent(event: AppBannerEvent) {
    animateControlsFrom()
}

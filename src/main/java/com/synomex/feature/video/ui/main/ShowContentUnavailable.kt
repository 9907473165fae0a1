/*
 * Only dispatches ContentUnavailableEvent through mainViewModel; the fragment changes nothing
 * itself.
 */
package com.synomex.feature.video.ui.main

import com.synomex.feature.video.action.ContentUnavailableEvent

/**
 * 设置内容不可用状态。
 */
internal fun VideoDetailV2Fragment.showContentUnavailable() {
    mainViewModel.dispatchAction(ContentUnavailableEvent)
}

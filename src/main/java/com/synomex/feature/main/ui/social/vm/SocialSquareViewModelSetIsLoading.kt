/*
 * Sets the square loading flag when index is 0, or the tab flag otherwise, and logs the change.
 */
package com.synomex.feature.main.ui.social.vm

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import app.log.LogHub

/**
 * 设置加载中
 * @param loading 是否加载中
 * @param index 索引 0广场 其余标签
 */
internal suspend fun SocialSquareViewModel.setIsLoading(loading: Boolean, index: Int) {
    // Clearing waits 700 ms and suspends the caller meanwhile, while setting applies at once.
    if (!loading) {
        delay(700)
    }
    if (index == 0) {
        mSquareLoading.update {
            loading
        }
    } else {
        mRoomLoading.update {
            loading
        }
    }
    LogHub.mainLog.d("setIsLoading: $index $loading")
}

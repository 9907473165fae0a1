/*
 * On each background-flag value, 1 calls queryUserRoom with source "appFrontBack"; any other value
 * calls resetRoomList.
 */
package com.synomex.feature.main.ui.social.vm

import com.synomex.base.app.AppFlags
import kotlinx.coroutines.flow.collectLatest

private suspend fun SocialSquareViewModel.initEvent6() {
    AppFlags.isBackgroundFlow.collectLatest { isBack ->
        if (isBack == 1) {
            queryUserRoom("appFrontBack")
        } else {
            resetRoomList()
        }
    }
}

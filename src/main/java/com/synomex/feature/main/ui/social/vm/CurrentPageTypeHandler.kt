/*
 * When the current page becomes the live room, this refreshes it through the view model and stamps
 * leaveTime with the current time. Other page types are ignored.
 */
package com.synomex.feature.main.ui.social.vm

import com.synomex.base.common.bean.MainPageType
import app.log.LogHub

internal class CurrentPageTypeHandler(private val viewModel: SocialSquareViewModel) {
    suspend fun handle(type: MainPageType) {
        if (type is MainPageType.LiveRoom) {
            viewModel.refreshLiveRoom()
            viewModel.leaveTime = System.currentTimeMillis()
            LogHub.mainLog.d("live square refresh doubleTabClickEvent leaveTime = ${viewModel.leaveTime}")
        }
    }
}

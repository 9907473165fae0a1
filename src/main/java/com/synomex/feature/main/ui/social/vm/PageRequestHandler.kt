/*
 * Turns a repeated tab request into a refresh. The log line is written for every request, but only
 * a LiveRoom request increments refreshKey.
 */
package com.synomex.feature.main.ui.social.vm

import com.synomex.base.common.bean.MainPageType
import app.log.LogHub

internal class PageRequestHandler(private val viewModel: SocialSquareViewModel) {
    suspend fun handle(type: MainPageType) {
        LogHub.mainLog.i("live square refresh same tab click refresh")
        if (type is MainPageType.LiveRoom) {
            viewModel.refreshKey.value += 1
        }
    }
}

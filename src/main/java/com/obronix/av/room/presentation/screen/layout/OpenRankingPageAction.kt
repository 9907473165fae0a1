package com.obronix.av.room.presentation.screen.layout

import app.deeplink.DeeplinkRouter
import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import com.obronix.stat.mtd.DeeplinkSource
import app.web2.H5UrlProvider

/**
 * 打开排行榜页面的动作类
 * 
 * 负责跳转到游戏排行榜页面（直播间统计的上报类 LiveRoomStats 不在构建中）
 */
class OpenRankingPageAction(private val viewModel: RoomViewModel) : () -> Unit {
    override fun invoke() {
        // The page opens as a web sheet (not full screen, no navigation bar, no title, 16 dp side clip).
        val request = DeeplinkRouter.route(
            H5UrlProvider.buildH5Url("/example-mobile/routine/gameRanking/index.html", true)
        )
        request.addBoolParam("isFullScreen", false)
        request.addBoolParam("show_navigation_bar", false)
        request.addIntParam(16, "left_right_clip_dp")
        request.addBoolParam("showTitle", false)
        DeeplinkRouter.dispatch(request.build(), DeeplinkSource.Other())
    }
}

package com.obronix.av.room.presentation.screen.layout

import androidx.media3.exoplayer.analytics.C_2
import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import events.ConnectedRoomEvents
import events.RoomEvents
import route.PageRouter
import app.tracking.LiveRoomStats
import app.web2.H5UrlProvider

/**
 * 打开排行榜页面的动作类
 * 
 * 负责跳转到游戏排行榜页面并上报直播间统计数据
 */
class OpenRankingPageAction(private val viewModel: RoomViewModel) : () -> Unit {
    override fun invoke() {
        // The request is built and handed off before any tracking, so stats are sent after the
        // page request in both branches.
        val request = PageRouter.newRequest(
            H5UrlProvider.buildUrl("/example-mobile/routine/gameRanking/index.html", true)
        )
        request.putBoolean("isFullScreen", false)
        request.putBoolean("show_navigation_bar", false)
        request.putInt(16, "left_right_clip_dp")
        request.putBoolean("showTitle", false)
        C_2.b(0, request.build())
        // A connected room sends a Click with code 20 through track; otherwise an AnchorClick with
        // code 23, also carrying the anchor uid, goes through report.
        if (viewModel.isRoomConnected()) {
            LiveRoomStats.track(
                ConnectedRoomEvents.Click(
                    20,
                    viewModel.getRoomSession().liveSessionId,
                    viewModel.getRoomId()
                )
            )
        } else {
            LiveRoomStats.report(
                RoomEvents.AnchorClick(
                    23,
                    viewModel.getRoomSession().liveSessionId,
                    viewModel.getRoomId(),
                    viewModel.getRoomSession().anchorUid
                )
            )
        }
    }
}

package com.obronix.av.room.presentation.screen.widget

import android.net.Uri
import app.deeplink.DeeplinkRouter
import app.web2.H5UrlProvider
import com.obronix.stat.mtd.DeeplinkSource

/**
 * The rank entry's click (RoomHeatBadge; MiniCardAction's kind 1, whose report and page classes are in
 * no file): the live ranking page as a sheet, not full screen and with no title, at the url's own ratio
 * or 150, h5 source 10 and a 16 dp side clip.
 */
class OpenLiveRankingAction : () -> Unit {
    override fun invoke() {
        val url = H5UrlProvider.LIVE_RANKING_URL
        val request = DeeplinkRouter.route(url)
        request.addBoolParam("isFullScreen", false)
        request.addStringParam("showTitle", "false")
        request.addStringParam("ratio", Uri.parse(url).getQueryParameter("ratio") ?: "150")
        request.addStringParam("h5_source", "10")
        request.addIntParam(16, "left_right_clip_dp")
        DeeplinkRouter.dispatch(request.build(), DeeplinkSource.Other())
    }
}

package com.synomex.feature.main.ui.social.widgets

import app.codes.ShowEvent
import app.log.LogHub
import com.synomex.common.widget.banner.BannerItem

/** The chat-room square's banner shown: reported with its place and id (the chat tab is "recommend"). */
class ValueReportAction : (BannerItem, Int) -> Unit {
    override fun invoke(banner: BannerItem, index: Int) {
        // LiveRoomStats.reportButtonL would send it; its stat layer (MtdEvents) is not in the tree.
        LogHub.getMainLog().i("show: ${ShowEvent.LiveHomeBannerShow(index, banner.bannerId.toString(), ShowEvent.Tab.RecommendTab.Default, "")}")
    }
}

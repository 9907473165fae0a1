package com.synomex.feature.main.ui.room

import com.obronix.stat.mtd.DeeplinkSource
import com.obronix.stat.mtd.StatMtdClickUtils
import p2.StatPage
import p2.StatEvent
import la.DeeplinkNavigator
import na.AccountProvider

// Reports the rank icon click, then opens the rank page link
private val RankIconViewAction: () -> Unit = {
    StatMtdClickUtils.reportClick(
        StatPage.RoomSquare,
        StatEvent.RankIcon,
    )
    DeeplinkNavigator.navigate(
        AccountProvider.rankPageUrl(),
        DeeplinkSource.Other
    )
}

/*
 * Handles a deep link callback. It resolves the real link, then drops it if it overlaps the route
 * already taken from a clipboard, push, web view or Facebook source. Otherwise it refreshes the
 * account store and caches the link tagged as an AF deep link. The AF report runs whatever the
 * outcome.
 */
package com.synomex.common.stat

import app.deeplink.DeeplinkRouter
import app.log.LogHub
import app.report.AfTracker
import app.report.ReportState
import app.tracking.DeepLinkParser
import com.obronix.stat.mtd.DeeplinkSource
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.route.LinkUrlBean
import com.synomex.feature.deeplink.MainLinkCache

fun handleDeeplinkRecv(link: String, map: Map<String, String>) {
    val realLink = AppsFlyerUtils.resolveDeeplink(link, map)
    LogHub.mainLog.i("AF Deeplink 回调 link 最后接触跳转 Link:$realLink rememberDeepLinkUrl${DeeplinkRouter.currentRoute} source:${DeeplinkRouter.deeplinkSource}")
    // 处理深度链接回调
    val root = DeeplinkRouter.currentRoute
    val source = DeeplinkRouter.deeplinkSource
    var isSame = false
    if (realLink.isNotEmpty()) {
        if (root.isNotEmpty() && realLink.isNotEmpty()) {
            isSame = root.contains(realLink) || realLink.contains(root)
        }
        if (isSame && (source is DeeplinkSource.FromClipBoardCallBack ||
                    source is DeeplinkSource.PushApiDeepLink ||
                    source is DeeplinkSource.FromWebViewCallBack ||
                    source is DeeplinkSource.FromFbDeepLinkCallBack)
        ) {
            LogHub.mainLog.i("onDeeplinkRecv:相同，所以不处理了 ")
        } else {
            val linkSource = DeeplinkSource.AFToDeepLink(
                DeepLinkParser.parseDeepLinkExtra(map)
            )
            // The account store is refreshed before the link is saved under the tag
            // "onDeeplinkRecv".
            AccountManager.accountStore().refresh()
            MainLinkCache.saveLink(LinkUrlBean(realLink, linkSource), "onDeeplinkRecv")
        }
    }
    // This runs even for an empty or skipped link, and is always marked as cold start.
    AfTracker.reportAfInfo(
        map,
        realLink,
        AppsFlyerUtils.lastReportTime,
        ReportState.ColdStartState
    )
}

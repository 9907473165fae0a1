/*
 * Follows the same flow as the regular deep link callback, but for the first-launch callback. A
 * link that overlaps a route already taken from a clipboard, push, web view or Facebook source is
 * dropped. A new link is cached as coming from the AF callback under the tag "onFirstLaunch", and
 * the report is sent in the idle state.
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

fun handleFirstLaunchDeeplink(link: String, map: Map<String, Any>) {
    val realLink = AppsFlyerUtils.resolveDeeplink(link, map)
    LogHub.mainLog.i("AF firstLaunch link 最后接触跳转 Link:$realLink rememberDeepLinkUrl${DeeplinkRouter.currentRoute} source:${DeeplinkRouter.deeplinkSource}")
    // 处理首次启动的深度链接回调
    val root = DeeplinkRouter.currentRoute
    val source = DeeplinkRouter.deeplinkSource
    var isSame = false
    if (realLink.isNotEmpty()) {
        if (root.isNotEmpty() && realLink.isNotEmpty()) {
            // An empty route never matches, so any non-empty link is saved when no route is set.
            isSame = root.contains(realLink) || realLink.contains(root)
        }
        if (isSame && (source is DeeplinkSource.FromClipBoardCallBack ||
                    source is DeeplinkSource.PushApiDeepLink ||
                    source is DeeplinkSource.FromWebViewCallBack ||
                    source is DeeplinkSource.FromFbDeepLinkCallBack)
        ) {
            LogHub.mainLog.i("onDeeplinkRecv:相同，所以不处理了 ")
        } else {
            val linkSource = DeeplinkSource.FromAfCallBack(
                DeepLinkParser.parseDeepLinkExtra(map as Map<String, String>)
            )
            AccountManager.accountStore().refresh()
            MainLinkCache.saveLink(LinkUrlBean(realLink, linkSource), "onFirstLaunch")
        }
    }
    AfTracker.reportAfInfo(
        map,
        realLink,
        AppsFlyerUtils.lastReportTime,
        ReportState.IdleState
    )
}

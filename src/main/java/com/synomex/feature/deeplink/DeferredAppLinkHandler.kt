/*
 * Receives the Facebook SDK's deferred app-link result and picks a target URL from it. If that URL
 * is not blank, it stores the decoded URL in MainLinkCache as a FromFbDeepLinkCallBack link. Every
 * call ends by reporting callbackId and the chosen URL, which is empty when none was found, to
 * AfTracker.
 */
package com.synomex.feature.deeplink

import com.obronix.stat.mtd.DeeplinkSource
import com.facebook.applinks.AppLinkData
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.route.LinkUrlBean
import app.log.LogHub
import app.report.AfTracker
import java.net.URLDecoder

/**
 * callbackId is only passed through to each AfTracker.reportDeeplinkDelay call.
 */
class DeferredAppLinkHandler(val callbackId: Long) : AppLinkData.CompletionHandler {

    override fun onDeferredAppLinkDataFetched(appLinkData: AppLinkData?) {
        if (appLinkData == null) {
            LogHub.mainLog.d( "DeepLink appLinkData=null")
            // A null result is still reported, with an empty URL, so every fetch produces a
            // report.
            AfTracker.reportDeeplinkDelay(callbackId, "")
            return
        }
        // The native URL from the argument bundle is preferred; targetUri is used if it is missing
        // or reading it throws.
        val targetUrl = try {
            LogHub.mainLog.i( "DeepLink fetchDeferredAppLinkData targetUri:${appLinkData.targetUri}")
            val extra = appLinkData.argumentBundle
                ?.getCharSequence("com.facebook.platform.APPLINK_NATIVE_URL")?.toString()

            extra ?: appLinkData.targetUri?.toString().orEmpty()
        } catch (err: Throwable) {
            LogHub.mainLog.e( err.toString())
            appLinkData.targetUri?.toString().orEmpty()
        }
        if (targetUrl.isNotBlank()) {
            // The URL is decoded once before caching, so %2F, for example, becomes a slash.
            val reqUrl = URLDecoder.decode(targetUrl, "UTF-8")
            LogHub.mainLog.i( "DeepLink fetchDeferredAppLinkData link:$targetUrl,requestUrl:$reqUrl")
            AccountManager.getUserInfoMkv()
            // Saving the link also makes MainLinkCache emit a fresh signal to its collectors.
            MainLinkCache.saveOutPageLink(LinkUrlBean(reqUrl, DeeplinkSource.FromFbDeepLinkCallBack),"FacebookDelayDeepLink")
        }
        AfTracker.reportDeeplinkDelay(callbackId, targetUrl)
    }
}

/*
 * Receives an incoming deep-link intent, URL-decodes its data URI, logs it, and hands the decoded
 * string to DeeplinkScheme.dispatchLink with shouldToMain set to true, which forwards it to
 * MainActivity. Both onCreate variants and onNewIntent run the same handleDeepLink, and the
 * activity finishes itself whatever the outcome.
 */
package com.synomex.feature.deeplink

import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import app.ad.BaseActivity2
import app.log.LogHub
import java.net.URLDecoder
import java.util.Locale

class DeepLinkDeliverActivity : BaseActivity2() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogHub.mainLog.i("Parser deepLink start")
        handleDeepLink()
    }

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
        LogHub.mainLog.i( "Parser deepLink start")
        handleDeepLink()
    }

    override fun onNewIntent(intent: Intent) {
        LogHub.mainLog.i( "DeepLinkDeliverActivity onNewIntent: ")
        handleDeepLink()
        super.onNewIntent(intent)
    }

    /**
     * The whole URI string is decoded, so percent escapes in both the path and the query become
     * plain characters before routing. For example, %3A becomes a colon.
     */
    fun handleDeepLink() {
        intent ?: run {
            finish()
            return
        }

        intent.data?.let { dataU ->
            try {
                val url = intent.data.toString()
                val reqUrl = URLDecoder.decode(url, "UTF-8")
                LogHub.mainLog.i(
                   String.format(
                        Locale.ENGLISH,
                        "deepLink intent, uri: %s, reqUrl: %s",
                        dataU.toString(),
                        reqUrl
                    )
                )

                // Links that carry fb_action_ids only get an extra log line here; they are routed
                // the same way as any other link.
                if((reqUrl.startsWith("http") || reqUrl.startsWith("https")) &&reqUrl.contains("fb_action_ids")){
                    LogHub.mainLog.i(
                        "deepLink getInvitation fb link:$reqUrl"
                    )
                }
                //这里如果是fb回调也放在次路由进行处理，
                DeeplinkScheme.dispatchLink(this, reqUrl,true)
            } catch (e: Exception) {
                // A decoding or routing failure is logged and swallowed, so the finish call below
                // still runs.
                e.printStackTrace()
                LogHub.mainLog.e(e)
            }
        }
        // finish also runs when the intent has no data, so this activity never stays on screen.
        finish()
    }
}

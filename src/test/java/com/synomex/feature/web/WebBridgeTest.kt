package com.synomex.feature.web

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import app.deeplink.DeeplinkRouter
import com.obronix.stat.mtd.DeeplinkSource
import com.sun.net.httpserver.HttpServer
import com.synomex.feature.video.VideoDetailActivity
import com.synomex.start.AppHost
import com.synomex.start.AppStartHost
import com.synomex.start.StartInstrumentation
import com.synomex.start.settleUntil
import com.synomex.start.signInAsGuest
import java.net.InetSocketAddress
import java.net.URL
import libx.android.billing.JustPay
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A web page of the run's own, served on 127.0.0.1 and opened by a videoweb://webview link, calls the
 * app through window.Android by JsBridgeMethod's wire names; each answer comes back to the page as
 * MicoJSBridge.<name>(json); the page's h5_share hands its text to the system share (a chooser); the
 * Feedback link's page opens in the same in-app page. A signed-in user's page hears its pay channel's
 * coin goods (getCoinListInfo) and logs out (h5_logout). Robolectric's WebView runs no script, so the test reads the page's calls
 * out of its script and makes them on the object the page gets as window.Android, as its engine would.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class])
class WebBridgeTest {
    private val host = AppHost()
    /** The system share choosers the page's calls started. */
    private val chooser = mutableListOf<Intent>()
    private val page = """
        <html><body><script>
        window.Android.getStatusBarHeight('{}');
        window.Android.showRewardAd('{"sceneId":"task"}');
        window.Android.h5_share('{"text":"Watch The Heiress Returns"}');
        window.Android.h5_gotoRoute('{"jumpUrl":"videoweb://video.media/jump_video?cid=s1001&vid=1"}');
        </script></body></html>
    """.trimIndent()
    private val accountPage = """
        <html><body><script>
        window.Android.getCoinListInfo('{"channelId":"7","methodId":"card"}');
        window.Android.h5_logout('{}');
        </script></body></html>
    """.trimIndent()
    private val buyPage = """
        <html><body><script>
        window.Android.appBuyCoinsProduct('{"productId":"coins_100","goodsId":1,"channelId":"2","methodId":"gp","price":"0.99","activityId":""}');
        </script></body></html>
    """.trimIndent()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        for ((path, html) in listOf("/bridge.html" to page, "/account.html" to accountPage, "/buy.html" to buyPage)) {
            createContext(path) { exchange ->
                val bytes = html.toByteArray()
                exchange.sendResponseHeaders(200, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
        }
        start()
    }

    @After
    fun close() {
        server.stop(0)
        host.close()
        AppStartHost.closeBackend()
        // the billing SDK keeps its set-up (the closed backend's pay platform) for the process: a new start sets it up anew
        JustPay.shutdown()
    }

    @Test
    fun thePageCallsTheAppByWireNameAndHearsEachAnswer() {
        host.launch()
        host.settle(3000)
        val url = "http://127.0.0.1:${server.address.port}/bridge.html"
        DeeplinkRouter.dispatch("videoweb://webview?url=" + java.net.URLEncoder.encode(url, "UTF-8"), DeeplinkSource.Other())
        // a link without isFullScreen=false opens the page full screen (WebViewActivity)
        host.settleUntil { host.current is WebViewActivity }
        val webView: WebView = (host.current as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<WebViewFragment>().single().webView!!
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        val android = shadowOf(webView).getJavascriptInterface("Android")!!

        val answers = callsOf(url, webView, android)

        assertTrue(answers[0], answers[0].startsWith("(MicoJSBridge.getStatusBarHeight)('{") && answers[0].contains("\"success\":true"))
        // the ads stand-in has no fill: the page hears that no ad was shown
        assertTrue(answers[1], answers[1].startsWith("(MicoJSBridge.showRewardAd)('") && answers[1].contains("\"show\":false"))
        // the page's share hands its text to the system share
        assertTrue(answers[2], answers[2].startsWith("(MicoJSBridge.h5_share)('") && answers[2].contains("\"success\":true"))
        val sent = chooser.single().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Watch The Heiress Returns"))
        assertTrue(answers[3], answers[3].startsWith("(MicoJSBridge.h5_gotoRoute)('"))
        host.settle(2000)
        assertTrue(host.current is VideoDetailActivity)

        // the Feedback handler's page opens in the same in-app page, on the app's web address
        DeeplinkRouter.dispatch("videoweb://feedback", DeeplinkSource.Other())
        host.settleUntil { host.current is WebViewActivity }
        val feedback = (host.current as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<WebViewFragment>().single().webView!!
        assertEquals(app.web2.H5UrlProvider.FEEDBACK_FULL_URL, shadowOf(feedback).lastLoadedUrl)
        assertTrue(shadowOf(feedback).lastLoadedUrl.endsWith("/feedback/index.html?isFull=1"))
    }

    @Test
    fun thePagesCoinListAndLogOutAreAnswered() {
        host.launch()
        host.signInAsGuest()
        val url = "http://127.0.0.1:${server.address.port}/account.html"
        DeeplinkRouter.dispatch("videoweb://webview?url=" + java.net.URLEncoder.encode(url, "UTF-8"), DeeplinkSource.Other())
        host.settleUntil { host.current is WebViewActivity }
        val webView: WebView = (host.current as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<WebViewFragment>().single().webView!!
        val answers = callsOf(url, webView, shadowOf(webView).getJavascriptInterface("Android")!!)

        // the coin goods of the page's pay channel, from the pay platform (JustPay's goods)
        assertTrue(answers[0], answers[0].startsWith("(MicoJSBridge.getCoinListInfo)('") && answers[0].contains("\"result\":true"))
        assertTrue(answers[0], answers[0].contains("coins_100") && answers[0].contains("coins_500"))
        // the page's log out clears the account the device kept
        assertTrue(answers[1], answers[1].startsWith("(MicoJSBridge.h5_logout)('"))
        assertEquals(0L, com.synomex.base.db.mkv.AccountManager.getUid())
    }

    /** A page's coin buy (PayForH5Module) orders the pack at the pay platform; the store can't take it: the page hears it unbought. */
    @Test
    fun thePagesCoinBuyIsOrderedAndEndsUnpaid() {
        host.launch()
        host.signInAsGuest()
        val url = "http://127.0.0.1:${server.address.port}/buy.html"
        DeeplinkRouter.dispatch("videoweb://webview?url=" + java.net.URLEncoder.encode(url, "UTF-8"), DeeplinkSource.Other())
        host.settleUntil { host.current is WebViewActivity }
        val webView: WebView = (host.current as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<WebViewFragment>().single().webView!!
        val answers = callsOf(url, webView, shadowOf(webView).getJavascriptInterface("Android")!!)

        assertTrue(answers[0], answers[0].startsWith("(MicoJSBridge.appBuyCoinsProduct)('") && answers[0].contains("\"buyResult\":false"))
        val orders = (AppStartHost.backend!!.server as stubs.backend.BackendServer).payOrderStates().values.toList()
        assertEquals("one order at the platform, failed at the store: $orders", 1, orders.size)
        assertTrue(orders[0], orders[0].startsWith("failed"))
    }

    /** Makes the page's window.Android calls in order, each once the one before was answered; the answers. */
    private fun callsOf(url: String, webView: WebView, android: Any): List<String> {
        val answers = mutableListOf<String>()
        val calls = Regex("""window\.Android\.(\w+)\('([^']*)'\)""").findAll(URL(url).readText()).toList()
        for (call in calls) {
            val (name, json) = call.destructured
            android.javaClass.getMethod(name, String::class.java).invoke(android, json)
            // a chooser is the platform's: kept before the host would hand it on
            shadowOf(Looper.getMainLooper()).idle()
            val app = webView.context.applicationContext as android.app.Application
            if (shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_CHOOSER) chooser += shadowOf(app).nextStartedActivity
            host.settleUntil { shadowOf(webView).lastEvaluatedJavascript.orEmpty().startsWith("(MicoJSBridge.$name)") }
            answers += shadowOf(webView).lastEvaluatedJavascript.orEmpty()
        }
        return answers
    }
}

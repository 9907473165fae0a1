package com.synomex.feature.web

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import app.deeplink.DeeplinkRouter
import com.obronix.liveness.core.LivenessAuthReadyActivity
import com.obronix.stat.mtd.DeeplinkSource
import com.sun.net.httpserver.HttpServer
import com.synomex.start.AppHost
import com.synomex.start.AppStartHost
import com.synomex.start.StartInstrumentation
import com.synomex.start.settleUntil
import java.net.InetSocketAddress
import libx.android.billing.JustPay
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * A page's window.Android.startLiveDetection opens the face check's ready screen with the page's
 * actionNum; its start asks Play services for the face module, which this host (no Play Store) can't
 * install: the screen toasts why; closing the screen answers the page that the check did not pass.
 * The test makes the page's call on its window.Android, as WebBridgeTest does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class])
class LiveDetectionTest {
    private val host = AppHost()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/face.html") { exchange ->
            val bytes = "<html><body><script>window.Android.startLiveDetection('{\"actionNum\":3}');</script></body></html>".toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }

    @After
    fun close() {
        server.stop(0)
        host.close()
        AppStartHost.closeBackend()
        JustPay.shutdown()
    }

    @Test
    fun thePagesFaceCheckRunsAndItsResultComesBack() {
        host.launch()
        host.settle(3000)
        val url = "http://127.0.0.1:${server.address.port}/face.html"
        DeeplinkRouter.dispatch("videoweb://webview?url=" + java.net.URLEncoder.encode(url, "UTF-8"), DeeplinkSource.Other())
        host.settleUntil { host.current is WebViewActivity }
        val webView: WebView = (host.current as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<WebViewFragment>().single().webView!!
        val android = shadowOf(webView).getJavascriptInterface("Android")!!
        android.javaClass.getMethod("startLiveDetection", String::class.java).invoke(android, "{\"actionNum\":3}")

        assertTrue(host.settleUntil { host.current is LivenessAuthReadyActivity })
        assertEquals(3, host.current.intent.getIntExtra("action_num", 4))
        host.press("Face auth composables text 3")
        assertTrue(ShadowToast.getTextOfLatestToast().orEmpty(), host.settleUntil { ShadowToast.getTextOfLatestToast().orEmpty().startsWith("[2001]") })
        // the close answers the page at once; the page's resume (window.onResume) follows it
        assertTrue(click(host.current.window.decorView, "back"))
        val answer = shadowOf(webView).lastEvaluatedJavascript.orEmpty()
        assertTrue(answer, answer.startsWith("(MicoJSBridge.startLiveDetection)('") && answer.contains("\"success\":false"))
        assertTrue(host.settleUntil { host.current is WebViewActivity })
    }

    /** Clicks the Compose node described as [label] as a finger would, without letting the looper run after it. */
    private fun click(view: View, label: String): Boolean = when (view) {
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(true).first {
            label in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() && SemanticsActions.OnClick in it.config
        }.config[SemanticsActions.OnClick].action!!.invoke()
        is ViewGroup -> (0 until view.childCount).any { click(view.getChildAt(it), label) }
        else -> false
    }
}

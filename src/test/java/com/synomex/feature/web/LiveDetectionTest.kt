package com.synomex.feature.web

import android.Manifest
import android.graphics.Bitmap
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import app.deeplink.DeeplinkRouter
import com.obronix.liveness.core.LivenessAuthReadyActivity
import com.obronix.liveness.core.LivenessDetectionActivity
import com.obronix.stat.mtd.DeeplinkSource
import com.sun.net.httpserver.HttpServer
import com.synomex.start.AppHost
import com.synomex.start.AppStartHost
import com.synomex.start.StartInstrumentation
import com.synomex.start.settleUntil
import java.io.File
import java.net.InetSocketAddress
import libx.liveness.LivenessUtils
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
 * A page's window.Android.startLiveDetection opens the face check's ready screen with the page's
 * actionNum; its start finds the face module (the stand-in's model is in the app), asks for the camera
 * (allowed earlier) and opens the liveness screen. The host has no camera, so the test hands the SDK's
 * listener the frame it took; the frame is compressed and uploaded, and the page hears success with its url.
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
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA)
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
        assertTrue(host.settleUntil { host.current is LivenessDetectionActivity })
        val frame = File(host.app.cacheDir, "face-1.jpg")
        frame.outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        LivenessUtils.optionInput!!.listener.onLivenessResult(arrayListOf(frame.path))
        assertTrue(host.settleUntil { "\"success\":true" in shadowOf(webView).lastEvaluatedJavascript.orEmpty() })
        val answer = shadowOf(webView).lastEvaluatedJavascript.orEmpty()
        assertTrue(answer, answer.startsWith("(MicoJSBridge.startLiveDetection)('") && "\"images\":[\"" in answer)
    }
}

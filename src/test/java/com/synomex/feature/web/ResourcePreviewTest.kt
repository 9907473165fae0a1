package com.synomex.feature.web

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.deeplink.DeeplinkRouter
import com.obronix.av.room.customization.ResourcePreviewDialog
import com.obronix.av.room.customization.viewmodel.BackgroundCustomizationViewModel
import com.obronix.stat.mtd.DeeplinkSource
import com.synomex.start.AppHost
import com.synomex.start.AppStartHost
import com.synomex.start.StartInstrumentation
import com.synomex.start.settleUntil
import java.net.URLEncoder
import libx.android.billing.JustPay
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A web page's window.Android.previewResource with a resource's params (a room background, type 3, as the
 * developer screen's preview builds them) shows the preview over the page (PreviewResourceBridge →
 * ResourcePreviewDialog); its confirm button closes it; params that don't parse show nothing; a car's preview
 * (type 4) closes itself once its effect has played. Robolectric's WebView runs no script, so the test makes
 * the page's call on its window.Android, as WebBridgeTest does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class])
class ResourcePreviewTest {
    private val host = AppHost()

    @After
    fun close() {
        host.close()
        Thread.currentThread().uncaughtExceptionHandler = null
        AppStartHost.closeBackend()
        JustPay.shutdown()
    }

    /** Opens the web page at [path]; gives it, its window.Android's previewResource and the preview shown over it. */
    private fun openPage(path: String): Triple<FragmentActivity, (String) -> Any?, () -> ResourcePreviewDialog?> {
        host.launch()
        host.settle(3000)
        val url = URLEncoder.encode("https://m.app.example/$path", "UTF-8")
        DeeplinkRouter.dispatch("videoweb://webview?url=$url", DeeplinkSource.Other())
        assertTrue(host.settleUntil { host.current is WebViewActivity })
        val page = host.current as FragmentActivity
        val webView = page.supportFragmentManager.fragments.filterIsInstance<WebViewFragment>().single().webView!!
        val android = shadowOf(webView).getJavascriptInterface("Android")!!
        return Triple(page, { android.javaClass.getMethod("previewResource", String::class.java).invoke(android, it) },
            { page.supportFragmentManager.fragments.filterIsInstance<ResourcePreviewDialog>().singleOrNull() })
    }

    @Test
    fun thePagesPreviewShowsOverThePageAndItsCloseDismissesIt() {
        val (page, previewResource, preview) = openPage("shop/index.html")

        previewResource("{\"id\":1,\"icon\":")
        host.settle()
        assertNull(preview())

        previewResource("""{"id":1,"icon":"https://cdn.example/bg-small.png","name":"Night sky","type":3,"resourceUrl":"https://cdn.example/bg.png"}""")
        assertTrue(host.settleUntil { preview()?.dialog?.isShowing == true })
        assertTrue(host.current === page)
        val shown = ViewModelProvider(preview()!!)[BackgroundCustomizationViewModel::class.java].selectedItemFlow.value!!
        assertEquals("https://cdn.example/bg.png", shown.backgroundSquare)
        // the backdrop's confirm button, the last control it draws
        val confirm = host.nodes(preview()!!.requireView()).last { it.config.getOrNull(SemanticsActions.OnClick) != null }
        host.tap(confirm)
        assertTrue(host.settleUntil { preview() == null })
        assertTrue(host.current === page)
    }

    @Test
    fun aCarsPreviewClosesItselfOnceItsEffectHasPlayedAndNothingIsThrown() {
        val (page, previewResource, preview) = openPage("store/item.html")
        // what the main thread would end the app with on a device (the host's default handler only prints it)
        val uncaught = mutableListOf<Throwable>()
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> uncaught += e }

        // the preview can open and close within one settling step, so its showing and closing are noted as they happen
        val seen = mutableListOf<String>()
        page.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                if (f is ResourcePreviewDialog && f.dialog?.isShowing == true) seen += "shown"
            }
            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                if (f is ResourcePreviewDialog) seen += "closed"
            }
        }, false)

        previewResource("""{"id":77,"icon":"https://cdn.example/car-s.png","name":"Red racer","type":4,"resourceUrl":"https://cdn.example/car.svga"}""")
        // the car's effect can't be had here, so its queue plays out and the preview confirms and closes
        assertTrue(seen.toString(), host.settleUntil { "closed" in seen })
        assertEquals(listOf("shown", "closed"), seen)
        assertNull(preview())
        assertEquals(listOf<Throwable>(), uncaught)
        assertTrue(host.current === page)
    }
}

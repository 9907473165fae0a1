package com.synomex.feature.video

import app.deeplink.DeeplinkRouter
import com.obronix.stat.mtd.DeeplinkSource
import com.synomex.start.AppHost
import com.synomex.start.AppStartHost
import com.synomex.start.StartInstrumentation
import com.synomex.start.settleUntil
import com.synomex.start.signInAsGuest
import libx.android.billing.JustPay
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer
import stubs.backend.VideoPageMethods

/**
 * A paid episode that ads may unlock (the backend's ad_unlock_times): a new user's coin unlock gets
 * too few coins (1101) and the page shows its lock page with the day's ad unlocks; watch ad asks the
 * ads module, whose stand-in has no fill, and the page says so.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class])
class AdUnlockTest {
    private val host = AppHost()

    @After
    fun close() {
        host.close()
        AppStartHost.closeBackend()
        JustPay.shutdown()
    }

    @Test
    fun theLockPagesWatchAdSaysNoAdWasShown() {
        VideoPageMethods.setConfig(AppStartHost.backend!!.server as BackendServer, "ad_unlock_times", "3")
        host.launch()
        host.signInAsGuest()
        DeeplinkRouter.dispatch("videoweb://video.media/jump_video?cid=s1001&vid=4", DeeplinkSource.Other())
        assertTrue(host.text().toString(), host.settleUntil { "Video watch ad count: 0 3" in host.text() })
        val page = host.current as VideoDetailActivity
        assertTrue(host.text().toString(), "Video watch ad" in host.text())
        assertEquals(null, page.payWallDialog)

        host.press("Video watch ad")
        host.settleUntil { ShadowToast.getTextOfLatestToast() == "Video detail activity check watch ads 2" }
        assertEquals("Video detail activity check watch ads 2", ShadowToast.getTextOfLatestToast())
    }
}

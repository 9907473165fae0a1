/*
 * Signs in through the app's own start, collects one series directly at the backend, then drives
 * the shell's Fav tab to open it. The card text found in the list is pressed, and the video page
 * that opens must carry that series' cid in its KEY_VIDEO_INFO extra, which ties the visible card
 * to series s1002.
 */
package com.synomex.feature.main

import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.feature.video.VideoDetailActivity
import com.synomex.protobuf.PbVideoSvr
import com.synomex.start.AppHost
import com.synomex.start.AppStartHost
import com.synomex.start.StartInstrumentation
import com.synomex.start.settleUntil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The Collect tab in the shell: a collected series' card, tapped, opens its video page (the view
 * model's play event, handled by MainActivity.collectPageEvents).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A sandbox of its own: the account (uid, token) is process-wide within a sandbox.
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.synomex.feature.main.collect"])
class CollectTabPlayTest {
    private val host = AppHost()

    @After
    fun close() {
        host.close()
        AppStartHost.closeBackend()
    }

    @Test
    fun aCollectedSeriesOpensItsVideoPage() {
        host.launch()
        // Both conditions are needed: the collect call below must go out under the signed-in
        // account, and the tab is pressed on the shell.
        assertTrue("not signed in", host.settleUntil { host.current is MainActivity && AccountManager.getUid() != 0L })
        // The series is collected before the tab is opened, so the list the tab loads already
        // holds it.
        runBlocking { GrpcManager.videoService.videoCollect("s1002", PbVideoSvr.VideoCollectAction.COLLECT).execute() }
        host.press("Fav tab")
        assertTrue("not listed: ${host.text()}", host.settleUntil { "Midnight Contract" in host.text() })
        host.press("Midnight Contract")
        assertTrue("no video page: ${host.text()}", host.settleUntil { host.current is VideoDetailActivity })
        @Suppress("DEPRECATION")
        assertEquals("s1002", host.current.intent.getParcelableExtra<VideoInfoBinding>("KEY_VIDEO_INFO")?.cid)
    }
}

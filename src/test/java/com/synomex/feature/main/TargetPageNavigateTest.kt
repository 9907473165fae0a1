package com.synomex.feature.main

import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.feature.video.VideoDetailActivity
import com.synomex.start.AppHost
import com.synomex.start.AppStartHost
import com.synomex.start.StartInstrumentation
import com.synomex.start.settleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendServer
import stubs.backend.ShellMethods

/**
 * The start-up schedule's target page (target_navigate_detail): after the shell's sign-in the view
 * model asks the backend's TargetPageNavigate; a For You detail target (3) opens its series' video
 * page (EmitNavigationToVideoDetail's NavigationToVideoDetail, as MainActivityUiEventCollector handles it).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A sandbox of its own: the account (uid, token) is process-wide within a sandbox.
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.synomex.feature.main.target"])
class TargetPageNavigateTest {
    private val host = AppHost()

    @After
    fun close() {
        host.close()
        AppStartHost.closeBackend()
    }

    @Test
    fun aForYouDetailTargetOpensItsVideoPage() {
        ShellMethods.targetPage(AppStartHost.backend!!.server as BackendServer, 3, "s1002")
        host.launch()
        assertTrue("no video page: ${host.text()}", host.settleUntil { host.current is VideoDetailActivity })
        @Suppress("DEPRECATION")
        val video = host.current.intent.getParcelableExtra<VideoInfoBinding>("KEY_VIDEO_INFO")
        assertEquals("s1002", video?.cid)
    }
}

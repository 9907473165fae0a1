/*
 * Checks that M3u8UrlResolver, given a LinkInfo with two single-rate routes and a playing size
 * stored in ExoPlayerUtils, returns the full URL of the route whose short side matches and writes
 * that route's expiry back onto the LinkInfo. The test runs the start-up steps first, then sets
 * the shared videoSize, which clearSize resets after the test.
 */
package com.synomex.video_sdk.base

import android.app.Application
import com.lanvalix.corelib.CoreLibWrapper
import com.obronix.grpc.model.video.SingleRateM3u8InfoBinding
import com.synomex.video_sdk.exo.player.player.ExoPlayerUtils
import com.synomex.video_sdk.exo.player.player.LinkInfo
import libx.android.common.AppInfoInitializer
import libx.android.kvdb.KvdbInitializer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class M3u8UrlResolverTest {

    @After
    fun clearSize() {
        // videoSize lives on a shared object, so a leftover 1920x1080 would steer route choice in
        // any later test in the same sandbox.
        ExoPlayerUtils.videoSize = null
    }

    @Test
    fun feedPicksTheRouteMatchingThePlayingShortSideAndReadsItsExpiry() {
        // The app's start-up: logging, app info and the key-value store that holds the CDN address.
        val context = RuntimeEnvironment.getApplication()
        CoreLibWrapper.setupLogging(context, CoreLibWrapper.LogSetupOptions.defaultOptions().setRootDir(context.filesDir.path + "/log"))
        AppInfoInitializer().create(context)
        KvdbInitializer().create(context)
        // The 720x1280 route is marked default and the 1080x1920 one is not, so choosing 1080
        // shows that the size match wins over the default flag.
        val info = LinkInfo(
            cid = "c1", vid = 7,
            singleRateM3U8ListList = listOf(
                SingleRateM3u8InfoBinding(width = 720, height = 1280, url = "v/720.m3u8?wsTime=1000", isDefault = true),
                SingleRateM3u8InfoBinding(width = 1080, height = 1920, url = "v/1080.m3u8?wsTime=2000")
            )
        )
        // A landscape playing size still matches the portrait 1080 route by its short side.
        ExoPlayerUtils.videoSize = VideoSize(1920, 1080)

        val url = M3u8UrlResolver.resolveM3u8Url(info, "for_you")

        // The expectation is built with buildVideoUrl rather than as a literal, so it carries
        // whatever prefix that method adds.
        assertEquals(ExoPlayerUtils.buildVideoUrl("v/1080.m3u8?wsTime=2000"), url)
        // Expected expiry is the chosen URL's wsTime plus 6 * 3600: 2000 + 21600 = 23600, whereas
        // the 720 route would give 22600.
        assertEquals(2000L + 6 * 3600, info.outDateTime)
    }
}

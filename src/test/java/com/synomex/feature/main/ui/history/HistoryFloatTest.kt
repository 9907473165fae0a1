package com.synomex.feature.main.ui.history

import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.base.db.mkv.DeviceInfoCache
import com.synomex.feature.main.R
import com.synomex.feature.main.ui.foryou.ForYouScreenHelp
import com.synomex.feature.main.ui.foryou.ForYouScreenHelp.idleUntil
import com.synomex.feature.video.VideoDetailActivity
import com.synomex.start.AppHost
import com.synomex.start.StartInstrumentation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * After an episode was watched, the home screen's recent-watch card (off the For You tab) offers to
 * go on; tapping it opens the series page at that episode.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.synomex.feature.main.ui.history"])
class HistoryFloatTest {
    @Test
    fun theWatchedEpisodeIsOfferedAndOpensAgain() {
        val host = AppHost()
        ForYouScreenHelp.openFeed(host)
        val main = host.current
        val watchNow = main.getString(R.string.watch_now)
        idleUntil { watchNow in host.text() }
        host.press(watchNow)
        val watched = host.current
        assertTrue(watched is VideoDetailActivity)
        // the leave offer (VideoRetireDialog) was seen ten times this hour, so leaving just leaves
        DeviceInfoCache.videoRetireDialogCount = 11
        DeviceInfoCache.videoRetireDialogTime = System.currentTimeMillis()
        watched.finish()
        host.settle()

        host.press(main.getString(R.string.video_square_title))
        idleUntil { "The Heiress Returns" in host.text() }
        host.press("The Heiress Returns")
        val again = host.current
        assertTrue("on ${again.javaClass.simpleName}", again is VideoDetailActivity && again !== watched)
        val video = again.intent.getParcelableExtra<VideoInfoBinding>("KEY_VIDEO_INFO")!!
        assertEquals("s1001" to 1, video.cid to video.vid)
        host.close()
    }
}

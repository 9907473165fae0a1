/*
 * Drives the detail page on the TT player until the review dialog appears. A guest opens episode 2
 * of s1001 by link, and the test waits for the repository's background flag and for playback. It
 * shortens the engine's duration to two seconds, then replays the episode with the pause button so
 * that plays end one after another. The dialog must be absent after four ended plays and shown,
 * for series s1001, after the fifth.
 */
package com.synomex.feature.video

import androidx.lifecycle.Lifecycle
import app.deeplink.DeeplinkRouter
import com.obronix.stat.mtd.DeeplinkSource
import com.ss.ttvideoengine.TTVideoEngine
import com.synomex.feature.dialog.review.ReviewDialog
import com.synomex.feature.video.data.VideoDetailsDataSourceRepo
import com.synomex.feature.video.ui.main.VideoDetailV2Fragment
import com.synomex.start.AppHost
import com.synomex.start.AppStartHost
import com.synomex.start.StartInstrumentation
import com.synomex.start.settleUntil
import com.synomex.start.signInAsGuest
import com.synomex.video_sdk.volcengine.TTPlayerController
import libx.android.billing.JustPay
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Rate a video: a user who has not reviewed (the backend's GetCompleteOperate) gets the star dialog
 * for the series once the fifth episode play has run to its end.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class])
class ReviewAfterWatchingTest {
    private val host = AppHost()

    @After
    fun close() {
        host.close()
        AppStartHost.closeBackend()
        JustPay.shutdown()
        // The flag is static on the repository and outlives the test, so it is cleared here;
        // otherwise the next test's wait for it would pass at once.
        VideoDetailsDataSourceRepo.isBackgroundNotified = false
    }

    @Test
    fun theStarDialogShowsAfterTheFifthPlayEnds() {
        host.launch()
        host.signInAsGuest()
        DeeplinkRouter.dispatch("videoweb://video.media/jump_video?cid=s1001&vid=2", DeeplinkSource.Other())
        host.settleUntil { (host.current as? VideoDetailActivity)?.mainViewModel?.uiState?.value?.pageList?.isNotEmpty() == true }
        host.settleUntil { VideoDetailsDataSourceRepo.isBackgroundNotified }
        val page = host.current as VideoDetailActivity
        val episode = page.supportFragmentManager.fragments.filterIsInstance<VideoDetailV2Fragment>()
            .first { it.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) }
        val player = episode.player as TTPlayerController
        host.settleUntil { player.engine?.playbackState == TTVideoEngine.PLAYBACK_STATE_PLAYING }
        // A two-second duration lets each play end within the 2.5-second settle below.
        player.engine!!.setDuration(2_000)
        fun review() = page.supportFragmentManager.fragments.filterIsInstance<ReviewDialog>().singleOrNull()

        // the episode plays by itself: the pause button pauses it, then plays it from its start; it ends two seconds on
        val play = player.controlLayer!!.ivPause!!
        play.performClick()
        // Each round starts a play and waits past its end, so after the loop four plays have ended
        // and the check below expects no dialog yet.
        repeat(4) {
            play.performClick()
            host.settle(2500)
        }
        assertNull(review())
        play.performClick()
        host.settleUntil { review()?.dialog?.isShowing == true }
        assertEquals("s1001", review()!!.cid)
    }
}

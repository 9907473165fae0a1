package com.synomex.feature.video

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Lifecycle
import app.deeplink.DeeplinkRouter
import com.obronix.stat.mtd.DeeplinkSource
import com.ss.ttvideoengine.TTVideoEngine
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The episode on the default (TT) player: the selected episode plays by itself; a tap on the picture shows the
 * controls, the pause button pauses and plays, a drag on the seek bar moves the position, and a swipe up
 * plays the next episode.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class])
class VideoControlsTest {
    private val host = AppHost()

    @After
    fun close() {
        host.close()
        AppStartHost.closeBackend()
        JustPay.shutdown()
    }

    @Test
    fun theControlsPauseResumeAndSeekThePlayer() {
        host.launch()
        host.signInAsGuest()
        DeeplinkRouter.dispatch("videoweb://video.media/jump_video?cid=s1001&vid=2", DeeplinkSource.Other())
        host.settleUntil { (host.current as? VideoDetailActivity)?.mainViewModel?.uiState?.value?.pageList?.isNotEmpty() == true }
        host.settle(1000)
        val episode = (host.current as VideoDetailActivity).supportFragmentManager.fragments
            .filterIsInstance<VideoDetailV2Fragment>().first { it.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) }
        val player = episode.player as TTPlayerController
        // the episode plays by itself
        host.settleUntil { player.engine?.playbackState == TTVideoEngine.PLAYBACK_STATE_PLAYING }
        val engine = player.engine!!
        engine.setDuration(90_000)

        // a tap on the picture shows the controls; the pause button pauses and plays again
        host.tap(187f, 300f)
        host.settleUntil { player.controlLayer?.visibility == View.VISIBLE }
        host.tap(187f, 406f)
        assertEquals(TTVideoEngine.PLAYBACK_STATE_PAUSED, engine.playbackState)
        host.tap(187f, 406f)
        assertEquals(TTVideoEngine.PLAYBACK_STATE_PLAYING, engine.playbackState)

        // a drag along the seek bar seeks the engine there, and it plays on
        player.setControlsVisible(true)
        host.settle(300)
        val bar = player.timeBarLayer!!.progressBar!!
        val y = bar.height / 2f
        val down = SystemClock.uptimeMillis()
        fun finger(action: Int, x: Float) = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0).also {
            bar.dispatchTouchEvent(it)
            it.recycle()
        }
        finger(MotionEvent.ACTION_DOWN, bar.width * 0.2f)
        finger(MotionEvent.ACTION_MOVE, bar.width * 0.5f)
        finger(MotionEvent.ACTION_MOVE, bar.width * 0.7f)
        finger(MotionEvent.ACTION_UP, bar.width * 0.7f)
        host.settle(300)
        assertTrue(engine.currentPlaybackTime in 18_001 until 90_000)
        assertEquals(TTVideoEngine.PLAYBACK_STATE_PLAYING, engine.playbackState)

        // a swipe up moves to the next episode, which plays on after the page change's reload rebuilt the pages
        val activity = host.current as VideoDetailActivity
        val builds = activity.mainViewModel.uiState.value.index
        host.swipe("up")
        host.settleUntil { activity.mainViewModel.uiState.value.index > builds }
        host.settle(500)
        val next = activity.supportFragmentManager.fragments.filterIsInstance<VideoDetailV2Fragment>()
            .first { it.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) }
        assertEquals(3, next.videoId)
        assertEquals(TTVideoEngine.PLAYBACK_STATE_PLAYING, (next.player as TTPlayerController).engine?.playbackState)
    }

    @Test
    fun thePlayingEpisodeKeepsItsSound() {
        host.launch()
        host.signInAsGuest()
        DeeplinkRouter.dispatch("videoweb://video.media/jump_video?cid=s1001&vid=2", DeeplinkSource.Other())
        host.settleUntil { (host.current as? VideoDetailActivity)?.mainViewModel?.uiState?.value?.pageList?.isNotEmpty() == true }
        host.settle(1000)
        val episode = (host.current as VideoDetailActivity).supportFragmentManager.fragments
            .filterIsInstance<VideoDetailV2Fragment>().first { it.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) }
        val player = episode.player as TTPlayerController
        host.settleUntil { player.engine?.playbackState == TTVideoEngine.PLAYBACK_STATE_PLAYING }

        // the playing episode's position updates reach the page and leave the sound on
        host.settle(3000)
        assertEquals("the episode stopped playing", TTVideoEngine.PLAYBACK_STATE_PLAYING, player.engine?.playbackState)
        assertTrue("no position update reached the page", episode.detailViewModel.playState.value.firstFrameTime > 0)
        assertEquals("the playing episode's engine is muted", false, player.engine?.isMute)
    }
}

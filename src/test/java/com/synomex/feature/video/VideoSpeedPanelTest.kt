package com.synomex.feature.video

import androidx.lifecycle.Lifecycle
import app.deeplink.DeeplinkRouter
import com.obronix.stat.mtd.DeeplinkSource
import com.synomex.feature.video.ui.dialog.BottomMorePanelDialog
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The controls' more button opens the more panel; its speed choice reaches the TT player and the panel checks it when opened again.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class])
class VideoSpeedPanelTest {
    private val host = AppHost()

    @After
    fun close() {
        host.close()
        AppStartHost.closeBackend()
        JustPay.shutdown()
    }

    @Test
    fun aSpeedChosenInTheMorePanelReachesThePlayer() {
        host.launch()
        host.signInAsGuest()
        DeeplinkRouter.dispatch("videoweb://video.media/jump_video?cid=s1001&vid=2", DeeplinkSource.Other())
        host.settleUntil { (host.current as? VideoDetailActivity)?.mainViewModel?.uiState?.value?.pageList?.isNotEmpty() == true }
        host.settle(1000)
        val page = host.current as VideoDetailActivity
        val episode = page.supportFragmentManager.fragments.filterIsInstance<VideoDetailV2Fragment>()
            .first { it.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) }
        fun morePanel() = page.supportFragmentManager.fragments.filterIsInstance<BottomMorePanelDialog>().singleOrNull()

        // a tap on the picture shows the controls; their more button (top right) opens the panel
        host.tap(187f, 300f)
        host.settleUntil { (episode.player as TTPlayerController).controlLayer?.visibility == android.view.View.VISIBLE }
        host.tap(353f, 28f)
        host.settleUntil { morePanel()?.dialog?.isShowing == true }
        // the more panel's speed entry opens the speed list; a speed chosen there is the player's
        host.press("Moretab setting speed")
        host.settleUntil { "1.5x" in host.text() }
        host.press("1.5x")
        host.settleUntil { morePanel() == null }
        assertEquals(1.5f, (episode.player as TTPlayerController).engine!!.playbackParams.speed)

        // opened again, the panel's speed list checks the choice
        episode.onMore()
        host.settleUntil { morePanel()?.dialog?.isShowing == true }
        val checked = morePanel()!!.viewModel.uiState.value.speedList.filter { it.check }
        assertEquals(listOf(1.5f), checked.map { it.videoSize.speed })
    }
}

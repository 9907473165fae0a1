/*
 * Checks that a subtitle language picked in the more panel becomes the TT player's track. The test
 * opens series s1001, episode 2, by deeplink as a guest and takes the resumed episode fragment's
 * player. It opens the panel through the player's own controls and opens the subtitle entry. It
 * then reads engine option 530 before and after Spanish is picked. The player reference is taken
 * once and reused, so both reads come from the same engine.
 */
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
 * The more panel's subtitle entry lists the episode's languages (the backend's caption tracks); the one chosen is
 * the track the TT player shows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class])
class VideoSubtitlePanelTest {
    /**
     * Each test instance gets its own host, which close() releases.
     */
    private val host = AppHost()

    @After
    fun close() {
        host.close()
        AppStartHost.closeBackend()
        JustPay.shutdown()
    }

    @Test
    fun aSubtitleChosenInTheMorePanelIsThePlayersTrack() {
        host.launch()
        host.signInAsGuest()
        DeeplinkRouter.dispatch("videoweb://video.media/jump_video?cid=s1001&vid=2", DeeplinkSource.Other())
        // This waits on the detail page's page list; the safe-call chain stays non-true while
        // another activity is current.
        host.settleUntil { (host.current as? VideoDetailActivity)?.mainViewModel?.uiState?.value?.pageList?.isNotEmpty() == true }
        host.settle(1000)
        val page = host.current as VideoDetailActivity
        // Only the episode fragment that is at least RESUMED is the one on screen; first throws if
        // there is none.
        val episode = page.supportFragmentManager.fragments.filterIsInstance<VideoDetailV2Fragment>()
            .first { it.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) }
        val player = episode.player as TTPlayerController
        // This gives null once the dialog fragment is gone, which the wait after the choice relies
        // on.
        fun morePanel() = page.supportFragmentManager.fragments.filterIsInstance<BottomMorePanelDialog>().singleOrNull()

        // the controls' more button opens the panel; its subtitle entry lists the languages
        host.tap(187f, 300f)
        // The tap at x 187 is about the middle of the 375dp-wide screen. The controls must be
        // visible before their button can be tapped.
        host.settleUntil { player.controlLayer?.visibility == android.view.View.VISIBLE }
        // At x 353 and y 28 the tap lands near the top right of the 375dp-wide screen, where the
        // more button sits.
        host.tap(353f, 28f)
        host.settleUntil { morePanel()?.dialog?.isShowing == true }
        host.press("Moretab setting cc audio")
        // The test waits until the language list is on screen before reading the engine.
        host.settleUntil { "Spanish" in host.text() }
        // the default (English, track 0) plays; Spanish chosen is track 1
        assertEquals(0, player.engine!!.getIntOption(530))
        host.press("Spanish")
        // Picking a language closes the panel, so the test waits for that before reading the
        // option again.
        host.settleUntil { morePanel() == null }
        assertEquals(1, player.engine!!.getIntOption(530))
    }
}

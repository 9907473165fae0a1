package com.synomex.feature.video.performance

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import app.deeplink.DeeplinkRouter
import com.obronix.av.room.RoomManager
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.stat.mtd.DeeplinkSource
import com.synomex.feature.video.VideoDetailActivity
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
import org.robolectric.annotation.GraphicsMode

/**
 * The video page's pause recommendation (PauseVideoRoomCommend) shows the backend's recommended video
 * room over an episode; a tap on its card enters that room (the registry's ChatroomEnterNavigator,
 * RoomNavigator): the room screen on its title.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.synomex.feature.video.pauseroom"])
class PauseRoomEnterTest {
    private val host = AppHost()

    @After
    fun close() {
        host.close()
        RoomManager.currentRoom?.release()
        RoomManager.currentRoom = null
        AppStartHost.closeBackend()
        JustPay.shutdown()
    }

    @Test
    fun theRecommendedRoomsCardEntersTheRoom() {
        host.launch()
        host.signInAsGuest()
        DeeplinkRouter.dispatch("videoweb://video.media/jump_video?cid=s1001&vid=2", DeeplinkSource.Other())
        host.settleUntil { (host.current as? VideoDetailActivity)?.mainViewModel?.uiState?.value?.guideVideoRoomList?.isNotEmpty() == true }
        val page = host.current as VideoDetailActivity

        // the card (a cover with no text) is the one node of the recommendation that takes a click
        fun card() = host.nodes(page.getBinding().composeRecommendHostView).firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }
        assertTrue("no recommendation card", host.settleUntil { card() != null })
        // a finger's tap on it, over the episode's pager
        host.tap(card()!!)

        assertTrue("on ${host.current.javaClass.simpleName}", host.settleUntil { host.current is CylaRaActivity })
        assertEquals(20002L, RoomManager.currentRoom?.getSession()?.roomId)
        assertTrue("room shows ${host.text()}", host.settleUntil { "Tomas Reyes" in host.text() })
    }
}

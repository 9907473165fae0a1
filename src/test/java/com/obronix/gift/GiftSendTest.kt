package com.obronix.gift

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.lifecycleScope
import com.obronix.av.room.RoomManager
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.grpc.model.RetCodeBinding
import com.synomex.base.db.mkv.AccountManager
import com.synomex.feature.main.R
import com.synomex.start.AppHost
import com.synomex.start.AppStartHost
import com.synomex.start.StartInstrumentation
import com.synomex.start.settleUntil
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendServer

/**
 * Send a gift in a room entered from the Live tab: the room's gift panel loads its tabs
 * from the backend; a gift sent takes its price times the count from the coins (the backend keeps
 * them, the app's balance follows); the combo button then stands in the send row's place and a press
 * on it sends the gift again; with too little left the send is refused with 1101, which the panel
 * answers with recharge, and nothing is taken.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A sandbox of its own (the package list names one), as the room tests have.
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.obronix.gift.sendtest"])
class GiftSendTest {
    private val host = AppHost()

    // A device's frames come with the display's vsync as time passes; Robolectric's Choreographer moves its clock on
    // by a frame for each frame asked for, so the combo's 3 s window would run out within one idle of the main looper.
    // Paused, the next frame waits for its time.
    init { ShadowChoreographer.setPaused(true) }

    @After
    fun tearDown() {
        host.close()
        RoomManager.currentRoom?.release()
        RoomManager.currentRoom = null
    }

    private fun showsWithin(label: String): Boolean = host.settleUntil {
        host.screenshot(java.io.File.createTempFile("gift", ".png"))
        label in host.text()
    }

    /** The Compose nodes of a window. */
    private fun nodes(v: View): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        return if (v is ViewRootForTest) all(v.semanticsOwner.unmergedRootSemanticsNode)
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { nodes(g.getChildAt(it)) } }.orEmpty()
    }

    @Test
    fun aSendTakesThePriceAndTooLittleOffersRecharge() {
        host.launch()
        host.screenshot(java.io.File.createTempFile("gift", ".png"))
        host.press(host.app.getString(R.string.follow_tab))
        assertTrue("live tab shows ${host.text()}", showsWithin("Karaoke with Tomas"))
        AccountManager.getUserInfoMkv().isShowRoomGameTips = true // a user who has seen the game entry's tip (its popup takes the first tap while it shows)
        host.press("Karaoke with Tomas")
        val room = host.current as CylaRaActivity
        assertTrue("room shows ${host.text()}", showsWithin("Tomas Reyes"))

        val gifts = (AppStartHost.backend!!.server as BackendServer).gifts()
        val uid = AccountManager.getUid()
        gifts.setCoins(uid, 25)

        // The bottom bar's gift button opens the panel on the backend's tabs.
        host.tap(host.bottomBar().let { it[it.size - 2] }) // the live bar's gift, before its more menu
        assertTrue("panel shows ${host.text()}", showsWithin("Lucky"))
        assertTrue("gifts of the first tab: ${host.text()}", "Heart" in host.text())

        // Heart (10 coins), one, to the host: 25 - 10 leaves 15.
        host.press("Heart")
        val panel = room.giftPanelViewModel
        assertEquals("Heart", panel.selectedGift.value.giftInfo?.name)
        val send = host.app.getString(com.obronix.gift.R.string.gift_send)
        host.press(send)

        // The combo button (its count badge "x1" at its top end, 22 dp out) stands in the send row's place for its
        // window and sends it again: 25 - 2 x 10 leaves 5.
        assertTrue("combo shows: ${host.text()}", send !in host.text())
        // Its guide bubble is as tall as its text, so the panel keeps its height: the tabs stay in the lower half.
        assertTrue("guide shows: ${host.text()}", host.app.getString(com.obronix.gift.R.string.str_tap_to_continue_to_send_gifts) in host.text())
        val tabs = nodes(host.current.window.decorView).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Lucky" } == true }
        assertTrue("tabs at ${tabs.boundsInWindow.top}", tabs.boundsInWindow.top > host.current.window.decorView.height / 2)
        val badge = nodes(host.current.window.decorView)
            .filter { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "x1" } == true }
            .maxBy { it.boundsInWindow.right }.boundsInWindow
        val dp = host.app.resources.displayMetrics.density
        host.tap(badge.right / dp - 22 - 44, badge.top / dp + 44)
        assertTrue("both sends taken", host.settleUntil { gifts.sends.size == 2 && gifts.coins(uid) == 5L })
        assertTrue("app balance", host.settleUntil { AccountManager.getBalanceInfo().gold == 5.0 })
        assertTrue("send row back: ${host.text()}", host.settleUntil { send in host.text() })

        // Too little for another: refused with 1101 (the panel offers recharge), nothing taken.
        val events = mutableListOf<Pair<Int, String>>()
        room.lifecycleScope.launch(start = CoroutineStart.UNDISPATCHED) { panel.eventFlow.collect { events += it } }
        host.press(send)
        assertTrue("refused", host.settleUntil { events.isNotEmpty() })
        assertEquals(RetCodeBinding.kOutOfBalance.value, events[0].first)
        assertEquals(5L, gifts.coins(uid))
        val offer = host.app.getString(com.obronix.gift.R.string.gift_recharge_dialog_title)
        assertTrue("recharge offered: ${host.text()}", showsWithin(offer))
    }
}

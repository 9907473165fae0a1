package com.obronix.gift

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.gift.GiftPanelState
import com.obronix.av.room.RoomManager
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.synomex.base.db.mkv.AccountManager
import com.synomex.feature.main.R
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer
import java.time.Duration

/**
 * The combo (job 1): a gift sent from the panel puts the combo button in the send row's place for its
 * window; a press on it sends the gift again (a combo send), which the backend takes; when the window
 * runs out the send row is back. Pending: here the combo state is Show at the press and Hide again
 * within the first millisecond frame, before the combo is composed (not its countdown's finish).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.obronix.gift.combotest"])
class GiftComboTest {
    private val host = AppHost()

    @After
    fun tearDown() {
        host.close()
        RoomManager.currentRoom?.release()
        RoomManager.currentRoom = null
    }

    /** The Compose nodes of the room and the dialogs over it, laid out as a frame does. */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun nodes(): List<SemanticsNode> {
        fun roots(v: View): List<ViewRootForTest> = if (v is ViewRootForTest) listOf(v)
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList()
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        val windows = listOf(host.current.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }
        return windows.flatMap { roots(it) }.onEach { it.measureAndLayoutForTest() }.flatMap { all(it.semanticsOwner.rootSemanticsNode) }
    }

    private fun SemanticsNode.click() = config[SemanticsActions.OnClick].action?.invoke()
    private fun SemanticsNode.clickable() = config.getOrNull(SemanticsActions.OnClick) != null
    private fun SemanticsNode.shows(text: String) = text in config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    @Test
    fun theComboSendsTheGiftAgain() {
        host.launch()
        host.press(host.app.getString(R.string.follow_tab))
        assertTrue("live tab shows ${host.text()}", host.settleUntil { "Karaoke with Tomas" in host.text() })
        host.press("Karaoke with Tomas")
        val room = host.current as CylaRaActivity
        assertTrue("room shows ${host.text()}", host.settleUntil { "Tomas Reyes" in host.text() })
        val gifts = (AppStartHost.backend!!.server as BackendServer).gifts()
        val uid = AccountManager.getUid()
        gifts.setCoins(uid, 30)
        host.press("Gift")
        assertTrue("panel shows ${host.text()}", host.settleUntil { "Lucky" in host.text() })
        host.press("Heart")

        // Gift send; frame by frame until the combo button stands where the send row was.
        val send = host.app.getString(com.obronix.gift.R.string.gift_send)
        val before = nodes().filter { it.clickable() }.map { it.boundsInWindow }
        nodes().first { it.clickable() && it.shows(send) }.click()
        assertTrue(room.giftPanelViewModel.comboState.value is GiftPanelState.Show)
        var combo: SemanticsNode? = null
        for (frame in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
            val now = nodes()
            if (now.any { it.shows(send) }) continue
            combo = now.filter { it.clickable() && it.boundsInWindow !in before }.maxByOrNull { it.boundsInWindow.bottom }
            break
        }
        assertTrue("the combo stands in the send row's place", combo != null)
        combo!!.click()

        // Heart (10 coins) twice: the send and the combo's.
        assertTrue("combo send taken", host.settleUntil { gifts.sends.size == 2 })
        assertEquals(10L, gifts.coins(uid))
        assertTrue("window ends: ${host.text()}", host.settleUntil { send in host.text() })
        assertTrue(room.giftPanelViewModel.comboState.value is GiftPanelState.Hide)
    }
}

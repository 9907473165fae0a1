/*
 * Enters a chat room from the Live tab's second list and waits for the room to show. It then
 * advances the main looper 30 s so the guide appears, finds the guide's gift icon through Compose
 * semantics and taps it. The icon is found by position: among the unmerged semantics nodes of
 * every Compose root in the window, it is the last clickable one whose centre lies within the
 * guide text's vertical span. Last, it checks that the panel state is Shown, that its source is
 * GuideMsg, and that uid 10001 comes first.
 */
package com.obronix.gift

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.codes.GiftUiEvent
import app.gift.RoomSeatState
import com.obronix.av.room.RoomManager
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.synomex.feature.main.R
import com.synomex.start.AppHost
import com.synomex.start.StartInstrumentation
import com.synomex.start.settleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The gift guide: 30 s after a viewer enters, the room's chat shows the gift guide (ChatService's
 * guide message in GiftRow); its gift icon opens the gift panel for the host (DismissFocusAction).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.obronix.gift.guidetest"])
class GiftGuideTest {
    private val host = AppHost()

    @After
    fun tearDown() {
        host.close()
        RoomManager.currentRoom?.release()
        RoomManager.currentRoom = null
    }

    @Test
    fun theGiftGuideOpensThePanel() {
        host.launch()
        host.press(host.app.getString(R.string.follow_tab))
        host.press(host.app.getString(R.string.social_square_view_model_2))
        assertTrue("chat rooms: ${host.text()}", host.settleUntil { "Late night talk" in host.text() })
        host.press("Late night talk")
        val room = host.current as CylaRaActivity
        val guide = host.app.getString(com.obronix.av.room.R.string.room_user_info_gift)
        // Waits for the seat number to show, then asserts the guide is absent. Its later
        // appearance can then come only from the 30 s wait.
        assertTrue("room shows: ${host.text()}", host.settleUntil { "8" in host.text() })
        assertFalse(guide in host.text())

        host.settle(30_000) // the main looper's clock past the guide's 30 s
        assertTrue("gift guide: ${host.text()}", host.settleUntil { guide in host.text() })
        // the row's gift icon: the clickable node level with the guide's text (the unmerged tree: the text's own node)
        fun roots(v: View): List<ViewRootForTest> = if (v is ViewRootForTest) listOf(v)
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList()
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        val nodes = roots(room.window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
        // last takes the final match in the parent-first, depth-first order that all builds.
        val text = nodes.last { guide in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }.boundsInWindow
        // Bounds are window pixels. A centre y between the text's top and bottom picks the
        // clickable node in the same row as the guide.
        val icon = nodes.last { it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInWindow.center.y in text.top..text.bottom }.boundsInWindow
        val density = host.app.resources.displayMetrics.density
        // host.tap takes dp, so each pixel centre is divided by density. At xhdpi the density is
        // 2, so a centre at 600 px is tapped at 300 dp.
        host.tap(icon.center.x / density, icon.center.y / density)

        assertTrue("panel shows: ${host.text()}", host.settleUntil { "Lucky" in host.text() })
        // If the panel is not Shown, this cast throws and fails the test.
        val state = room.giftPanelViewModel.panelState.value as RoomSeatState.Shown
        assertEquals(GiftUiEvent.GuideMsg, state.source)
        assertEquals("the host first", 10001L, state.users.first().user.uid)
    }
}

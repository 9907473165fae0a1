/*
 * Runs the app through AppHost against the stub backend. It opens the Live tab, enters a room,
 * then lets 31 s of app time pass so the timed new-user pop-up shows. Finally it taps the pop-up's
 * receive button and checks that the backend's backpack count of item 102 rises by exactly one.
 * Text is matched through host.text(), and showsWithin writes a screenshot to a new temp file on
 * each poll. The receive button has no text, so the test finds it in the Compose semantics of the
 * showing dialogs. tearDown closes the host and releases and clears the current room.
 */
package com.obronix.gift

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.view.View
import android.view.ViewGroup
import com.obronix.av.room.RoomManager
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer

/**
 * In-room rewards: 30 s after a new user joins a room, the backend's FreeGiftPopUp answers
 * CanReceived and the new-user free-gift pop-up shows; its receive button claims the gift, which
 * the backend puts into the user's backpack.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.obronix.gift.freegifttest"])
class FreeGiftPopUpTest {
    private val host = AppHost()

    @After
    fun tearDown() {
        host.close()
        RoomManager.currentRoom?.release()
        RoomManager.currentRoom = null
    }

    /**
     * On each poll, a screenshot goes to a new temp file before the label is looked for among the
     * screen's texts.
     */
    private fun showsWithin(label: String): Boolean = host.settleUntil {
        host.screenshot(java.io.File.createTempFile("freegift", ".png"))
        label in host.text()
    }

    @Test
    fun aNewUserIsOfferedTheFreeGiftAndClaimingItFillsTheBackpack() {
        host.launch()
        host.screenshot(java.io.File.createTempFile("freegift", ".png"))
        host.press(host.app.getString(R.string.follow_tab))
        assertTrue("live tab shows ${host.text()}", showsWithin("Karaoke with Tomas"))
        host.press("Karaoke with Tomas")
        assertTrue("room shows ${host.text()}", showsWithin("Tomas Reyes"))
        val title = host.app.getString(com.obronix.av.room.R.string.app_new_user_gift_content_text_1)
        // Checked right after entering, since the pop-up must not show at once.
        assertTrue("no pop-up at once", title !in host.text())

        // Lets 31 s of app time pass, just past the 30 s delay before the pop-up.
        host.settle(31_000)
        assertTrue("pop-up shows: ${host.text()}", showsWithin(title))

        // The receive button: the pop-up's clickable image (no text of its own).
        val gifts = (AppStartHost.backend!!.server as BackendServer).gifts()
        val uid = AccountManager.getUid()
        // The count of item 102 before claiming, taken as 0 when the backpack has none.
        val before = gifts.backpack(uid).getOrDefault(102, 0L)
        // roots collects the Compose roots under a view. all flattens a merged semantics tree
        // depth first.
        fun roots(v: View): List<ViewRootForTest> = if (v is ViewRootForTest) listOf(v)
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList()
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        // The first-recharge pop-up opens on the same flag: the free gift's is the dialog showing its title.
        val nodes = ShadowDialog.getShownDialogs().filter { it.isShowing }
            .map { d -> roots(d.window!!.decorView).flatMap { all(it.semanticsOwner.rootSemanticsNode) } }
            .last { n -> n.any { title in it.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString() } }
        // Within that dialog, the button is the last clickable node with no text and an empty
        // content description.
        val receive = nodes.last {
            it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Text) == null &&
                it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("")
        }
        // Invokes the click action directly rather than through a touch.
        receive.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue("claimed", host.settleUntil { gifts.backpack(uid).getOrDefault(102, 0L) == before + 1 })
        // Also checks that key 102 is now present with exactly one more than before.
        assertEquals(before + 1, gifts.backpack(uid)[102])
    }
}

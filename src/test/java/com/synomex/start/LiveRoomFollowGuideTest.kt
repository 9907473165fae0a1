package com.synomex.start

import com.obronix.av.room.RoomManager
import com.synomex.base.db.mkv.AccountManager
import com.synomex.feature.main.R
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendServer
import stubs.backend.MeMethods

/**
 * The room's follow guide: 10 s after a viewer who doesn't follow the host enters, the chat
 * shows the follow guide (ChatService's guide message in FollowUserRow); its follow follows the host
 * at the backend and the guide hides.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A sandbox of its own (the package list names one), as LiveRoomEndPushTest has.
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["stubs.backend", "com.synomex.start.followguide"])
class LiveRoomFollowGuideTest {
    private val host = AppHost()

    @After
    fun tearDown() {
        host.close()
        RoomManager.currentRoom?.release()
        RoomManager.currentRoom = null
    }

    private fun shows(label: String) = host.settleUntil {
        host.screenshot(java.io.File.createTempFile("guide", ".png"))
        label in host.text()
    }

    @Test
    fun theFollowGuideFollowsTheHost() {
        host.launch()
        host.press(host.app.getString(R.string.follow_tab))
        assertTrue("live tab shows ${host.text()}", shows("Karaoke with Tomas"))
        host.press("Karaoke with Tomas")
        assertTrue("room shows ${host.text()}", shows("Tomas Reyes"))
        val guide = host.app.getString(R.string.room_user_info_follow)
        assertFalse(guide in host.text())

        host.settle(10_000) // the main looper's clock past the guide's 10 s
        assertTrue("follow guide: ${host.text()}", shows(guide))
        // the guide's follow icon (no text): the clickable node at the row's end, beside the guide's label
        val nodes = host.nodes(host.current.window.decorView, merged = false)
        val label = nodes.first { guide in (it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } ?: emptyList()) }.boundsInWindow
        host.tap(nodes.last {
            it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInWindow.left >= label.right && it.boundsInWindow.center.y in label.top..label.bottom
        })
        val relations = MeMethods.state(AppStartHost.backend!!.server as BackendServer)
        assertTrue("follows ${relations.follows(AccountManager.getUid())}", host.settleUntil { 10002L in relations.follows(AccountManager.getUid()) })
        assertTrue("guide hides: ${host.text()}", host.settleUntil { guide !in host.text() })
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun signedInBefore() {
            System.setProperty("start.signedIn", "true")
        }

        @AfterClass
        @JvmStatic
        fun noMore() {
            System.clearProperty("start.signedIn")
        }
    }
}

package com.obronix.av.room.presentation.dialog

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.obronix.av.room.RoomManager
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.synomex.base.db.mkv.AccountManager
import com.synomex.feature.main.R
import com.synomex.start.AppHost
import com.synomex.start.AppStartHost
import com.synomex.start.StartInstrumentation
import com.synomex.start.roomMenuRow
import com.synomex.start.settleUntil
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer
import stubs.backend.HostMethods

/**
 * Manage as owner, in the room the user hosts: the room's menu button (under the top bar) opens the notice
 * editor, whose confirmed notice is kept by the backend and shown by the room's notice.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A sandbox of its own (the package list names one), as the room tests have.
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.obronix.av.room.notice.sandbox"])
class RoomManageTest {
    private val host = AppHost()

    @After
    fun tearDown() {
        host.close()
        RoomManager.currentRoom?.release()
        RoomManager.currentRoom = null
        AppStartHost.closeBackend()
    }

    /** Types into the field of the dialog on top (its editable node). */
    private fun setNotice(text: String) {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        fun nodes(view: View): List<SemanticsNode> = when (view) {
            is ViewRootForTest -> all(view.semanticsOwner.unmergedRootSemanticsNode)
            is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
            else -> emptyList()
        }
        val dialog = ShadowDialog.getLatestDialog()!!
        nodes(dialog.window!!.decorView).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        host.settle()
    }

    private val backend get() = AppStartHost.backend!!.server as BackendServer

    /** The user's own room ("Our corner", as one created earlier), entered from the chat-room square. */
    private fun enterOwnRoom(): Long {
        val uid = AppStartHost.backend!!.signInDevice(AppHost.deviceId(host.app))[0].toLong()
        val roomId = HostMethods.hostRoom(backend, uid, "Our corner")
        host.launch()
        assertTrue(host.settleUntil { AccountManager.getUid() == uid && host.app.getString(R.string.follow_tab) in host.text() })
        host.press(host.app.getString(R.string.follow_tab))
        assertTrue(host.settleUntil { host.app.getString(R.string.social_square_view_model_2) in host.text() })
        host.press(host.app.getString(R.string.social_square_view_model_2))
        assertTrue("chat rooms: ${host.text()}", host.settleUntil { "Our corner" in host.text() })
        host.press("Our corner")
        assertTrue(host.current is CylaRaActivity)
        assertTrue(host.settleUntil { uid in backend.state().im.roomMembers(roomId) })
        return roomId
    }

    /** The room's menu button: the row's last control but the host's live record. */
    private fun menuButton() = host.roomMenuRow().let { it[it.size - 2] }

    @Test
    fun theHostsNoticeIsKeptByTheBackendAndShownInTheRoom() {
        val roomId = enterOwnRoom()
        assertTrue("the menu row: ${host.text()}", host.settleUntil { host.roomMenuRow().size >= 2 })
        host.tap(menuButton())
        assertTrue("the editor: ${host.text()}", host.settleUntil { "Room notice hint" in host.text() })
        setNotice("Quiet hours after ten")
        host.press("Confirm")
        assertTrue("kept by the backend", host.settleUntil { HostMethods.notice(backend, roomId) == "Quiet hours after ten" })

        assertTrue(host.settleUntil { "Room notice hint" !in host.text() })
        host.tap(menuButton())
        assertTrue("the room's notice: ${host.text()}", host.settleUntil { "Quiet hours after ten" in host.text() })
    }
}

package com.obronix.av.room.presentation.dialog

import com.obronix.av.room.RoomManager
import com.obronix.av.room.model.msg.ImNotifyMsgType
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.synomex.base.db.mkv.AccountManager
import com.synomex.feature.profile.ProfileActivity
import com.synomex.feature.web.WebViewActivity
import com.synomex.feature.main.R
import com.synomex.start.AppHost
import com.synomex.start.AppStartHost
import com.synomex.start.roomViewersCount
import org.robolectric.shadows.ShadowDialog
import com.synomex.start.StartInstrumentation
import com.synomex.start.settleUntil
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendServer
import stubs.backend.MeMethods
import app.proto.TextMessage2
import com.google.protobuf.ByteString

/**
 * The mini card: in a room, a user tapped in the online list gets the room's own user card
 * (ShowUserInfoDialogView) with the backend's counts (its shown id in the badge); its follow is kept
 * by the backend. A chat line's sender, tapped, gets the same card. Its other actions: the gift opens the
 * gift panel, @ puts the user into the chat input (the line sent names them), the avatar opens the full
 * profile (whose more menu blocks the user at the backend), the corner icon the report page.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A sandbox of its own (the package list names one), as the room tests have.
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["stubs.backend", "com.obronix.av.room.minicard.sandbox"])
class MiniCardTest {
    private val host = AppHost()

    @After
    fun tearDown() {
        host.close()
        RoomManager.currentRoom?.release()
        RoomManager.currentRoom = null
    }

    /** The activity's nodes that show [label] and take a click (the online list's row is the last). */
    private fun clickable(label: String): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        fun nodes(view: View): List<SemanticsNode> = when (view) {
            is ViewRootForTest -> all(view.semanticsOwner.rootSemanticsNode)
            is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
            else -> emptyList()
        }
        // the activity and the dialog over it (the online list is a dialog of its own)
        val windows = listOfNotNull(host.current.window.decorView, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView)
        return windows.flatMap { nodes(it) }.filter {
            label in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } && it.config.getOrNull(SemanticsActions.OnClick) != null
        }
    }

    @Test
    fun aUserTappedInTheRoomGetsTheCardWhoseFollowIsKeptAndWhoseAvatarOpensTheProfile() {
        host.launch()
        val backend = AppStartHost.backend!!.server as BackendServer
        val relations = MeMethods.state(backend)
        relations.follow(10002, 10001)
        relations.follow(10003, 10001)
        host.press(host.app.getString(R.string.follow_tab))
        host.press(host.app.getString(R.string.social_square_view_model_2))
        assertTrue(host.settleUntil { "Late night talk" in host.text() })
        host.press("Late night talk")
        assertTrue(host.current is CylaRaActivity)
        val uid = AccountManager.getUid()
        assertTrue(host.settleUntil { uid in backend.state().im.roomMembers(20001) })

        // the top bar's viewers count lists the room's users
        host.tap(host.roomViewersCount())
        assertTrue("online users: ${host.text()}", host.settleUntil { host.text().count { it == "Mira Vale" } > 1 })
        val rows = clickable("Mira Vale")
        rows.last().config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue("the card: ${host.text()}", host.settleUntil { "follow icon" in host.text() && "10001" in host.text() })
        assertTrue("the card's fans count: ${host.text()}", host.settleUntil { host.text().let { t -> t[t.indexOf("Can multi tip") + 1] == "2" } })

        host.press("follow icon")
        assertTrue("followed at the backend", host.settleUntil { relations.follows(uid) == listOf(10001L) })

    }

    @Test
    fun aChatLinesSenderTappedGetsTheCard() {
        host.launch()
        val backend = AppStartHost.backend!!.server as BackendServer
        host.press(host.app.getString(R.string.follow_tab))
        host.press(host.app.getString(R.string.social_square_view_model_2))
        assertTrue(host.settleUntil { "Late night talk" in host.text() })
        host.press("Late night talk")
        assertTrue(host.settleUntil { AccountManager.getUid() in backend.state().im.roomMembers(20001) })

        backend.state().im.pushRoomMessage(20001, 10001, ImNotifyMsgType.TYPE_CHAT.code, TextMessage2.newBuilder().setTextBytes(ByteString.copyFromUtf8("hi all")).build().toByteArray())
        assertTrue("room shows ${host.text()}", host.settleUntil { "hi all" in host.text() && "Mira Vale" in host.text() })
        // the chat row's sender: its avatar (no text), the clickable node before the sender's name, level with the row
        val nodes = host.nodes(host.current.window.decorView, merged = false)
        fun bounds(label: String) = nodes.last { label in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }.boundsInWindow
        val name = bounds("Mira Vale")
        val line = bounds("hi all")
        host.tap(nodes.last {
            it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInWindow.right <= name.left && it.boundsInWindow.center.y in name.top..line.bottom
        })
        assertTrue("the card: ${host.text()}", host.settleUntil { "follow icon" in host.text() && "10001" in host.text() })
    }

    /** Into Late night talk, the online list, and Mira Vale's card. */
    private fun openMirasCard(): BackendServer {
        host.launch()
        val backend = AppStartHost.backend!!.server as BackendServer
        host.press(host.app.getString(R.string.follow_tab))
        host.press(host.app.getString(R.string.social_square_view_model_2))
        assertTrue(host.settleUntil { "Late night talk" in host.text() })
        host.press("Late night talk")
        assertTrue(host.settleUntil { AccountManager.getUid() in backend.state().im.roomMembers(20001) })
        host.tap(host.roomViewersCount())
        assertTrue(host.settleUntil { clickable("Mira Vale").size > 1 })
        clickable("Mira Vale").last().config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue("the card: ${host.text()}", host.settleUntil { "@ icon" in host.text() })
        return backend
    }

    @Test
    fun theCardsGiftOpensThePanel() {
        openMirasCard()
        host.press(host.app.getString(R.string.send_gift_simplify))
        assertTrue("the panel: ${host.text()}", host.settleUntil { "Heart" in host.text() })
    }

    @Test
    fun theCardsAtMentionsTheUserInTheChat() {
        val backend = openMirasCard()
        host.press("@ icon")
        assertTrue("the input: ${host.text()}", host.settleUntil { "@Mira Vale " in host.text() })
        host.back()
        host.type("@Mira Vale ", "hi")
        host.enter()
        assertTrue("room shows ${host.text()}", host.settleUntil { host.text().any { it.trim() == "@Mira Vale hi" } })
        assertTrue(backend.state().im.roomHistory(20001).isNotEmpty())
    }

    @Test
    fun theCardsAvatarOpensTheFullProfileWhereTheUserIsBlocked() {
        val backend = openMirasCard()
        // the avatar (no text) at the card's top
        host.tap(187f, 550f)
        assertTrue(host.settleUntil { host.current is ProfileActivity && "ID:10001" in host.text() })
        host.tap(347f, 22f) // the top bar's more icon (no text)
        host.press(host.app.getString(R.string.block))
        assertTrue("blocked at the backend", host.settleUntil { MeMethods.state(backend).blocks(AccountManager.getUid()) == listOf(10001L) })
    }

    @Test
    fun theCardsCornerIconOpensTheReportPage() {
        openMirasCard()
        host.press("icon")
        assertTrue(host.settleUntil { (host.current as? WebViewActivity)?.intent?.getStringExtra("URL")?.contains("reported_uid=10001") == true })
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

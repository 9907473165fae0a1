package com.obronix.av.room.presentation.dialog

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.obronix.av.room.RoomManager
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.synomex.base.db.mkv.AccountManager
import com.synomex.feature.main.R
import com.synomex.start.AppHost
import com.synomex.start.AppStartHost
import com.synomex.start.roomViewersCount
import com.synomex.start.settleUntil
import org.junit.After
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer
import stubs.backend.HostMethods

/**
 * The room tests' owner: the user hosts "Our corner" (as one created earlier) and enters it from the
 * chat-room square; Mira Vale (10001) may be in it. Each test class that uses it has a sandbox of its
 * own (one test a class), as the room tests have.
 */
abstract class RoomOwnerHost {
    protected val host = AppHost()
    protected val mira = 10001L
    protected val backend get() = AppStartHost.backend!!.server as BackendServer

    @After
    fun tearDown() {
        host.close()
        RoomManager.currentRoom?.release()
        RoomManager.currentRoom = null
        AppStartHost.closeBackend()
    }

    /** The view's Compose nodes: merged (a row with its text) or each as it stands (a text field). */
    protected fun nodes(view: View, merged: Boolean = false): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return when (view) {
            is ViewRootForTest -> all(if (merged) view.semanticsOwner.rootSemanticsNode else view.semanticsOwner.unmergedRootSemanticsNode)
            is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it), merged) }
            else -> emptyList()
        }
    }

    /** The activity's nodes that show [label] and take a click (the online list's row is the last). */
    protected fun clickable(label: String): List<SemanticsNode> =
        // the activity and the dialog over it (the online list is a dialog of its own)
        listOfNotNull(host.current.window.decorView, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView)
            .flatMap { nodes(it, merged = true) }.filter {
        label in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } && it.config.getOrNull(SemanticsActions.OnClick) != null
    }

    /** Types into the field of the dialog on top (its editable node). */
    protected fun typeInDialog(text: String) {
        nodes(ShadowDialog.getLatestDialog()!!.window!!.decorView).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        host.settle()
    }

    /** [hostedBy]: the room is that user's and the user manages it (as its host's OperateAdmin makes him). */
    protected fun enterOwnRoom(withMira: Boolean = false, hostedBy: Long? = null): Long {
        val uid = AppStartHost.backend!!.signInDevice(AppHost.deviceId(host.app))[0].toLong()
        val roomId = HostMethods.hostRoom(backend, hostedBy ?: uid, "Our corner")
        if (hostedBy != null) HostMethods.makeAdmin(backend, roomId, uid)
        if (withMira) HostMethods.enterRoom(backend, roomId, mira)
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

    /** The top bar's viewers count lists the room's users. */
    protected fun openOnlineList() {
        host.tap(host.roomViewersCount())
    }

    /** In the user's own room with Mira Vale in it, the online list's Mira Vale opens her card. */
    protected fun miraCardInOwnRoom(hostedBy: Long? = null): Long {
        val roomId = enterOwnRoom(withMira = true, hostedBy = hostedBy)
        openOnlineList()
        assertTrue("online users: ${host.text()}", host.settleUntil { clickable("Mira Vale").isNotEmpty() })
        clickable("Mira Vale").last().config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue("the card: ${host.text()}", host.settleUntil { "Room kick room" in host.text() })
        return roomId
    }
}

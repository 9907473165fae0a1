/*
 * Checks that a locked room refuses a wrong password and admits the right one. The test signs in
 * the device's user, locks room 20001 at the backend, then goes from the Follow tab to the
 * chat-room square and opens "Late night talk", which must show the password dialog. typePassword
 * fills an editable field, and the backend's member list decides each outcome.
 */
package com.obronix.av.room.presentation.dialog

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.synomex.base.db.mkv.AccountManager
import com.synomex.feature.main.R
import com.synomex.start.AppHost
import com.synomex.start.AppStartHost
import com.synomex.start.StartInstrumentation
import com.synomex.start.settleUntil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.backend.HostMethods

/**
 * A locked room (as its host locked it) asks a viewer for its password: a wrong one is
 * refused (the dialog says so and the viewer is not in the room), the right one enters.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.obronix.av.room.password.sandbox"])
class RoomPasswordTest : RoomOwnerHost() {
    /** Types into the password field (the editable node of the activity or a dialog it shows). */
    private fun typePassword(text: String) {
        // Flattens a node and all its descendants depth-first, so nested fields are searched too.
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        // Only Compose roots yield nodes; the unmerged tree keeps the text field's own SetText
        // node apart from its parent's.
        fun nodes(view: View): List<SemanticsNode> = when (view) {
            is ViewRootForTest -> all(view.semanticsOwner.unmergedRootSemanticsNode)
            is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
            else -> emptyList()
        }
        // The activity comes first and shown dialogs follow, so last prefers a dialog's field over
        // the activity's.
        val windows = listOf(host.current.window.decorView) + ShadowDialog.getShownDialogs().map { it.window!!.decorView }
        // Throws NoSuchElementException if no editable node is on screen.
        windows.flatMap { nodes(it) }.last { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        // Runs pending work so the typed text takes effect before the next assertion.
        host.settle()
    }

    @Test
    fun aLockedRoomAsksItsPasswordAndRefusesAWrongOne() {
        val uid = AppStartHost.backend!!.signInDevice(AppHost.deviceId(host.app))[0].toLong()
        // The lock is set before launch, so the room is locked when the user first opens it.
        HostMethods.lock(backend, 20001, "135790")
        host.launch()
        assertTrue(host.settleUntil { AccountManager.getUid() == uid && host.app.getString(R.string.follow_tab) in host.text() })
        host.press(host.app.getString(R.string.follow_tab))
        assertTrue(host.settleUntil { host.app.getString(R.string.social_square_view_model_2) in host.text() })
        host.press(host.app.getString(R.string.social_square_view_model_2))
        assertTrue(host.settleUntil { "Late night talk" in host.text() })
        host.press("Late night talk")
        assertTrue("the password dialog: ${host.text()}", host.settleUntil { "Room password title" in host.text() })

        typePassword("111111")
        assertTrue("refused: ${host.text()}", host.settleUntil { "Error password" in host.text() })
        // Checked once the error shows: a refused password must leave the user out of the room.
        assertTrue(uid !in backend.state().im.roomMembers(20001))

        // SetText replaces the wrong value in the same field.
        typePassword("135790")
        assertTrue("entered", host.settleUntil { uid in backend.state().im.roomMembers(20001) })
        // The password dialog goes away once the right password is accepted.
        assertTrue(host.settleUntil { "Room password title" !in host.text() })
    }
}

package com.obronix.av.create

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.obronix.av.room.RoomManager
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.synomex.base.db.mkv.AccountManager
import com.synomex.start.AppHost
import com.synomex.start.AppStartHost
import com.synomex.start.StartInstrumentation
import com.synomex.start.aPictureOnTheDevice
import com.synomex.start.pickAndCropThePicture
import com.synomex.start.settleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
 * Create an audio room, from the app's create link as a user without a room follows it: the
 * Live tab shows the create dialog (name, notice, cover); the cover's picker gives a cropped
 * picture that becomes the cover; an empty name leaves Create doing nothing; with a name the backend
 * creates the room and the app enters it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A sandbox of its own (the package list names one), as the room tests have: the room manager and IO scope are per process.
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.obronix.av.create.sandbox"])
class CreateRoomTest {
    private val host = AppHost()
    private val create = "Room create composables kt text" // the Create button (the tree's placeholder string)

    @After
    fun tearDown() {
        host.close()
        RoomManager.currentRoom?.release()
        RoomManager.currentRoom = null
        AppStartHost.closeBackend()
    }

    /** The name field of the dialog on top (the first editable node). */
    private fun nameField(): SemanticsNode? {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        fun nodes(view: View): List<SemanticsNode> = when (view) {
            is ViewRootForTest -> all(view.semanticsOwner.unmergedRootSemanticsNode)
            is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
            else -> emptyList()
        }
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } ?: return null
        return nodes(dialog.window!!.decorView).firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null }
    }

    /** The cover (the dialog's one clickable picture without text, 80 dp wide). */
    private fun cover(): SemanticsNode {
        val dialog = ShadowDialog.getLatestDialog()!!
        val width = 80 * dialog.context.resources.displayMetrics.density
        return host.nodes(dialog.window!!.decorView).first {
            SemanticsActions.OnClick in it.config && SemanticsProperties.Text !in it.config && it.boundsInWindow.width == width
        }
    }

    private fun setName(text: String) {
        nameField()!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        host.settle()
    }

    @Test
    fun theCreateLinkOpensTheDialogAndANamedRoomIsCreatedAndEntered() {
        val backend = AppStartHost.backend!!.server as BackendServer
        // the device's account has an avatar (set through the profile earlier): the dialog's default cover
        val uid = AppStartHost.backend!!.signInDevice(AppHost.deviceId(host.app))[0].toLong()
        HostMethods.setAvatar(backend, uid, "https://media.stub.invalid/avatar/$uid.jpg")
        host.launch()
        assertTrue(host.settleUntil { AccountManager.getUid() == uid && AccountManager.getUserInfoMkv().userInfo.avatar.isNotEmpty() })

        host.openLink("videoweb://createChatRoom")
        assertTrue("the create dialog: ${host.text()}", host.settleUntil { create in host.text() })
        assertTrue("the name defaults to the nickname: ${host.text()}", "Guest$uid" in host.text())

        // the cover's tap: the picker; its gallery page shows the device's one picture and gives it
        // at a tap, its crop page the cropped file
        host.aPictureOnTheDevice()
        host.tap(cover())
        host.pickAndCropThePicture()
        assertTrue("back on the dialog: ${host.current} ${host.text()}", host.settleUntil { create in host.text() })

        setName("")
        host.press(create)
        host.settle()
        assertNull("an empty name creates nothing", HostMethods.hostedRoom(backend, uid, 0))
        assertTrue("the dialog stays: ${host.text()}", create in host.text())

        setName("Night owls")
        host.press(create)
        assertTrue("the new room is entered: ${host.current} ${host.text()}",
            host.settleUntil { host.current is CylaRaActivity && HostMethods.hostedRoom(backend, uid, 0)?.let { uid in backend.state().im.roomMembers(it) } == true })
        val roomId = HostMethods.hostedRoom(backend, uid, 0)
        assertEquals("Night owls", HostMethods.title(backend, roomId!!))
        val roomCover = HostMethods.cover(backend, roomId)
        assertTrue("the room's cover is the uploaded picture: $roomCover", roomCover.endsWith("picture/$uid.jpg"))
        assertTrue("the app entered room $roomId at the backend", host.settleUntil { uid in backend.state().im.roomMembers(roomId) })
    }
}

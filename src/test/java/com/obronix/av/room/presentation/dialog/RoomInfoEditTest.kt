package com.obronix.av.room.presentation.dialog

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.synomex.base.db.mkv.AccountManager
import com.synomex.feature.main.R
import com.synomex.start.StartInstrumentation
import com.synomex.start.aPictureOnTheDevice
import com.synomex.start.pickAndCropThePicture
import com.synomex.start.roomTopBar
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
 * Manage as owner (room info): the top bar's title opens the room's info, whose settings icon
 * (the host's) opens the room's settings; its cover opens the picker, whose cropped picture is
 * uploaded; a new name and that cover saved there are kept by the backend, the name shown in the
 * room's info.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.obronix.av.room.info.sandbox"])
class RoomInfoEditTest : RoomOwnerHost() {
    private fun windows(): List<View> =
        listOfNotNull(host.current.window.decorView, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView)

    /** Clickable images without a description (the room info's settings icon is one). */
    private fun bareIcons(): List<SemanticsNode> = windows().flatMap { nodes(it, merged = true) }.filter {
        it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("") && it.config.getOrNull(SemanticsActions.OnClick) != null
    }

    @Test
    fun theOwnerRenamesTheRoomAndSetsItsCover() {
        val roomId = enterOwnRoom()
        val before = bareIcons().map { it.id }.toSet()
        host.tap(host.roomTopBar().first()) // the top bar's host pill
        assertTrue("room info: ${host.text()}", host.settleUntil { host.app.getString(R.string.room_info_title) in host.text() })
        bareIcons().first { it.id !in before }.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue("room settings: ${host.text()}", host.settleUntil { host.app.getString(R.string.settings_room_save) in host.text() })
        host.aPictureOnTheDevice()
        host.tap(windows().flatMap { nodes(it, merged = true) }.first {
            "select picture" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() && it.config.getOrNull(SemanticsActions.OnClick) != null
        })
        host.pickAndCropThePicture()
        assertTrue("the cover is uploaded", host.settleUntil { (host.current as CylaRaActivity).roomViewModel.roomCoverState.value.isNotEmpty() })
        windows().flatMap { nodes(it) }.first { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Our corner" }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Night garden"))
        host.settle()
        host.press(host.app.getString(R.string.settings_room_save))
        assertTrue("kept at the backend", host.settleUntil { HostMethods.title(backend, roomId) == "Night garden" })
        assertTrue("the room's cover is the uploaded picture: ${HostMethods.cover(backend, roomId)}",
            HostMethods.cover(backend, roomId).endsWith("picture/${AccountManager.getUid()}.jpg"))
        assertTrue("settings closed: ${host.text()}", host.settleUntil { host.app.getString(R.string.settings_room_save) !in host.text() })
        // the room's new name shows in its info (the top bar shows the host)
        if (host.app.getString(R.string.room_info_title) !in host.text()) host.tap(host.roomTopBar().first())
        assertTrue("the room info: ${host.text()}", host.settleUntil { "Night garden" in host.text() })
    }
}

package com.obronix.av.room.presentation.dialog

import android.content.ClipboardManager
import android.content.Context
import com.synomex.start.StartInstrumentation
import com.synomex.start.settleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Share the room: the bar's Share opens the sheet; ShareSDK's platforms have no client here, so it
 * offers the link and More; the link item copies the backend's share link of the room.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.obronix.av.room.shareroom"])
class ShareRoomTest : RoomOwnerHost() {

    @Test
    fun theLinkIsCopied() {
        val roomId = enterOwnRoom()
        host.press("Share")
        assertTrue("the sheet: ${host.text()}", host.settleUntil { "Share channel link" in host.text() && "General sharelink title" in host.text() })
        assertTrue("no platform: ${host.text()}", "Share channel whatsapp" !in host.text())
        host.press("Share channel link")
        val clip = host.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("https://m.app.example/room?id=$roomId", clip.primaryClip?.getItemAt(0)?.text?.toString())
    }
}

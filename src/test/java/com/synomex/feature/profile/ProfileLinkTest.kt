/*
 * Opens user 10001's profile from its link and checks that the page shows the user's room entry,
 * tag and car sections, and that pressing the room entry opens the room screen with the user in
 * it. Teardown closes the host, clears the room the press entered, and closes the backend.
 */
package com.synomex.feature.profile

import com.obronix.av.room.RoomManager
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.synomex.start.AppHost
import com.synomex.start.AppStartHost
import com.synomex.start.StartInstrumentation
import com.synomex.start.settleUntil
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A user's profile from its link (videoweb://profile?uid=): the user's drama tags (of all the backend's tags),
 * cars and the room the user is in, whose tag enters that room.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.synomex.feature.profile.link.sandbox"])
class ProfileLinkTest {
    private val host = AppHost()

    @After
    fun close() {
        host.close()
        // Entering the room leaves it in RoomManager's static slot. Releasing it and nulling the
        // slot keeps a later test from finding it.
        RoomManager.currentRoom?.release()
        RoomManager.currentRoom = null
        AppStartHost.closeBackend()
    }

    @Test
    fun theProfileShowsTagsCarsAndTheRoomItEnters() {
        host.openLink("videoweb://profile?uid=10001")
        // The room entry is awaited before any other section, because the press below depends on
        // it.
        assertTrue(host.text().toString(), host.settleUntil { host.current is ProfileActivity && "In room" in host.text() })
        assertTrue(host.text().toString(), host.settleUntil { "0/5" in host.text() && "Red roadster" in host.text() })
        host.press("In room")
        // The room screen must both be current and show the user's name.
        assertTrue(host.text().toString(), host.settleUntil { host.current is CylaRaActivity && "Mira Vale" in host.text() })
    }
}

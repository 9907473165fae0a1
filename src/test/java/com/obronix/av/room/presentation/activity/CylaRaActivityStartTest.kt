/*
 * Calls the room screen's start method from a bare activity built by Robolectric. It then checks
 * two things: RoomManager's current room, which start creates, and the intent Robolectric
 * recorded. Nothing in the room screen is actually run.
 */
package com.obronix.av.room.presentation.activity

import android.app.Activity
import android.app.Application
import android.content.Intent
import com.obronix.av.room.RoomManager
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.stat.mtd.LiveChatroomEnterSource
import com.synomex.start.AppSetup
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Entering a live room from a list: the room is made in RoomManager before the room screen opens,
 * and the screen gets the room's profile.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CylaRaActivityStartTest {

    /**
     * Sets up the app's singletons before start touches RoomManager.
     */
    @Before
    fun setUp() = AppSetup.ifNoAppOfItsOwn()

    @After
    fun tearDown() {
        // The room is released and the singleton reset, so no room carries over into later tests
        // in the same process.
        RoomManager.currentRoom?.release()
        RoomManager.currentRoom = null
    }

    @Test
    fun startMakesTheRoomAndOpensTheRoomScreen() {
        val list = Robolectric.buildActivity(Activity::class.java).setup().get()
        val profile = RoomProfileBinding(hostUid = 9L, roomId = 7L)

        CylaRaActivity.start(list, profile, LiveChatroomEnterSource.Default)

        val room = RoomManager.currentRoom
        assertNotNull(room)
        // The session's room id must come from the profile's roomId of 7.
        assertEquals(7L, room!!.getSession().roomId)
        // The shadow only records the started intent; no room activity is created.
        val intent: Intent = shadowOf(list).nextStartedActivity
        assertEquals(CylaRaActivity::class.java.name, intent.component?.className)
        // The profile travels as a parcelable under the "room_info" key.
        assertEquals(7L, (intent.getParcelableExtra<RoomProfileBinding>("room_info"))?.roomId)
    }
}

package com.obronix.av.room.service.impl

import android.os.Looper
import com.obronix.av.room.AVRoom
import com.obronix.av.room.model.RoomSessionEntity
import com.obronix.grpc.model.room.AudioInviteCallNtyBinding
import com.synomex.start.AppSetup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Taking a seat in an audio room: the host's invitation (push 200720) reaches the seat service that
 * SeatViewModel collects; a kick from the seat is refused for a user who sits on none.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SeatServiceTest {

    @Before
    fun setUp() {
        AppSetup.ifNoAppOfItsOwn()
    }

    @Test
    fun anInvitationToASeatReachesTheSeatService() = runBlocking {
        val room = AVRoom(hidden = true, roomSession = RoomSessionEntity(roomId = 7L, anchorUid = 9L))
        val invitations = mutableListOf<AudioInviteCallNtyBinding>()
        val job = launch(Dispatchers.Unconfined) {
            room.getSeatService().inviteCallFlow.collect { invitations.add(it) }
        }

        room.tcpListener(200720, ByteArray(0))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, invitations.size)
        job.cancel()
        room.release()
    }

    @Test
    fun aUserOnNoSeatCannotBeKickedFromOne() = runBlocking {
        val room = AVRoom(hidden = true, roomSession = RoomSessionEntity(roomId = 7L, anchorUid = 9L))

        val result = room.getSeatService().kickSeat2(room.getSession(), targetUid = 42L)

        assertEquals(false, result.isSuccess())
        room.release()
    }
}

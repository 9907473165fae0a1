/*
 * Drives a hidden AVRoom's seat service with raw pushes into tcpListener and with direct calls.
 * One test subscribes to inviteCallFlow before sending push 200720. Another calls kickSeat for a
 * user who sits on no seat. The third hand-encodes a protobuf seat-leave push with seatPush and
 * reads the seat manager's state afterwards. After each push the main looper is idled, so any
 * handling posted there has run before the assertions.
 */
package com.obronix.av.room.service.impl

import android.os.Looper
import com.google.protobuf.CodedOutputStream
import com.obronix.av.room.AVRoom
import com.obronix.av.room.RoomExtra
import com.obronix.av.room.model.RoomSessionEntity
import com.obronix.av.room.model.msg.ImNotifyMsgType
import com.obronix.grpc.model.room.AudioInviteCallNtyBinding
import com.obronix.grpc.model.room.broadcast.AudioSeatInfoBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.synomex.protobuf.SeatUser
import com.synomex.protobuf.SessionData
import com.synomex.start.AppSetup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.ByteArrayOutputStream

/**
 * Taking a seat in an audio room: the host's invitation (push 200720) reaches the seat service that
 * SeatViewModel collects; a kick from the seat is refused for a user who sits on none; a seat's mic ban
 * outlasts its user leaving it (push 2002).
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
        // With Dispatchers.Unconfined, the collector starts on this thread straight away and is
        // subscribed before the push below. On runBlocking's own dispatcher it would not start
        // until the test body suspends, which happens only after the assertion.
        val job = launch(Dispatchers.Unconfined) {
            room.getSeatService().inviteCallFlow.collect { invitations.add(it) }
        }

        // An empty body decodes as a protobuf message whose fields are all at their defaults. It
        // is still expected to yield exactly one invitation.
        room.tcpListener(200720, ByteArray(0))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, invitations.size)
        // The collection never completes on its own, and runBlocking waits for its child jobs, so
        // without this cancel the test would hang.
        job.cancel()
        room.release()
    }

    @Test
    fun aUserOnNoSeatCannotBeKickedFromOne() = runBlocking {
        val room = AVRoom(hidden = true, roomSession = RoomSessionEntity(roomId = 7L, anchorUid = 9L))

        // The room was built with no seat list, so uid 42 is on no seat.
        val result = room.getSeatService().kickSeat(room.getSession(), targetUid = 42L)

        assertEquals(false, result.isSuccess())
        room.release()
    }

    /** A room push (cmd 262145) of a seat taken or left (2002): uid on seatNo, leaving it when down. */
    private fun seatPush(roomId: Long, uid: Long, seatNo: Int, down: Boolean): ByteArray {
        // Encodes a SeatUser by hand: uid, then the down flag, then the seat number, each under
        // its generated field number. flush is needed because CodedOutputStream buffers, and
        // toByteArray would otherwise miss bytes.
        val seatUser = ByteArrayOutputStream().also {
            CodedOutputStream.newInstance(it).apply {
                writeInt64(SeatUser.UID_FIELD_NUMBER, uid)
                writeBool(SeatUser.DOWN_FIELD_NUMBER, down)
                writeInt32(SeatUser.SEAT_NO_FIELD_NUMBER, seatNo)
                flush()
            }
        }.toByteArray()
        // Wraps the SeatUser bytes in a SessionData with content type TYPE_SEAT_ON_OFF and the
        // room id. The test passes 7, matching the room it builds.
        return ByteArrayOutputStream().also {
            CodedOutputStream.newInstance(it).apply {
                writeInt32(SessionData.CONTENT_TYPE_FIELD_NUMBER, ImNotifyMsgType.TYPE_SEAT_ON_OFF.code)
                writeByteArray(SessionData.CONTENT_FIELD_NUMBER, seatUser)
                writeInt64(SessionData.ROOM_ID_FIELD_NUMBER, roomId)
                flush()
            }
        }.toByteArray()
    }

    @Test
    fun aMicBannedSeatStaysBannedAfterItsUserLeaves() {
        // Seat 3 starts occupied by uid 42 with its mic banned, set through initSeatInfoList.
        val bannedSeat = AudioSeatInfoBinding(seatNo = 3, banMic = true, userInfo = AudioUserInfoBinding(uid = 42L))
        val room = AVRoom(
            hidden = true, roomSession = RoomSessionEntity(roomId = 7L, anchorUid = 9L),
            roomExtra = RoomExtra(initSeatInfoList = mutableListOf(bannedSeat)),
        )

        // Sends the seat push command with a leave (down = true) by uid 42 from seat 3.
        room.tcpListener(262145, seatPush(7L, uid = 42L, seatNo = 3, down = true))
        shadowOf(Looper.getMainLooper()).idle()

        val seats = room.getSeatService().seatManager.seatData.value.seats
        // Uid 42 is on no seat any more, yet seat 3 keeps banMic true.
        assertNull(seats.find { it.userInfo?.uid == 42L })
        assertEquals(true, seats.find { it.seatNo == 3 }?.banMic)
        room.release()
    }
}

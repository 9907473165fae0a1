/*
 * Checks that a TYPE_USER_LEAVE notice naming the signed-in account releases the room after a
 * delay rather than at once. Right after onMessage the room is still live. It is released only
 * once the main looper's clock has moved on 100 ms and the tasks due by then have run.
 */
package com.obronix.av.room.service.impl

import android.os.Looper
import app.room.msg.RoomNotifyMsg
import com.obronix.av.room.AVRoom
import com.obronix.av.room.model.RoomSessionEntity
import com.obronix.av.room.model.msg.ImNotifyMsgType
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.synomex.base.db.mkv.AccountManager
import com.synomex.start.AppSetup
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * Leaving a room from another device: the room's push that the current account left
 * (TYPE_USER_LEAVE) quits this room 100 ms later (RoomMsgHandleRunnableFour).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RoomServiceTest {

    @Before
    fun setUp() {
        AppSetup.ifNoAppOfItsOwn()
    }

    @Test
    fun theAccountsOwnLeaveQuitsTheRoom() {
        val room = AVRoom(hidden = true, roomSession = RoomSessionEntity(roomId = 7L, anchorUid = 9L))
        // The leaving user carries the current account's own uid, which is the case the class
        // comment describes.
        val self = AudioUserInfoBinding(uid = AccountManager.getUid())

        room.roomService.onMessage(RoomNotifyMsg(ImNotifyMsgType.TYPE_USER_LEAVE, Unit, self))
        // The quit is posted to run later, so the room is not yet released at this point.
        assertFalse(room.isReleased())

        // idleFor advances the paused main looper's clock by 100 ms and runs the tasks due by
        // then. The idle() that follows runs anything those tasks posted in turn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(room.isReleased())
    }
}

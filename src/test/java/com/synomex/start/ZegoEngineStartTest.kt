package com.synomex.start

import com.obronix.av.zego.AvRoomStreamService
import com.obronix.grpc.model.LoginAccountRespBinding
import com.obronix.grpc.model.TokenBinding
import com.obronix.grpc.model.user.UserInfoBinding
import com.synomex.base.db.mkv.AccountFlowManager
import com.synomex.base.db.mkv.AccountManager
import com.zego.zegoliveroom.ZegoLiveRoom
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The RTC engine's start (ZegoInitializer, the Application's module initializer): on a device
 * signed in before, the shell's start starts the Zego engine once, with the user's uid and nickname,
 * and the room callback of AvRoomStreamService set; another user's sign-in starts it again with that
 * user, whose nickname's control characters are dropped. Once the app is closed, no later user starts it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A sandbox of its own (the package list names one): the engine and the account are process-wide.
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.synomex.start.zego"])
class ZegoEngineStartTest {
    private val host = AppHost()

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun theEngineStartsForTheSignedInUserAndAgainForAnother() {
        host.launch()
        val uid = AccountManager.getUid().toString()
        assertTrue(host.settleUntil { ZegoLiveRoom.getStarts().isNotEmpty() })
        assertEquals(listOf(listOf(uid, "Guest$uid")), ZegoLiveRoom.getStarts())
        assertNotNull(AvRoomStreamService.fetchZegoLiveRoom().zegoRoomCallback)

        // another account signs in (the login page's sign-in hands its answer to signInChangeAccount)
        val (other, access, refresh) = AppStartHost.backend!!.signInDevice("another-device")
        val user = UserInfoBinding(uid = other.toLong(), nickname = "Ann\tB")
        runBlocking { AccountManager.signInChangeAccount(LoginAccountRespBinding(uid = other.toLong(), userInfo = user, accessToken = TokenBinding(access), refreshToken = TokenBinding(refresh))) }
        assertTrue("starts ${ZegoLiveRoom.getStarts()}", host.settleUntil { ZegoLiveRoom.getStarts().size == 2 })
        assertEquals(listOf(other, "AnnB"), ZegoLiveRoom.getStarts()[1])

        // the app's process ends with its close: a user after it starts no engine of that app
        host.close()
        runBlocking { AccountFlowManager.emitUserInfo(user.copy(uid = other.toLong() + 1)) }
        Thread.sleep(1000)
        assertEquals(2, ZegoLiveRoom.getStarts().size)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun signedInBefore() {
            System.setProperty("start.signedIn", "true")
        }

        @AfterClass
        @JvmStatic
        fun noMore() {
            System.clearProperty("start.signedIn")
        }
    }
}

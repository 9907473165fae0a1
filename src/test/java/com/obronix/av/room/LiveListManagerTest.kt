package com.obronix.av.room

import android.os.Looper
import android.provider.Settings
import app.room.convert.AvRoomItemUiModel
import com.obronix.av.room.model.AvRoomStatus
import com.obronix.av.room.model.RoomListType
import com.synomex.protobuf.PbAudioCommon.LiveType
import com.synomex.start.AppSetup
import com.synomex.start.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The room list the live room pages through when the user swipes on: joined from the entry screen,
 * then LiveListManager.loadMore fetches the recommended rooms (RoomRecService RecRooms) from the
 * backend stand-in; ShortVideoApp's LiveListManager.release clears it again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LiveListManagerTest {
    private lateinit var backend: Backend

    @Before
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "5f3c1a2b9d8e7f60")
        AppSetup.ifNoAppOfItsOwn()
        backend = Backend.startIfThere()!!
    }

    @After
    fun stop() {
        LiveListManager.release()
        backend.close()
    }

    /** LiveListManager.loadMore as the pager calls it, waited for on the main looper it replies on. */
    private fun loadMore(): Boolean? {
        var loaded: Boolean? = null
        LiveListManager.loadMore(false) { loaded = it }
        val until = System.currentTimeMillis() + 20_000
        while (loaded == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return loaded
    }

    @Test
    fun loadMoreFetchesTheRoomsOfTheLiveTypeAndReleaseClearsThem() {
        LiveListManager.joinLiveList(RoomListType.LiveHot, LiveType.kAudioOnly, arrayListOf(), 0, true, hashMapOf())

        assertEquals(true, loadMore())
        val rooms = LiveListManager.liveListFlow.value
        assertEquals(listOf(20001L), rooms.map { it.roomId })
        assertEquals("Late night talk", rooms.single().name)
        assertEquals(false, LiveListManager.hasMore)

        LiveListManager.release()
        assertEquals(emptyList<Any>(), LiveListManager.liveListFlow.value)
        assertEquals(true, LiveListManager.hasMore)
    }

    /** The room the user came in from is already in the list; the recommendations that hold it again don't add it twice. */
    @Test
    fun aRoomAlreadyInTheListIsNotAddedAgain() {
        val entered = AvRoomItemUiModel(20001L, "Late night talk", "", 10001L, notice = "", liveTypeValue = null,
            status = AvRoomStatus.Active, userCount = 0, hotScore = "", hostStreamId = "", roomMode = 0, coverFrame = "")
        LiveListManager.joinLiveList(RoomListType.LiveHot, LiveType.kAudioOnly, arrayListOf(entered), 0, true, hashMapOf())

        assertEquals(true, loadMore())
        assertEquals(listOf(20001L), LiveListManager.liveListFlow.value.map { it.roomId })
    }
}

/*
 * Tests the view models directly, with no screen: SignedIn.start gives each test a signed-in
 * device and a backend stub, and SignedIn.idleUntil runs the app until the flow a test reads is
 * filled. The view model is made after the backend state it should see is set. The last test swaps
 * the signed-in account on the device in the middle of the test by writing AccountManager's uid
 * and token and calling refresh. It then checks that both the room info and the room card drop the
 * first account's room.
 */
package com.synomex.feature.main.ui.social

import android.app.Application
import app.room.convert.ChatRoomItemUiModel
import app.room.convert.RoomItemUiModel
import com.synomex.base.db.mkv.AccountManager
import com.synomex.feature.main.ui.social.room.ChatRoomViewModel
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel
import com.synomex.start.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import stubs.backend.HostMethods

/**
 * Browse: the Live tab's view models list the backend's rooms by live type: the video
 * rooms under the first recommended tag, the chat (audio) rooms on the chat-room square.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveSquareTest {
    /**
     * Set in setUp before every test and stopped in tearDown.
     */
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = SignedIn.start("live-square")
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun theFirstTagListsTheVideoRooms() {
        val vm = SocialSquareViewModel()
        // The tags must have loaded before selectTag, since index 0 only exists once the list is
        // filled.
        SignedIn.idleUntil { vm.tagListView.isNotEmpty() }
        vm.selectTag(vm.tagListView, 0)
        // The first tag's room list fills only after the selection loads it.
        SignedIn.idleUntil { vm.tagListView.first().list.value.isNotEmpty() }

        assertEquals("Hot", vm.tagListView.first().tagItem.tagName)
        // Each item is cast to RoomItemUiModel, so any other item type fails the test with a cast
        // error.
        assertEquals(listOf(20002L), vm.tagListView.first().list.value.map { (it as RoomItemUiModel).profile?.roomId })
    }

    @Test
    fun theChatSquareListsTheAudioRooms() {
        val vm = ChatRoomViewModel()
        SignedIn.idleUntil { vm.recRoomsFlow.value.isNotEmpty() }

        assertEquals(listOf(20001L), vm.recRoomsFlow.value.map { (it as ChatRoomItemUiModel).profile?.roomId })
    }

    @Test
    fun theUsersRoomIsClearedWhenTheNextAccountHostsNone() {
        // The room is hosted at the backend before the view model is made, so its first load sees
        // it.
        val roomId = HostMethods.hostRoom(backend, AccountManager.getUid(), "Our corner")
        val vm = ChatRoomViewModel()
        SignedIn.idleUntil { vm.userRoomInfo.value != null }
        assertEquals("the host's own room", roomId, vm.userRoomInfo.value?.roomId)

        // another account, which hosts no room, signs in on the device
        val (other, token) = backend.state().signInDevice("another-device")
        // Uid and token are both replaced before refresh, so the next load asks the backend as the
        // other account.
        AccountManager.setUid(other.toLong())
        AccountManager.setAccessToken(token)
        vm.refresh()
        // The wait ends once the room info is null; the two checks below then cover the room id
        // and the card's state.
        SignedIn.idleUntil { vm.userRoomInfo.value == null }

        assertNull("the previous account's room is kept as the user's", vm.userRoomInfo.value?.roomId)
        assertNull("the room card keeps the previous account's room", vm.roomState.value.profile?.roomId)
    }
}

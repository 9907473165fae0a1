/*
 * Pages the online list of room 20001 against a signed-in backend stub, then checks the first
 * refresh page: both users in order, and no page after it.
 */
package com.obronix.av.room.presentation.source

import android.app.Application
import androidx.paging.PagingSource
import com.synomex.base.db.mkv.AccountManager
import com.synomex.protobuf.LiveRoomSession
import com.synomex.start.SignedIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

/**
 * Who is in the room: the room's online list (the top bar's count opens it) pages the
 * join-room service's users: the host and the viewer asking.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomOnlineListPagingSourceTest {
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        // Each test starts its own backend stub under the name "live-online", and tearDown stops
        // it so the stub does not outlive the test.
        backend = SignedIn.start("live-online")
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun theOnlineListHasTheHostAndTheViewer() {
        val session = LiveRoomSession.newBuilder().apply { roomId = 20001 }.build()
        val page = runBlocking {
            // A Refresh with no key and a load size of 20 asks for the first page; the cast fails
            // the test if the source returns an Error or Invalid result.
            RoomOnlineListPagingSource(session).load(PagingSource.LoadParams.Refresh(null, 20, false))
        } as PagingSource.LoadResult.Page

        assertEquals(listOf(10001L, AccountManager.getUid()), page.data.map { it.user.uid })
        // A null nextKey means the source reports no further page, so both users came in the first
        // load.
        assertEquals(null, page.nextKey)
    }
}

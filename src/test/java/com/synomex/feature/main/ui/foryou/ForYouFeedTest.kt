package com.synomex.feature.main.ui.foryou

import android.provider.Settings
import com.lanvalix.cake.core.ApiResource
import com.obronix.grpc.model.room.RecRoomInfoBinding
import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.base.grpc.GrpcManager
import com.synomex.protobuf.AggregationForYouResponse
import com.synomex.start.AppSetup
import com.synomex.start.Backend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The For You feed as ForYouViewModel loads it: AggregationForYou through GrpcManager to the backend
 * stand-in, then the next page with the page_context the first one handed out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ForYouFeedTest {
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
        backend.close()
    }

    /** The ids ForYouViewModel gives the items: a video's cid, a room's id. */
    private fun ids(page: AggregationForYouResponse) = page.items.map {
        if (it.hasVideo()) VideoInfoBinding.fromProto(it.video).cid
        else RecRoomInfoBinding.fromProto(it.recRoom).profile?.roomId.toString()
    }

    @Test
    fun theNextPageGoesOnFromThePageContextOfTheFirst() = runBlocking {
        val feed = GrpcManager.apiAggregationService
        val first = (feed.fetchForYouAggregation(HashMap()).execute() as ApiResource.Success).data
        assertEquals(listOf("s1001", "s1002", "20001"), ids(first))
        assertEquals(true, first.hasMore)

        val next = (feed.fetchForYouAggregation(first.pageContext).execute() as ApiResource.Success).data
        assertEquals(listOf("s1003", "20002"), ids(next))
        assertEquals(false, next.hasMore)
    }
}

package com.synomex.common.eventbus

import android.app.Application
import android.os.Looper
import com.synomex.base.common.eventbus.RoomBannedEvent
import com.synomex.base.common.eventbus.SendBothFollowedMessage
import com.synomex.feature.main.LiveBannedFlow
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventBusPostTest {

    @Test
    fun postedEventsReachTheSubscribersOfTheirType() {
        val scope = MainScope()
        val banned = mutableListOf<Any>()
        val messages = mutableListOf<SendBothFollowedMessage>()
        // The room-ban subscriber of the main screen, and a typed subscriber as IMManager has.
        scope.launch { LiveBannedFlow(EventBus.events).collect { banned.add(it) } }
        scope.launch { EventBus.subscribe<SendBothFollowedMessage> { messages.add(it) } }
        shadowOf(Looper.getMainLooper()).idle()

        EventBus.post(SendBothFollowedMessage("1001"))
        EventBus.post(RoomBannedEvent)
        shadowOf(Looper.getMainLooper()).idle()
        // A subscriber on the IO threads (AccountManager's, once another test has used it) holds
        // each emit until it has taken the event, so the main looper is run until both arrive.
        val deadline = System.currentTimeMillis() + 5000
        while ((banned.isEmpty() || messages.isEmpty()) && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals(listOf<Any>(RoomBannedEvent), banned)
        assertEquals(listOf(SendBothFollowedMessage("1001")), messages)
        scope.cancel()
    }
}

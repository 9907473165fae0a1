package com.synomex.feature.main.ui.foryou

import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.grpc.model.room.RoomProfileBinding
import com.synomex.start.AppHost
import com.synomex.start.StartInstrumentation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A room card on the For You tab shows its room and a tap enters it: the room screen is opened with
 * the room's profile (the room screen itself is the room's part; the test stops at its intent).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.obronix.av.room.presentation.activity"])
class ForYouRoomCardTest {
    @Test
    fun aRoomCardShowsItsRoomAndATapEntersIt() {
        val host = AppHost()
        val feed = ForYouScreenHelp.openFeed(host)
        ForYouScreenHelp.swipeUp(host)
        ForYouScreenHelp.swipeUp(host)
        assertEquals(2, feed.uiState.value.currentIndex)
        assertTrue(host.text().toString(), "Late night talk" in host.text())
        ForYouScreenHelp.tap(host.current.window.decorView, "Late night talk")
        val intent = shadowOf(host.app).nextStartedActivity
        assertEquals(CylaRaActivity::class.java.name, intent.component?.className)
        assertEquals(20001L, intent.getParcelableExtra<RoomProfileBinding>("room_info")?.roomId)
        host.close()
    }
}

/*
 * Feeds hand-built publish-quality readings for stream s9 to a hidden room's AVService, then
 * checks its running count of low-fps readings.
 */
package com.obronix.av.room.service.impl

import com.obronix.av.room.AVRoom
import com.obronix.av.room.model.RoomSessionEntity
import com.obronix.av.room.model.VideoPublishQuality
import com.synomex.start.AppSetup
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The host's push quality as AVService watches it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AVServiceTest {

    @Before
    fun setUp() = AppSetup.ifNoAppOfItsOwn()

    /**
     * Only the capture and encode rates vary; the encode rate also fills the network and overall
     * fps fields, and the rest are zeros at 540x960.
     */
    private fun quality(capture: Double, encode: Double) = VideoPublishQuality(
        roomId = "7", streamId = "s9", liveQuality = 0, videoWidth = 540, videoHeight = 960,
        vnetFps = encode, vcapFps = capture, vencFps = encode, vkbps = 0.0, rtt = 0, fps = encode,
        cpu = 0.0, pktLostRate = 0, memory = 0.0, isHardwareVdec = false, videoCodecId = 0,
        audioCapFps = 0.0, audioSendFps = 0.0
    )

    @Test
    fun aPushAtOrBelowThe13FpsFloorOfA24FpsConfigCountsUntilAHealthyReading() {
        val av = AVRoom(hidden = true, roomSession = RoomSessionEntity(roomId = 7L, anchorUid = 9L)).getAvService()

        // Capture at 13, then encode at 13, each count, so a reading counts when either rate is 13
        // or less.
        av.onVideoPublishQualityCallback("s9", quality(capture = 13.0, encode = 20.0))
        av.onVideoPublishQualityCallback("s9", quality(capture = 20.0, encode = 13.0))
        assertEquals(2, av.lowCapOrEncFpsCountFlow.value)

        av.onVideoPublishQualityCallback("s9", quality(capture = 14.0, encode = 14.0))
        // Both rates at 14 reset the count to 0, rather than lowering it by one.
        assertEquals(0, av.lowCapOrEncFpsCountFlow.value)
    }
}

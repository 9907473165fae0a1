/*
 * Checks AvRoomStreamService, which holds its state statically. setup with a config logs in to
 * room 7, and starting or stopping a stream changes the engine's playing set and that stream's
 * state flow. Before each test, logging is set up as the app does; after each, releaseResources
 * resets the service. The two tests' configs differ only in usage type, and a stream started under
 * two usage types keeps playing until both have stopped it.
 */
package com.obronix.av.zego

import com.obronix.av.room.model.LayoutInfo
import com.obronix.av.room.presentation.screen.preapred.RoomMode
import com.obronix.av.zego.bean.AvRoomStreamConfig
import app.log.LogHub
import com.lanvalix.corelib.CoreLibWrapper
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AvRoomStreamServiceTest {

    /**
     * Room 7 in live mode. Only usageType varies from one config to the next.
     */
    private fun config(usageType: AvRoomStreamConfig.UsageType) =
        AvRoomStreamConfig(2, 7L, RoomMode.LIVE, null, null, null, null, usageType = usageType)

    @Before
    fun setUp() {
        // The logging ShortVideoApp sets up before anything logs.
        val context = RuntimeEnvironment.getApplication()
        // Points the log root at filesDir/log, turns console echo off and sets level 2.
        LogHub.logRootDir = File(context.filesDir, "log").absolutePath
        CoreLibWrapper.setupLogging(
            context,
            CoreLibWrapper.LogSetupOptions.defaultOptions().setEchoConsole(false).setLevel(2).setRootDir(LogHub.logRootDir)
        )
    }

    @After
    fun tearDown() {
        // Releases the service's static state so the next test's setup starts fresh.
        AvRoomStreamService.releaseResources("")
    }

    @Test
    fun pullingAStreamHandsItToTheEngineAndStoppingEndsIt() {
        AvRoomStreamService.setup(config(AvRoomStreamConfig.UsageType.RoomConfig))
        // The login state is already true when setup returns.
        assertTrue(AvRoomStreamService.roomLoginStateFlow().value)

        AvRoomStreamService.startPlayForStreamId(100L, "s100", AvRoomStreamConfig.UsageType.RoomConfig)
        val engine = AvRoomStreamService.fetchZegoLiveRoom()
        // The engine holds the room id as the string "7".
        assertEquals("7", engine.roomID)
        assertTrue("s100" in engine.playingStreams)
        assertEquals(LayoutInfo.VideoStreamStatus.PLAY_START, AvRoomStreamService.getStreamStateFlow("s100").value)

        AvRoomStreamService.stopPlayForStreamId(100L, "s100", AvRoomStreamConfig.UsageType.RoomConfig, reason = "leave")
        assertFalse("s100" in engine.playingStreams)
        assertFalse(AvRoomStreamService.isExistStream("s100"))
        // Once stopped, the stream no longer exists in the service, yet its state flow can still
        // be fetched and reads STOP.
        assertEquals(LayoutInfo.VideoStreamStatus.STOP, AvRoomStreamService.getStreamStateFlow("s100").value)
    }

    @Test
    fun aStreamSharedByTwoConfigsPlaysUntilBothStopIt() {
        AvRoomStreamService.setup(config(AvRoomStreamConfig.UsageType.RoomConfig))
        // A second config for the same room, under a different usage type.
        AvRoomStreamService.setup(config(AvRoomStreamConfig.UsageType.PauseConfig))
        AvRoomStreamService.startPlayForStreamId(5L, "s5", AvRoomStreamConfig.UsageType.RoomConfig)
        AvRoomStreamService.startPlayForStreamId(5L, "s5", AvRoomStreamConfig.UsageType.PauseConfig)
        val engine = AvRoomStreamService.fetchZegoLiveRoom()

        AvRoomStreamService.stopPlayForStreamId(5L, "s5", AvRoomStreamConfig.UsageType.PauseConfig, reason = "pause ends")
        // The stream still plays after PauseConfig stops it, because RoomConfig still holds it.
        assertTrue("s5" in engine.playingStreams)

        AvRoomStreamService.stopPlayForStreamId(5L, "s5", AvRoomStreamConfig.UsageType.RoomConfig, reason = "leave")
        // Only when RoomConfig stops it too does the stream leave the engine.
        assertFalse("s5" in engine.playingStreams)
    }
}

package com.obronix.im.im.presentation

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import app.audio2.AudioPlayer
import app.chat.group.FileInfo2
import app.chat.group.FileInfo4
import com.lanvalix.gim.sdk.model.message.GimMessageState
import com.lanvalix.gim.sdk.model.message.content.GimVoiceElement
import com.obronix.im.im.ImStart
import com.obronix.im.im.presentation.activity.ChatActivity
import com.obronix.im.im.presentation.widget.getAudioFilePath
import com.obronix.im.im.presentation.widget.startPlayback
import java.io.File
import java.io.FileNotFoundException
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/**
 * Pictures and voice from the chat: the picture button's system photo picker (answered here as a
 * device's picker answers, with a content URI of a picture made for the run) gives a picture, which
 * is uploaded to the OSS stand-in and sent with the stored object's id; the mic turns the input into
 * the record button, and a second and a half held on it records (the microphone reads a tone made
 * for the run, at a microphone's pace) and sends the voice, uploaded the same way; the sent voice,
 * once its file plays, shows as playing (a voice whose file is gone stops at once); resent after a
 * second clip, it uploads its own recording.
 */
// A sandbox of its own (its own name among the instrumented packages): the app's process-wide
// state (the IM set-up, the lifecycle helper, the shell's tab) stays from one start to the next.
@RunWith(RobolectricTestRunner::class)
@Config(
    qualifiers = "w375dp-h812dp-xhdpi",
    shadows = [com.synomex.start.StartInstrumentation::class],
    instrumentedPackages = ["stubs.backend", "com.obronix.im.im.presentation.ChatMediaTest"],
)
class ChatMediaTest {

    @Test
    fun aPickedPictureAndAHeldRecordingAreUploadedAndSent() {
        val run = ImStart()
        try {
            run.receive(10002, "send me one")
            run.host.press("Main tab")
            run.settleUntil { "send me one" in run.host.text() }
            run.host.press("send me one")
            val chat = run.host.current as ChatActivity

            val picture = File(run.host.app.cacheDir, "beach.png")
            picture.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            val uri = Uri.parse("content://media/picker/0/com.android.providers.media.photopicker/media/1000")
            shadowOf(run.host.app.contentResolver).registerInputStream(uri, picture.inputStream())
            run.host.press("icon picture")
            val asked = shadowOf(chat).nextStartedActivityForResult
            assertEquals(MediaStore.ACTION_PICK_IMAGES, asked.intent.action)
            shadowOf(chat).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(uri))

            val sent = { chat.viewModel.messages.value.lastOrNull { it.gimMsg.pictureElement != null }?.gimMsg }
            run.settleUntil { sent()?.messageState == GimMessageState.SEND_SUCCESS }
            assertEquals(GimMessageState.SEND_SUCCESS, sent()?.messageState)
            val stored = FileInfo4.parseFrom(run.backend.state().im.messages(run.uid, 10002).last().content())
            assertEquals(sent()!!.pictureElement!!.fId, stored.fid)
            assertNotEquals(sent()!!.pictureElement!!.originFilePath, stored.fid)
            assertEquals(40, stored.width)
            assertEquals(30, stored.heigh)

            // the microphone: a 440 Hz tone, 16 kHz 16-bit mono, read at the pace a microphone gives it
            val tone = ByteArray(32000 * 3).also { b ->
                for (i in 0 until b.size / 2) {
                    val v = (Math.sin(2 * Math.PI * 440 * i / 16000) * 8000).toInt()
                    b[2 * i] = v.toByte(); b[2 * i + 1] = (v shr 8).toByte()
                }
            }
            var read = 0
            ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
                override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
                    Thread.sleep(sizeInBytes * 1000L / 32000)
                    for (i in 0 until sizeInBytes) audioData[offsetInBytes + i] = tone[(read + i) % tone.size]
                    read += sizeInBytes
                    return sizeInBytes
                }
            })
            shadowOf(run.host.app).grantPermissions(Manifest.permission.RECORD_AUDIO)
            run.host.press("icon mic")
            run.hold("Record hint", 1500)
            val voice = { chat.viewModel.messages.value.lastOrNull { it.gimMsg.voiceElement != null }?.gimMsg }
            run.settleUntil { voice()?.messageState == GimMessageState.SEND_SUCCESS }
            assertEquals(GimMessageState.SEND_SUCCESS, voice()?.messageState)
            val recorded = FileInfo2.parseFrom(run.backend.state().im.messages(run.uid, 10002).last().content())
            assertEquals(voice()!!.voiceElement!!.fId, recorded.fid)
            assertTrue(recorded.duration >= 1 && recorded.size > 32000)
            assertTrue(run.host.text().toString(), "${recorded.duration}\"  " in run.host.text())

            // the sent voice played (a minute long as the player reads it): its bubble is told it plays
            val element = voice()!!.voiceElement!!
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(getAudioFilePath(element)), ShadowMediaPlayer.MediaInfo(60_000, 0))
            var playing = false
            startPlayback(element, startPlaying = { playing = true }, stopPlaying = { playing = false })
            assertTrue(run.settleUntil { AudioPlayer.player?.isPlaying == true })
            assertTrue(playing)

            // a voice whose file is gone ends its playback at once; the player fails a stop() before it
            // is prepared, as a device's does
            val gone = GimVoiceElement().apply { name = "gone.wav" }
            ShadowMediaPlayer.addException(DataSource.toDataSource(getAudioFilePath(gone)), FileNotFoundException(getAudioFilePath(gone)))
            ShadowMediaPlayer.setCreateListener { _, shadow -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT) }
            var ended = false
            startPlayback(gone, startPlaying = {}, stopPlaying = { ended = true })
            ShadowMediaPlayer.setCreateListener(null)
            assertTrue(ended && AudioPlayer.player == null)

            // a second clip, then the first voice's retry: the first voice's own recording is uploaded again
            val first = chat.viewModel.messages.value.last { it.gimMsg.voiceElement != null }
            run.settleUntil { "Record hint" in run.host.text() }
            run.hold("Record hint", 1500)
            run.settleUntil { voice()?.voiceElement?.name != element.name && voice()?.messageState == GimMessageState.SEND_SUCCESS }
            chat.viewModel.resendMessage(first)
            run.settleUntil { voice()?.voiceElement?.name == element.name && voice()?.messageState == GimMessageState.SEND_SUCCESS }
            assertEquals(element.name, voice()?.voiceElement?.fId?.substringAfterLast('/'))
        } finally {
            ShadowAudioRecord.clearSource()
            run.stop()
            AudioPlayer.stop()
        }
    }

    companion object {
        @BeforeClass @JvmStatic fun signedInBefore() = ImStart.signedIn(true)

        @AfterClass @JvmStatic fun noMore() = ImStart.signedIn(false)
    }
}

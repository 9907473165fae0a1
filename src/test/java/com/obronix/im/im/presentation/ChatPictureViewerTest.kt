package com.obronix.im.im.presentation

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.chat.group.FileInfo4
import com.lanvalix.gim.sdk.model.message.ElementType
import com.obronix.im.im.ImStart
import com.obronix.im.im.presentation.activity.ChatActivity
import com.synomex.base.picture.PictureShowActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A picture from another user in the chat: a tap on it opens the picture viewer on that picture;
 * the viewer's close button brings the chat back.
 */
// A sandbox of its own (its own name among the instrumented packages): the app's process-wide
// state (the IM set-up, the lifecycle helper, the shell's tab) stays from one start to the next.
@RunWith(RobolectricTestRunner::class)
@Config(
    qualifiers = "w375dp-h812dp-xhdpi",
    shadows = [com.synomex.start.StartInstrumentation::class],
    instrumentedPackages = ["stubs.backend", "com.obronix.im.im.presentation.ChatPictureViewerTest"],
)
class ChatPictureViewerTest {

    @Test
    fun aTappedPictureOpensTheViewerOnIt() {
        val run = ImStart()
        try {
            val picture = FileInfo4.newBuilder().setFid("im/10002/beach.png").setWidth(400).setHeigh(300).build()
            run.backend.state().im.sendMessage(10002, run.uid, ElementType.Pic.code, picture.toByteArray(), "[Picture]")
            run.receive(10002, "look at this")
            run.host.press("Main tab")
            run.settleUntil { "look at this" in run.host.text() }
            run.host.press("look at this")
            val chat = run.host.current as ChatActivity
            run.settleUntil { chat.viewModel.messages.value.any { it.gimMsg.pictureElement != null } }

            // the picture: the chat's largest image (the avatars are 40 dp)
            val image = run.host.nodes(chat.window.decorView, merged = false)
                .filter { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("") }.maxBy { it.size.width * it.size.height }
            run.host.tap(image)

            val viewer = run.host.current as PictureShowActivity
            assertEquals(listOf("im/10002/beach.png"), viewer.intent.extras!!.getParcelable<PictureShowActivity.Builder>("info")!!.pictureList)
            // its close button, the one control on it, closes it: back on the chat
            run.host.nodes(viewer.window.decorView, merged = false).single { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
            run.host.settle()
            assertEquals(chat, run.host.current)
        } finally {
            run.stop()
        }
    }

    companion object {
        @BeforeClass @JvmStatic fun signedInBefore() = ImStart.signedIn(true)

        @AfterClass @JvmStatic fun noMore() = ImStart.signedIn(false)
    }
}

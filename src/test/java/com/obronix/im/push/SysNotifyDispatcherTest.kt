/*
 * Builds a notice payload by hand, passes it to SysNotifyDispatcher.dispatchPush as an
 * AppBizNotify push with classify "301", and takes the first effect that ZalvoFenHelper.effectFlow
 * emits. The assertions show how the fields map: field 2 becomes the title, 3 the content, and 5
 * and 6 the highlighted-word and picture lists.
 */
package com.obronix.im.push

import com.google.protobuf.ByteString
import com.google.protobuf.CodedOutputStream
import com.obronix.grpc.model.sysnotify.BizBinding
import com.synomex.base.widget.zalvofen.helper.EffectEntityType
import com.synomex.base.widget.zalvofen.helper.ZalvoFenHelper
import com.synomex.start.AppSetup
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A rich-text server notice (AppBizNotify, classify 301) that arrives while the app is online
 * becomes an in-app banner that carries its title, content, highlighted words and pictures.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SysNotifyDispatcherTest {

    @Test
    fun anOnlineRichTextNoticeBecomesAnInAppBanner() = runBlocking {
        AppSetup.ifNoAppOfItsOwn()
        val bytes = ByteArrayOutputStream()
        CodedOutputStream.newInstance(bytes).apply {
            writeString(2, "Reward")
            writeString(3, "You got 50 coins")
            writeString(4, "videoweb://coin")
            writeString(5, "50 coins")
            writeString(6, "https://img/1.png")
            flush()
        }
        // UNDISPATCHED runs the collector right away, up to the point where it suspends in
        // first(), so it is already subscribed before dispatchPush emits. The 5 s timeout makes
        // the test fail instead of hanging if no effect arrives.
        val banner = async(start = CoroutineStart.UNDISPATCHED) {
            withTimeout(5_000) { ZalvoFenHelper.effectFlow.first() }
        }

        SysNotifyDispatcher.dispatchPush(
            false, "push-1", BizBinding.kAppBizNotify.value, "301", 0L, ByteString.copyFrom(bytes.toByteArray())
        )

        // await returns the first effect that was emitted; only its title and business type are
        // checked.
        val entity = banner.await().effect.entity
        assertEquals("Reward", entity.title)
        assertEquals(
            EffectEntityType.ShareDialogRewardEffect("You got 50 coins", listOf("50 coins"), listOf("https://img/1.png")),
            entity.bizType
        )
    }
}

/*
 * Builds GroupNotifyList bytes by hand and dispatches them with cmd 2817 three times: seq 11, seq
 * 11 again, then seq 12. The listener has to see 11 and 12 once each and in that order.
 */
package com.lanvalix.gim.sdk.im.notify

import com.google.protobuf.ByteString
import com.google.protobuf.CodedOutputStream
import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.dispatcher.ImDataDispatcher
import com.lanvalix.gim.sdk.model.notify.SingleSysNotify
import com.lanvalix.gim.sdk.sso.SsoConnectionManagerImpl
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Server system notifications (cmd 2817) reach the notify listeners once per seq: a notification
 * the server delivers again is dropped.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NotifyManagerTest {

    /** A GroupNotifyList holding one MessageRecord (seq 1, time 2, biz 3, classify 4, content 5). */
    private fun notifyList(seq: Long): ByteArray {
        // The record is encoded first, because the list embeds it as a length-delimited field and
        // needs its finished bytes.
        val record = ByteArrayOutputStream()
        CodedOutputStream.newInstance(record).apply {
            writeInt64(1, seq)
            writeInt64(2, 1_700_000_000_000)
            writeInt32(3, 1001)
            writeString(4, "7")
            writeBytes(5, ByteString.copyFromUtf8("{}"))
            flush()
        }
        val list = ByteArrayOutputStream()
        CodedOutputStream.newInstance(list).apply {
            // writeByteArray writes field 1 as a tag, a length and the record's bytes, the form of
            // one embedded message in a repeated field.
            writeByteArray(1, record.toByteArray())
            flush()
        }
        return list.toByteArray()
    }

    @Test
    fun aRedeliveredSystemNotificationReachesTheListenersOnce() = runBlocking {
        GimLog.init(RuntimeEnvironment.getApplication())
        // No address service: the acks are not sent anywhere.
        SsoConnectionManagerImpl.mServiceAddrs = emptyList()
        val seqs = ArrayList<Long>()
        NotifyListenerRegistry.addListener(object : NotifyListener() {
            override fun onSysNotifyReceived(notify: SingleSysNotify) {
                seqs.add(notify.seq)
            }
        })

        ImDataDispatcher.dispatchSsoReceivedData(2817, notifyList(11))
        // The same seq 11 a second time: it has to be dropped.
        ImDataDispatcher.dispatchSsoReceivedData(2817, notifyList(11))
        ImDataDispatcher.dispatchSsoReceivedData(2817, notifyList(12))

        // Comparing lists also checks the order of delivery, not only that each seq arrived once.
        assertEquals(listOf(11L, 12L), seqs)
    }
}

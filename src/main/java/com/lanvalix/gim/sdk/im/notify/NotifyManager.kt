/*
 * Decodes a batch of system notifications, drops any whose seq was seen recently, hands the rest
 * to registered listeners according to their biz code, then acks the batch to the server. The
 * listener list and lock are shared with NotifyListenerRegistry, so a registration waits while a
 * dispatch runs.
 */
package com.lanvalix.gim.sdk.im.notify

import androidx.collection.LruCache
import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.dispatcher.PushInfo
import com.lanvalix.gim.sdk.model.notify.Biz
import com.lanvalix.gim.sdk.model.notify.CommonPushContent
import com.lanvalix.gim.sdk.sso.SsoConnectionManagerImpl
import com.lanvalix.gim.sdk.utils.EventTrackerUtils
import im.proto.AckListRequest
import im.proto.BizMessage
import java.util.concurrent.CopyOnWriteArrayList
import net.sydalor.SysNotifyResponse

object NotifyManager {
    // The command the system notifications (cmd 2817) are acked with; the tree does not give this value.
    internal const val SYS_NOTIFY_ACK_CMD = 2818
    internal val listeners = CopyOnWriteArrayList<NotifyListener>()
    internal val lock = Any()
    // Recently seen seqs, used to drop duplicate notifies
    internal val recentSeqs = LruCache<Long, Int>(256)
    internal suspend fun handleSysNotifyData(data: ByteArray, src: PushInfo) {
        val notifications = SysNotifyResponse(data).notifications
        notifications.forEach {
            // Set first, because the later ack step reads sourceInfo.isFcm from each notification.
            it.sourceInfo = src
            GimLog.notify.i("receive notify, seq: ${it.seq}, biz:${it.biz}, classify: ${it.classify}, channel: ${src.source.name}")
            // Posted before the duplicate check, so repeated seqs are tracked too.
            EventTrackerUtils.postRecvNotifyEvent(it)
            if (null != recentSeqs.get(it.seq)) {
                GimLog.notify.i("drop recur notify, seq: ${it.seq}, biz:${it.biz}, classify: ${it.classify}")
            } else {
                // Marked as seen before dispatch, so a notification with null content or an
                // unsupported biz still counts as seen.
                recentSeqs.put(it.seq, 1)

                when (it.biz) {
                    Biz.COMMON_NOTIFY.code -> {
                        // With null content, nothing is dispatched.
                        it.content?.let { bytes ->
                            val content = CommonPushContent(bytes)
                            content.sourceInfo = it.sourceInfo
                            synchronized(lock) {
                                listeners.forEach { li -> li.onCommonPushReceived(content, it.classify) }
                            }
                        }
                    }

                    in Biz.CUSTOM_NOTIFY_BEGIN.code..Int.MAX_VALUE -> {
                        synchronized(lock) {
                            listeners.forEach { li -> li.onSysNotifyReceived(it) }
                        }
                    }

                    else -> {
                        GimLog.notify.w("not supported notify, seq: ${it.seq}, biz:${it.biz}, classify: ${it.classify}")
                    }
                }
            }
        }
        // Acks cover every decoded notification, including duplicates and unsupported ones.
        val acks = notifications.mapNotNull {
            if (it.sourceInfo.isFcm) return
            return@mapNotNull BizMessage.newBuilder().run {
                setSeq(it.seq)
                setBiz(it.biz)
                setClassify(it.classify)
                build()
            }
        }
        if (acks.isNotEmpty()) {
            GimLog.notify.i("ack notify list, acks: $acks")
            SsoConnectionManagerImpl.sendCommand(SYS_NOTIFY_ACK_CMD, AckListRequest.newBuilder().addAllAckList(acks).build().toByteArray())
        }

    }

}

/*
 * Receives each value from the effect flow, treats it as a nullable queued push effect and sends a
 * custom push built from its title, content, sender and link. It then hands the entry to
 * WordMessageRegister.show according to its type. EmptyEffect is skipped. MemberPointsNotify is
 * released when a VideoDetailActivity is on top. ReservationNotice also reports a FollowEvent
 * click with its URL.
 */
package com.synomex.feature.push

import com.synomex.base.app.ActivityStack
import com.synomex.common.stat.mtd.StatMtdClickUtils
import com.obronix.stat.mtd.StatMtdEvents
import com.synomex.base.widget.zalvofen.helper.EffectEntityType
import com.synomex.base.widget.zalvofen.helper.EffectPushState
import com.synomex.feature.video.VideoDetailActivity
import kotlinx.coroutines.flow.FlowCollector
import app.log.LogHub
import app.tracking.PushMethod
import app.tracking.PushNotifier
import app.zalvofen.QueuedEffect

/**
 * 接收数据
 */
object ZalvoFenEmitter : FlowCollector<Any?> {
    /**
     * The cast is outside the try block, and a null value still sends a push with empty fields
     * before the type dispatch is skipped.
     */
    override suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val msg = value as QueuedEffect<EffectPushState>?
        val content = msg?.effect?.entity?.content ?: ""
        val title = msg?.effect?.entity?.title ?: ""
        val senderAccountId = msg?.effect?.entity?.sender
        // Only AnchorLiveNotifyEffect and ReservationNotice carry a link; every other type, and a
        // null entry, gives "".
        val link = msg?.effect?.entity?.let {
            when (val type = it.type) {
                is EffectEntityType.AnchorLiveNotify -> ""
                EffectEntityType.EmptyEffect -> ""
                is EffectEntityType.AnchorLiveNotifyEffect -> type.url
                is EffectEntityType.ReservationNotice -> type.url

                is EffectEntityType.MemberPointsNotify -> ""
                is EffectEntityType.ShareDialogRewardEffect -> ""
            }
        } ?: ""

        // A null sender becomes the string "null" here, because toString is called on a nullable
        // value.
        PushNotifier.sendCustomPush(title, senderAccountId.toString(), link, content, PushMethod.Primary)

        msg?.let {
            val msgWordEffect = msg.effect
            try {
                when (msgWordEffect.entity.type) {
                    // Nothing is done here: the entry is neither shown nor released.
                    EffectEntityType.EmptyEffect -> {
                    }

                    is EffectEntityType.AnchorLiveNotifyEffect -> {
                        WordMessageRegister.show(msg)
                    }

                    is EffectEntityType.AnchorLiveNotify -> {
                        WordMessageRegister.show(msg)
                    }

                    is EffectEntityType.ReservationNotice -> {
                        WordMessageRegister.show(msg)
                        StatMtdClickUtils.reportClick(
                            StatMtdEvents.FollowEvent,
                            0,
                            (msgWordEffect.entity.type as EffectEntityType.ReservationNotice).url
                        )
                    }

                    is EffectEntityType.ShareDialogRewardEffect -> {
                        WordMessageRegister.show(msg)
                    }

                    is EffectEntityType.MemberPointsNotify -> {
                        val currentActivity = ActivityStack.getInstance().topActivity
                        // Over a video detail screen the points banner is dropped and released, so
                        // show is never called and its points report is not sent.
                        if (currentActivity is VideoDetailActivity) {
                            msg.release()
                        } else {
                            WordMessageRegister.show(msg)
                        }
                    }
                }
            } catch (e: Exception) {
                // Exceptions from show or from the click report are printed and logged, so the
                // collector keeps running for later emissions.
                e.printStackTrace()
                LogHub.common().i("展示失败: ${e.message}")
            }
        }
    }
}

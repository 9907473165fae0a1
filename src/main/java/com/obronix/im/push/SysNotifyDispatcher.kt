/*
 * Routes one incoming push, keyed by a biz code and a classify string, to tracking reports, in-app
 * effect banners, system notifications or event-bus events. For app-business notifications it runs
 * two passes over the same payload in order. The first pass sends a tracking report for online
 * rich-text and anchor-live pushes. The second pass parses the payload again and acts on it.
 * Common pushes go to NotifyServer, and control instructions trigger a log upload, a deep-link
 * jump or ban events. The object keeps no state of its own and reads the notification permission,
 * the foreground flag and the current route at call time.
 */
package com.obronix.im.push

import app.tracking.PushMethod
import app.tracking.PushNotifier
import app.deeplink.DeeplinkRouter
import app.log.LogHub
import app.navigation.LoginNavigator
import app.proto.LinkInfo2
import app.proto.TaskProgress
import app.service.ServiceRegistry
import androidx.core.app.NotificationManagerCompat
import com.obronix.grpc.model.redpacket.RedPacketNtyBinding
import com.obronix.grpc.model.sysnotify.AppBizNotifyClassifyBinding
import com.obronix.grpc.model.sysnotify.BizBinding
import com.obronix.grpc.model.sysnotify.DiyTaskNotifyBinding
import com.obronix.grpc.model.sysnotify.RecAnchorNotifyBinding
import com.obronix.im.im.model.CommonPushNotifyBinding
import com.obronix.im.im.model.JumpDeepLinkNotifyBinding
import com.obronix.im.im.model.RichTextNotifyBinding
import com.obronix.grpc.model.recharge.TaskStatusBinding
import com.obronix.stat.mtd.DeeplinkSource
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.base.app.AppFlags
import com.synomex.base.app.AppInfoData
import com.synomex.base.common.eventbus.AnchorNotifyEvent
import com.synomex.base.common.eventbus.AppBannerEvent
import com.synomex.base.common.eventbus.DiyTaskNotifyMsg
import com.synomex.common.eventbus.EventBus
import com.synomex.base.common.eventbus.LiveBannedEvent
import com.synomex.base.common.eventbus.LiveBannedEvent2
import com.synomex.base.common.eventbus.RedPackNtyNotifyMsg
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.log.UploadManager
import com.synomex.base.utils.AppDispatchers
import com.synomex.base.utils.TextStyleHelper
import com.synomex.base.widget.zalvofen.helper.EffectEntity
import com.synomex.base.widget.zalvofen.helper.EffectEntityType
import com.synomex.base.widget.zalvofen.helper.EffectPushState
import com.synomex.base.widget.zalvofen.helper.ZalvoFenHelper
import com.synomex.protobuf.PbUserRewardTask
import com.synomex.protobuf.RoomContainer
import kotlinx.coroutines.launch

object SysNotifyDispatcher {
    /**
     * Entry point for every push. biz picks the family, and classify picks the case inside it;
     * classify is compared as a decimal string against literals and against enum values turned
     * into strings with toString. Every branch that needs a payload checks data for null first and
     * does nothing without it. An unknown biz or classify falls through every branch with no
     * effect. timestamp is read only by the anchor-live effect further down. isOffline decides in
     * several branches whether the user sees an in-app effect or a system notification.
     */
    fun dispatchPush(
        isOffline: Boolean,
        pushId: String,
        biz: Int,
        classify: String,
        timestamp: Long,
        data: ByteString?
    ) {
        // 服务器通知
        if (biz == BizBinding.kAppBizNotify.value) {
            // Logged for every app-business push before any filtering, so pushes that do nothing
            // else still leave a trace here.
            LogHub.getMainLog().i("processAppBizNotify: $classify, $pushId")
            val appContext = AppInfoData.getAppContext()
            // The permission is read once per push. It is only passed into the tracking reports
            // below and does not stop any branch from running.
            val notificationManager = NotificationManagerCompat.from(appContext)
            // 通知开关是否打开
            val isEnableNotification = notificationManager.areNotificationsEnabled()
            // 推送上报
            val classifyStr: String = classify
            // The pay-result codes match this first branch. Its empty body makes them skip both
            // report branches that follow, so pay results are never reported from here.
            if (classifyStr == "202"
                || classifyStr == "203"
                || classifyStr == "205"
                || classifyStr == "201"
                || classifyStr == "204"
            ) {
                // 不上报
            } else if (classifyStr == "303"
                || classifyStr == "301"
            ) {
                // For codes 301 and 303, a failed convert does not stop the report: every field
                // falls back to an empty string, so an online push still sends a report with blank
                // id, type, url and content.
                if (data != null) {
                    val notifyInfo = RichTextNotifyBinding.convert(data)
                    // Only pushes received while the app is online are reported in this pass.
                    // Offline pushes reach the handling pass below without a report.
                    if (!isOffline) {
                        PushNotifier.sendPush(
                            pushId = notifyInfo?.addition?.pId ?: "",
                            pushType = notifyInfo?.addition?.pType ?: "",
                            pushUrl = notifyInfo?.link ?: "",
                            pushContent = notifyInfo?.title ?: "",
                            method = PushMethod.Primary,
                            enableNotification = isEnableNotification
                        )
                    }
                }
            } else if (classifyStr != "302"
                && (classifyStr == AppBizNotifyClassifyBinding.kStartBroadcastNotify.value.toString()
                || classifyStr == AppBizNotifyClassifyBinding.kFollowerSeatOnNotify.value.toString())
            ) {
                // For start-broadcast and follower-seat-on pushes, the report is sent only when
                // CommonPushNotifyBinding parses. Unlike the rich-text path, a null parse sends
                // nothing. The same payload is parsed again in the handling pass.
                if (data != null) {
                    val notifyInfo = CommonPushNotifyBinding.fromByteString(data)
                    if (notifyInfo != null) {
                        LogHub.getMainLog().i("processAnchorLiveNotify: $notifyInfo")
                        if (!isOffline) {
                            PushNotifier.sendPush(
                                pushId = notifyInfo.addition?.pId ?: "",
                                pushType = notifyInfo.addition?.pType ?: "",
                                pushUrl = notifyInfo.link,
                                pushContent = notifyInfo.title,
                                method = PushMethod.Primary,
                                enableNotification = isEnableNotification
                            )
                        }
                    }
                }
            }

            // 业务处理
            if (classifyStr == "202"
                || classifyStr == "203"
                || classifyStr == "205"
            ) {
                // Codes 202, 203 and 205 are handed to the LoginNavigator VIP handler. If the
                // service lookup fails, getMainModuleService returns null and the push is dropped
                // after a log line.
                if (data != null) {
                    val navProvider = getMainModuleService()
                    navProvider?.processPayResultNotifyVip(data)
                }
            } else if (classifyStr == "201"
                || classifyStr == "204"
            ) {
                if (data != null) {
                    val navProvider = getMainModuleService()
                    // Codes 201 and 204 share one handler, so classify is passed along and the
                    // handler can tell the two apart.
                    navProvider?.processPayResultNotify(data, classify)
                }
            } else if (classifyStr == "301") {
                // Code 301 (share reward). The in-app effect is posted whenever the payload
                // parses, whatever isOffline is. When offline, a system notification is also
                // shown.
                if (data != null) {
                    val info =
                        RichTextNotifyBinding.convert(data)
                    if (info != null) {
                        // The duration is a fixed 3 for this effect, and the same value is used
                        // for the 303 effect below.
                        val effectDuration = 3
                        ZalvoFenHelper.post(
                            content = info.content,
                            title = info.title,
                            pType = info.addition?.pType.orEmpty(),
                            pId = info.addition?.pId.orEmpty(),
                            bizType = EffectEntityType.ShareDialogRewardEffect(
                                content = info.content,
                                textKeyList = info.highTextList,
                                picsList = info.picsList
                            ),
                            duration = effectDuration
                        )
                    }
                    // Runs even when info is null, so a payload that failed to parse still shows
                    // up in the debug log as null.
                    LogHub.getDefaultLog()
                        .d("processShareDialogRewardNotify: $info  isOffline$isOffline")
                    if (isOffline && info != null) {
                        // The system notification needs plain text. createColoredText builds
                        // styled text from the content and its highlight list, and only its .text
                        // is kept.
                        val result = TextStyleHelper.createColoredText(
                            info.content, info.highTextList
                        )
                        LogHub.getDefaultLog()
                            .d("processShareDialogRewardNotify: ${result.text}")

                        // pushType is the integer 301, so the rebuilt notification carries the
                        // same code as the classify string that selected this branch.
                        val notifyInfo = CommonPushNotifyBinding(
                            pushType = "301".toInt(),
                            title = info.title,
                            content = result.text,
                            link = info.link,
                            addition = info.addition
                        )
                        NotifyServer.showNotifyWithCommonPush(
                            isOffline = isOffline,
                            notifyPushId = pushId,
                            pushNotify = notifyInfo
                        )
                    }
                }
            } else if (classifyStr == "303") {
                // Code 303 (reservation). It follows the 301 pattern, but the effect also carries
                // the link.
                if (data != null) {
                    val reservationInfo = RichTextNotifyBinding.convert(data)
                    if (reservationInfo != null) {
                        val effectDuration = 3
                        ZalvoFenHelper.post(
                            content = reservationInfo.content,
                            title = reservationInfo.title,
                            pType = reservationInfo.addition?.pType.orEmpty(),
                            pId = reservationInfo.addition?.pId.orEmpty(),
                            bizType = EffectEntityType.ReservationNotice(
                                textKeyList = reservationInfo.highTextList,
                                content = reservationInfo.content,
                                picsList = reservationInfo.picsList,
                                link = reservationInfo.link
                            ),
                            duration = effectDuration
                        )
                    }
                    LogHub.getDefaultLog()
                        .d("processReserveNotify: $reservationInfo  isOffline$isOffline")
                    // The system notification needs two conditions: the push is offline and the
                    // app is not in the foreground. An offline push that arrives while the app is
                    // visible shows only the effect posted above.
                    if (isOffline && !AppFlags.isInForeground) {
                        // let skips the notification when the payload failed to parse.
                        reservationInfo?.let {
                            val result = TextStyleHelper.createColoredText(
                                it.content, it.highTextList
                            )
                            LogHub.getDefaultLog()
                                .d("processReserveNotify: ${result.text} isOffline = true")

                            // pushType here comes from kReservationOnlineNotify rather than a
                            // literal, so the notification code may differ from the classify
                            // string that selected the branch.
                            val notifyInfo = CommonPushNotifyBinding(
                                pushType = AppBizNotifyClassifyBinding.kReservationOnlineNotify.value,
                                title = it.title,
                                content = result.text,
                                link = it.link,
                                addition = it.addition
                            )
                            NotifyServer.showNotifyWithCommonPush(
                                isOffline = isOffline,
                                notifyPushId = pushId,
                                pushNotify = notifyInfo
                            )
                        }
                    }
                }
            } else if (classifyStr == "302") {
                if (data != null) {
                    var roomInfoBean: RecAnchorNotifyBinding? = null
                    // Only InvalidProtocolBufferException is caught. On that error roomInfoBean
                    // stays null, and any other exception propagates out of dispatchPush.
                    try {
                        roomInfoBean = RecAnchorNotifyBinding.fromProto(
                            RoomContainer.fromBytes(data)
                        )
                    } catch (e: InvalidProtocolBufferException) {
                        e.printStackTrace()
                    }
                    LogHub.getMainLog().i("processAnchorNotify:推送的主播 roomInfoBean:$roomInfoBean")
                    // The anchor event is posted only when both the parsed bean and its room are
                    // present. A failed parse just logs a null bean.
                    roomInfoBean?.room?.let { EventBus.post(AnchorNotifyEvent(it)) }
                }
            } else if (classifyStr == AppBizNotifyClassifyBinding.kStartBroadcastNotify.value.toString()
                || classifyStr == AppBizNotifyClassifyBinding.kFollowerSeatOnNotify.value.toString()
            ) {
                // Start-broadcast and follower-seat-on pushes. When offline they become a system
                // notification. When online they become an in-app effect that carries the push
                // timestamp. An online push therefore gets both a report in the first pass and an
                // effect here.
                if (data != null) {
                    val notifyInfo = CommonPushNotifyBinding.fromByteString(data)
                    if (notifyInfo != null) {
                        LogHub.getMainLog().i("processAnchorLiveNotify: $notifyInfo")
                        if (isOffline) {
                            NotifyServer.showNotifyWithCommonPush(isOffline, pushId, notifyInfo)
                        } else {
                            val entity = EffectEntity(
                                pType = notifyInfo.addition?.pType.orEmpty(),
                                pId = notifyInfo.addition?.pId.orEmpty(),
                                bizType = EffectEntityType.AnchorLiveNotifyEffect(
                                    pic = notifyInfo.addition?.pic.orEmpty(),
                                    title = notifyInfo.title,
                                    content = notifyInfo.content,
                                    link = notifyInfo.link,
                                    timestamp = timestamp,
                                    button = notifyInfo.addition?.button.orEmpty()
                                )
                            )
                            ZalvoFenHelper.post(
                                pushState = EffectPushState(entity)
                            )
                        }
                    }
                }
            } else if (classifyStr == AppBizNotifyClassifyBinding.kDiyTaskNotify.value.toString()) {
                // A parse failure leaves taskInfo null, so the push is dropped after the stack
                // trace.
                if (data != null) {
                    var taskInfo: DiyTaskNotifyBinding? = null
                    try {
                        taskInfo = DiyTaskNotifyBinding.fromProto(
                            TaskProgress.parseFrom(data)
                        )
                    } catch (e: InvalidProtocolBufferException) {
                        e.printStackTrace()
                    }
                    if (taskInfo != null) {
                        LogHub.getMainLog().i("processDiyTaskNotify: $taskInfo")
                        // Only one combination posts an event: the first-send task in the
                        // unfinished state. For example, a first-send task with status kUnFinished
                        // posts DiyTaskNotifyMsg, while the same task once finished, or any other
                        // task id, is only logged.
                        if (taskInfo.taskId == PbUserRewardTask.TaskID.DTI_FirstSend.number) {
                            if (taskInfo.taskStatus == TaskStatusBinding.kUnFinished.value) {
                                EventBus.post(DiyTaskNotifyMsg(taskInfo))
                            }
                        }
                    }
                }
            } else if (classifyStr == AppBizNotifyClassifyBinding.kPointClaimNotify.value.toString()) {
                // Point-claim pushes always become an in-app effect, whatever isOffline is. No
                // system notification is shown for them.
                if (data != null) {
                    val notifyInfo = CommonPushNotifyBinding.fromByteString(data)
                    if (notifyInfo != null) {
                        LogHub.getMainLog().i("processReceiveMemberPointsNotify: $notifyInfo")
                        val entity = EffectEntity(
                            pType = notifyInfo.addition?.pType.orEmpty(),
                            pId = notifyInfo.addition?.pId.orEmpty(),
                            bizType = EffectEntityType.MemberPointsNotify(
                                pic = notifyInfo.addition?.pic.orEmpty(),
                                title = notifyInfo.title,
                                content = notifyInfo.content,
                                link = notifyInfo.link,
                                button = notifyInfo.addition?.button.orEmpty()
                            )
                        )
                        ZalvoFenHelper.post(
                            pushState = EffectPushState(entity)
                        )
                    }
                }
            } else if (classifyStr == AppBizNotifyClassifyBinding.kSendRedPacketNotify.value.toString()) {
                if (data != null) {
                    // A null result from convert means an unreadable payload, and the event is
                    // skipped.
                    val notifyInfo = RedPacketNtyBinding.convert(data)
                    if (notifyInfo != null) {
                        LogHub.getMainLog().i("processSendRedPacketNotify: $notifyInfo")
                        EventBus.post(
                            RedPackNtyNotifyMsg(
                                notifyInfo
                            )
                        )
                    }
                }
            }
        } else if (biz == BizBinding.kCommonPush.value) {
            // Common pushes go straight to NotifyServer along with isOffline. No tracking report
            // is sent from this branch.
            if (data != null) {
                val notifyInfo = CommonPushNotifyBinding.fromByteString(data)
                if (notifyInfo != null) {
                    NotifyServer.showNotifyWithCommonPush(isOffline, pushId, notifyInfo)
                }
            }
        } else if (biz == BizBinding.kCtrlInstruction.value) {
            // Control instructions: "1" uploads logs, "5" jumps to a deep link, and "2", "6" and
            // "4" post ban events. Any other classify is ignored.
            when (classify) {
                "1" -> {
                    // The upload is launched on the IO dispatcher, so dispatchPush returns without
                    // waiting for it to finish.
                    AppDispatchers.getIO().launch {
                        UploadManager.handleUploadAppLog()
                    }
                }
                "5" -> {
                    if (data != null) {
                        // A parse failure leaves pushNotify null, and the elvis return below then
                        // ends dispatchPush without navigating.
                        var pushNotify: JumpDeepLinkNotifyBinding? = null
                        try {
                            pushNotify = JumpDeepLinkNotifyBinding.fromProto(
                                LinkInfo2.parseFrom(
                                    data
                                )
                            )
                        } catch (e: InvalidProtocolBufferException) {
                            e.printStackTrace()
                        }
                        LogHub.getMainLog()
                            .i("processCtrlInstruction: pushNotify:${pushNotify?.link}" + " linkUrl" + DeeplinkRouter.currentRoute + " ")

                        // The current route is read before the jump and compared with the pushed
                        // link, to tell whether the user is already on the target page.
                        val linkValue = DeeplinkRouter.currentRoute
                        val notifyLink = pushNotify?.link ?: return
                        // Navigation is skipped when both strings are empty, or when both are
                        // non-empty and one contains the other. For example, current route
                        // "room/5" and link "room" give true, so no jump happens. Route "home"
                        // with link "room" gives false, so the router dispatches.
                        val isNeedSSO = (linkValue.isEmpty() && notifyLink!!.isEmpty())
                                || (!linkValue.isEmpty() && !notifyLink!!.isEmpty() && (linkValue.contains(
                            notifyLink
                        ) || notifyLink.contains(linkValue)))

                        if (isNeedSSO) {
                            // This return leaves dispatchPush itself, so DeeplinkRouter.dispatch does not run for this push.
                            return // 当前已在目标页
                        }
                        val targetPage = pushNotify?.link ?: ""
                        val source = DeeplinkSource.PushApiDeepLink
                        AccountManager.getUserInfoMkv().accessToken
                        // The jump is tagged with the PushApiDeepLink source. It is only reached
                        // when the current route does not already match the link.
                        DeeplinkRouter.dispatch(
                            uri = targetPage,
                            source = source
                        )
                    }
                }
                "2" -> {
                    // Code "2" posts the app-wide ban event. It has no payload, so data is never
                    // read here.
                    LogHub.getMainLog().i("被封禁用户权限:通知")
                    EventBus.post(AppBannerEvent)
                }

                "6" -> {
                    // Code "6" posts LiveBannedEvent2, which is a different event type from code
                    // "4" below, so subscribers can tell the two ban scopes apart.
                    LogHub.getMainLog().i("被封禁直播间用户权限:通知")
                    EventBus.post(LiveBannedEvent2)
                }

                "4" -> {
                    // Code "4" posts LiveBannedEvent; the log text marks it as the voice-room ban.
                    LogHub.getMainLog().i("被封禁语音房用户权限:通知")
                    EventBus.post(LiveBannedEvent)
                }
            }
        }
    }

    /**
     * Looks up LoginNavigator in ServiceRegistry on every call. Any exception is logged and turned
     * into null, so callers use a safe call and silently skip the pay-result handling.
     */
    private fun getMainModuleService(): LoginNavigator? {
        return try {
            ServiceRegistry.getService(LoginNavigator::class.java)
        } catch (e: Exception) {
            LogHub.getMainLog().i("MainModuleService 获取失败")
            e.printStackTrace()
            null
        }
    }
}

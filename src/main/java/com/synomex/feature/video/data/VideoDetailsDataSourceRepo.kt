/*
 * Holds the video detail screen's shared state in one process-wide object and runs its server
 * calls. loadDetails and buy call the video and payment gRPC services and report back through the
 * held videoInfo and the event bus. preDetailLoad fetches episode links in batches and hands them
 * to the player's feed preloader, gated by preloadPhase. showNotification reads videoInfo and
 * episodeDetail to post a local notification that reopens the detail screen. reset returns the
 * playback and loading fields to their start values. Because everything lives in one object, every
 * caller sees the others' writes.
 */
package com.synomex.feature.video.data

import android.content.Context
import android.content.Intent
import android.app.PendingIntent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.text.TextUtils
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import app.log.LogHub
import app.response.ResponseChecks
import app.analytics.dsl.sendEvent

import com.zalrimex.utils.DeviceUtil
import com.zalrimex.utils.MethodCompat
import com.zalrimex.utils.RandomUtil
import com.obronix.grpc.model.video.EpisodeInfoBinding
import com.obronix.grpc.model.video.GetEpisodeDetailResponseBinding
import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.common.push.NotifyServer
import com.obronix.stat.bean.EntryVideoSource
import com.synomex.base.app.ActivityStack
import com.synomex.base.app.AppFlags
import com.synomex.base.ext.plainUrl
import com.synomex.base.ext.resolveVideoUrl
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.picture.util.ImageLoader
import com.synomex.base.utils.AppDispatchers
import com.synomex.common.eventbus.EventBus
import com.synomex.feature.push.PushMessage
import com.synomex.feature.video.VideoDetailActivity
import com.synomex.feature.video.VideoStatusChangedEvent
import com.synomex.feature.video.ui.dialog.VideoRetireDialog
import com.synomex.video_sdk.base.DurationCache
import com.synomex.video_sdk.base.PlayerConfig
import com.synomex.video_sdk.exo.player.player.LinkInfo
import com.synomex.video_sdk.exo.player.player.toLinkInfo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

object VideoDetailsDataSourceRepo {
    var videoInfo: VideoInfoBinding? = null
    var episodeDetail: GetEpisodeDetailResponseBinding? = null
    var pendingPreloadId: Int = 0
    /**
     * Set from the server's hasPreview flag in loadDetails and cleared by reset.
     */
    var isReady = false
    var preloadState = 0
    val preloadEvents = MutableSharedFlow<Any>()
    /**
     * Refers to the same flow instance as preloadEvents, so an emit on either reaches the same
     * collectors; detailEventsFlow below does the same for detailEvents.
     */
    val preloadEventsFlow = preloadEvents
    val detailEvents = MutableSharedFlow<Any>()
    val detailEventsFlow = detailEvents
    var preloadedDetail: GetEpisodeDetailResponseBinding? = null
    var isBackgroundNotified: Boolean = false
    var lastPlayedVid: Int = -1
    /**
     * Compared by isPlayingVid; -1 means no episode and is the value reset restores.
     */
    var playingVid: Int = -1
    var playbackSpeed = 1.0f
    var lastPosition: Int = -1
    /** The position (ms) the last finished episode's player record had; -1: none found. */
    var lastPlayPosition: Long = -1L
    var volume = 1.0f
    fun isPlayingVid(vid: Int): Boolean {
        return playingVid == vid
    }
    /**
     * Starts at -1, which reset writes back.
     */
    val episodeIdFlow = MutableStateFlow(-1)

    /** The pager position of the page last selected in the detail screen. */
    val currentPosition = MutableStateFlow(0)

    /** While true, the detail pager blocks pulling up on a rec-live page. */
    val isNoSlidingUpCanPullUp = MutableStateFlow(false)

    /** The episode the detail page was opened on. */
    var enterVid: Int = 0

    /** The first page is a clip (vid 0) before episode 1. */
    var firstPageIsClip: Boolean = false

    /** Where an episode starts when no position is stored for it. */
    val defaultPosition: Long = 0L

    /** The episode to switch to, with the position to start from. */
    val switchVideoFlow = MutableSharedFlow<SwitchVideoSignal>()

    /** The episodes bought on this page. */
    val purchasedVidFlow = MutableSharedFlow<Int>()

    /** The running purchase, so that a second tap can cancel it. */
    private var buyJob: Job? = null

    /**
     * Reloads the series behind videoInfo and writes what the server answers (how far the user may
     * watch, the totals, collected) into the held videoInfo; null when there is none or the call
     * fails.
     */
    suspend fun loadDetails(videoInfo: VideoInfoBinding, afContent: String): VideoInfoBinding? {
        // Stays null unless the success branch finds both a server videoInfo and a held one.
        var loaded: VideoInfoBinding? = null
        GrpcManager.getVideoService()
            .getVideoDetail(videoInfo.cid, afContent)
            .execute()
            .handle({ success ->
                val detailBean = success.data
                if (ResponseChecks.isRspHeadSuccess(detailBean.rspHead)) {
                    detailBean.videoInfo?.let {
                        // Writes go to the object's own videoInfo, not the argument. vid and
                        // rootId come from the argument, the counts and the collected flag come
                        // from the server copy, and seconds is cleared to 0.
                        this.videoInfo?.run {
                            maxEpisodeCanWatch = it.maxEpisodeCanWatch
                            totalEpisode = it.totalEpisode
                            payEpisode = it.payEpisode
                            vid = videoInfo.vid
                            rootId = videoInfo.rootId
                            collected = it.collected
                            seconds = 0
                            videoTypeValue = it.videoTypeValue
                            isReady = it.hasPreview
                            loaded = this
                        }
                    }
                } else {
                    LogHub.mainLog.i("loadDetails code:${detailBean.rspHead?.code} msg:${detailBean.rspHead?.desc}")
                }
            }, { failure ->
                LogHub.mainLog.i("loadDetails failure code:${failure.errorCode} msg:${failure.msg}")
            })
        return loaded
    }

    /**
     * Buys the episode with coins. On success the page hears of it through VideoStatusChangedEvent.
     */
    /** Buys the episode with coins; [onLocked] runs when the server answers 1101 (too few coins: the paywall). */
    suspend fun buy(data: EpisodeInfoBinding, showBuyVideoDialogWhenCancel: Boolean, onLocked: (EpisodeInfoBinding) -> Unit = {}) {
        // With no held series there is no cid to buy against, so the call returns without a
        // request.
        val video = videoInfo ?: return
        // coroutineScope suspends until the launched purchase finishes or is cancelled. Keeping
        // the child in buyJob lets cancelBuy stop it from another caller while this one waits.
        coroutineScope {
            buyJob = launch {
                GrpcManager.getPaymentService().buyVideo(video.cid, data.vid).execute().handle({ rsp ->
                    val rspHead = rsp.data.rspHead
                    if (ResponseChecks.isRspHeadSuccess(rspHead)) {
                        // Success is reported only through this event; the method itself returns
                        // nothing.
                        EventBus.post(VideoStatusChangedEvent(data.vid))
                    } else {
                        LogHub.mainLog.i("buy code:${rspHead?.code} msg:${rspHead?.desc}")
                        if (rspHead?.code == 1101) onLocked(data)
                    }
                }, { failure ->
                    LogHub.mainLog.i("buy failure code:${failure.errorCode} msg:${failure.msg} showBuyVideoDialogWhenCancel:$showBuyVideoDialogWhenCancel")
                })
            }
        }
        // Cleared after the scope ends, so a later cancelBuy has nothing to cancel.
        buyJob = null
    }

    fun cancelBuy() {
        buyJob?.cancel()
    }

    fun isCurrentCid(playCid: String): Boolean {
        // With no held videoInfo the left side is null, and null.equals with a non-null cid gives
        // false.
        return videoInfo?.cid.equals(playCid)
    }

    @JvmField
    val isLoadingFlow = MutableStateFlow(false)

    var preloadPhase = -1

    /**
     * Set when the object is first used; showNotification measures its one-second minimum from
     * this value.
     */
    var lastActiveTime = System.currentTimeMillis()


    // 监听app退到后台
    fun showNotification() {
        // 如果弹窗在显示，不弹出通知
        if (VideoRetireDialog.isDialogShowing) {
            return
        }

        // 1. 检查topActivity是否是VideoDetailActivity
        val topActivity = ActivityStack.topActivity
        if (topActivity !is VideoDetailActivity) {
            // 如果topActivity不是VideoDetailActivity，则不弹出通知
            return
        }

        // 2. 检查episodeDetail是否为null
        if (episodeDetail == null) {
            return
        }

        // 3. 检查时间限制（最少1秒钟）
        val currentTime = System.currentTimeMillis()
        // Example: lastActiveTime 5000 and now 5800 give 800 ms, which is under 1000, so no
        // notification is posted.
        if (currentTime - lastActiveTime < 1000) {
            LogHub.mainLog.i("onAppBackground: 通知关闭时间太短，不弹出通知")
            return
        }


        // Reads the top activity again, checked above to be the detail screen, and uses it as the
        // context for strings, the image load and the notification.
        val context = ActivityStack.topActivity as Context

        // ① 组装一份 PushMessage，方便沿用现有逻辑
        val localPushModel = PushMessage()
        localPushModel.title = videoInfo?.title
        localPushModel.content =
            context.getString(R.string.video_pushnotification_content) + episodeDetail!!.linkInfo?.vid
        // The series cover is preferred; the episode's own cover is resolved only when the series
        // cover is null or empty.
        localPushModel.link = if (!videoInfo?.coverUrl.isNullOrEmpty())
            plainUrl(videoInfo?.coverUrl)
        else
            resolveVideoUrl(episodeDetail!!.linkInfo?.cover.orEmpty())
        // Captured before the coroutine starts, so the colours chosen below use the flag's value
        // at call time.
        val isDarkMode = AppFlags.isPlaying

        // The image load runs on IO; building and posting the notification then switches to Main.
        MainScope().launch(Dispatchers.IO) {
            var largeBitmap: Bitmap? = null
            // ② 加载大图
            try {
                if (!TextUtils.isEmpty(localPushModel.link)) {
                    val drawable = ImageLoader.loadBitmap(
                        context,
                        localPushModel.link,
                        DeviceUtil.dip2px(49),   // 宽
                        DeviceUtil.dip2px(66),   // 高
                        R.drawable.res_app_icon,
                        DeviceUtil.dip2px(4)     // 圆角
                    )
                    // Only a BitmapDrawable yields a bitmap. Any other drawable, an empty link or
                    // an exception leaves largeBitmap null, and the notification is still posted
                    // without the image.
                    if (drawable is BitmapDrawable) {
                        largeBitmap = drawable.bitmap
                    }
                }
            } catch (e: Exception) {
                LogHub.effectLog.e("Push Notification ShowLargeIcon : " + e.message)
            }

            // ③ 切到主线程构造 Notification
            withContext(Dispatchers.Main) {
                // 复制视频信息并填充 vid、cid、linkInfo 和 seconds 字段
                val videoInfoCopy = videoInfo?.copy()
                // The episode's own vid and cid win; the series values fill in when episodeDetail
                // or its linkInfo is missing.
                videoInfoCopy?.vid = episodeDetail?.linkInfo?.vid ?: videoInfo?.vid ?: 0
                videoInfoCopy?.cid = episodeDetail?.linkInfo?.cid ?: videoInfo.let { if (it != null) it.cid else "" }
                videoInfoCopy?.linkInfo = episodeDetail?.linkInfo

                // 调用 getDuration 获取 seconds
                videoInfoCopy?.seconds = DurationCache.getDuration(
                    PlayerConfig.buildPlayerKey(
                        videoInfoCopy?.vid!!,
                        videoInfoCopy.cid ?: "",
                        ""
                    )
                )

                // seconds was read from DurationCache under the key built from vid, cid and an
                // empty string, so the reopened screen receives the cached value for that episode.
                LogHub.mainLog.i("video onAppBackground: cid = ${videoInfoCopy?.cid}${videoInfoCopy?.vid} seconds = ${videoInfoCopy?.seconds}")

                val intent = Intent(context, VideoDetailActivity::class.java).apply {
                    // With CLEAR_TOP, any activities above an existing instance of the detail
                    // screen are cleared when the notification is tapped.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    videoInfoCopy?.let { info ->
                        putExtra("KEY_VIDEO_INFO", info)
                        putExtra("KEY_VIDEO_FROM", EntryVideoSource.Other(-1))
                    }
                }

                // A random request code gives each notification its own PendingIntent. With
                // FLAG_UPDATE_CURRENT, a repeated code would overwrite the extras of an earlier
                // one that is still pending.
                val pendingIntent = PendingIntent.getActivity(
                    context,
                    RandomUtil.getRandInt(),
                    intent,
                    MethodCompat.getPendingIntentFlags(PendingIntent.FLAG_UPDATE_CURRENT)
                )
                // ④ 组装 custom view
                val channelName =
                    context.getString(R.string.common_title_name) + ""  // 统一固定渠道
                // The small view is the collapsed layout and the large one the expanded. Both get
                // the same title, message, image and colours, and differ only in the button
                // background and label.
                val smallView = RemoteViews(
                    context.packageName,
                    R.layout.notification_customview_small_obronix
                )
                val largeView = RemoteViews(
                    context.packageName,
                    R.layout.notification_customview_large_obronix
                )

                // 根据模式选择颜色
                val titleColor = if (isDarkMode) {
                    ContextCompat.getColor(context, R.color.white_ffffff)
                } else {
                    ContextCompat.getColor(context, R.color.gray_333333)
                }

                val messageColor = if (isDarkMode) {
                    ContextCompat.getColor(
                        context,
                        R.color.common_config_notification_night_message
                    )
                } else {
                    ContextCompat.getColor(context, R.color.gray_666666)
                }

                val buttonTextColor = if (isDarkMode) {
                    ContextCompat.getColor(
                        context,
                        R.color.common_config_notification_night_btnText
                    )
                } else {
                    ContextCompat.getColor(context, R.color.white_ffffff)
                }

                // 设置标题
                smallView.setTextViewText(R.id.common_notification_title, localPushModel.title)
                smallView.setTextColor(R.id.common_notification_title, titleColor)
                smallView.setTextColor(R.id.common_notification_message, messageColor)
                smallView.setTextViewText(R.id.common_notification_message, localPushModel.content)
                smallView.setImageViewBitmap(R.id.common_notification_icon, largeBitmap)
                // RemoteViews applies setBackgroundResource by method name inside the host
                // process, which is how the button gets a day or night drawable.
                smallView.setInt(
                    R.id.common_notification_btn_ok,
                    "setBackgroundResource",
                    if (isDarkMode) R.drawable.shape_night_btn_bottom else R.drawable.shape_day_btn_bottom
                )
                smallView.setTextColor(R.id.common_notification_btn_ok, buttonTextColor)
                smallView.setTextViewText(
                    R.id.common_notification_btn_ok,
                    context.getString(R.string.message_notification)
                )

// largeView
                largeView.setTextViewText(R.id.common_notification_title, localPushModel.title)
                largeView.setTextColor(R.id.common_notification_title, titleColor)
                largeView.setTextColor(R.id.common_notification_message, messageColor)
                largeView.setTextViewText(R.id.common_notification_message, localPushModel.content)
                largeView.setImageViewBitmap(R.id.common_notification_icon, largeBitmap)
                largeView.setInt(
                    R.id.common_notification_btn_ok,
                    "setBackgroundResource",
                    if (isDarkMode) R.drawable.shape_night_btn else R.drawable.shape_day_btn
                )
                largeView.setTextColor(R.id.common_notification_btn_ok, buttonTextColor)
                largeView.setTextViewText(
                    R.id.common_notification_btn_ok,
                    context.getString(R.string.playlet_account_none6)
                )

                val notificationColor = ContextCompat.getColor(
                    context,
                    if (isDarkMode) R.color.red_FF3872 else R.color.red_FE6B30
                )

                // The app title string serves as the channel id. The same string is passed to
                // createNotificationChannel2 before notify, because on Android 8.0+ the channel
                // must exist for the notification to show.
                val builder = NotificationCompat.Builder(
                    context, channelName
                )
                    .apply {
                        setSmallIcon(R.drawable.ic_notification)
                        setColor(notificationColor)
                        // setContent and setCustomContentView both set the collapsed view.
                        setContent(smallView)
                        setCustomContentView(smallView)
                        setCustomBigContentView(largeView)
                        setContentIntent(pendingIntent)
                        setAutoCancel(true)
                    }

                // ⑤ 创建渠道（8.0+ 必要）
                NotifyServer.createNotificationChannel2(channelName)

                // ⑥ 弹出通知
                val manager = NotificationManagerCompat.from(context)
                try {
                    // A fixed id means each new notification replaces the previous one instead of
                    // stacking. The analytics event is sent only when notify does not throw.
                    manager.notify(10086, builder.build())
                    sendEvent {
                        setEventName { "android_play_progress" }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


    var lastPreloadTime: Long = -1
    val preloadVidsByCid = HashMap<String, List<Int>>()

    // 约定：当传 true 时，表示“一次新的预加载流程”的第一批请求
    fun preDetailLoad(
        cid: String,
        idx: Int,
        cacheEnable: Boolean = false,
        reset: Boolean = false
    ) {
        // Runs only for player sdkType 1; other types return before preloadPhase is touched.
        if (PlayerConfig.sdkType != 1) return
        LogHub.mainLog.i("preDetailLoad: cid:$cid$idx")

        // 控制缓存策略 & 分阶段控制
        var isFirst = cacheEnable
        if (reset) {
            preloadPhase = -1
            isFirst = true
        }
        // A fresh run sets preloadPhase to idx + 6 and fetches from idx. A later call passes only
        // when idx equals preloadPhase - 3, and then sets the phase to idx + 9, which fetches from
        // idx + 3. Example: idx 2 sets phase 8 and fetches 2. idx 3 and 4 return. idx 5 sets 14
        // and fetches 8. idx 11 sets 20 and fetches 14.
        if (preloadPhase == -1) {
            preloadPhase = idx + 6
            LogHub.mainLog.i("preDetailLoad: cid:$cid$idx$preloadPhase")
        } else if (preloadPhase != idx + 3) {
            return
        } else {
            preloadPhase = idx + 9
            LogHub.mainLog.i("preDetailLoad: cid:$cid$idx$preloadPhase")
        }

        AppDispatchers.appScope().launch {
            LogHub.mainLog.i("preDetailLoad: 加载一下cid:$cid${preloadPhase - 6}")
            // The start index is preloadPhase - 6, read when the coroutine runs, not when it is
            // launched.
            GrpcManager.videoService.getEpisodeDetail(cid, preloadPhase - 6, true)
                .execute()
                .handle({ response ->
                    if (ResponseChecks.isRspHeadSuccess(response.data.rspHead)) {
                        // 保存视频列表
                        response.data.let {
                            // The main episode's link goes first, followed by the preload list in
                            // server order.
                            val list = mutableListOf<LinkInfo>()
                            it.linkInfo?.let { linkInfo ->
                                list.add(linkInfo.toLinkInfo())
                            }
                            list.addAll(it.preloadEpisodeLinksList.map { linkInfo ->
                                linkInfo.toLinkInfo()
                            })
                            LogHub.mainLog.i("linkInfo size = ${list.size}")
                            PlayerConfig.videoManager.loadFeedVideos(ArrayList(list), "detail", isFirst)
                        }
                    }
                }, {
                    // A failure only writes an empty debug log. preloadPhase has already moved, so
                    // the gate does not retry this batch.
                    LogHub.defaultLog.d("")
                })
        }
    }


    val currentVideoIdFlow = MutableStateFlow(-1)

    /**
     * Leaves volume, lastPosition, lastPlayPosition, enterVid, firstPageIsClip, currentPosition
     * and lastActiveTime as they are, and does not cancel a running purchase.
     */
    fun reset() {
        this.playbackSpeed = 1.0f
        this.lastPlayedVid = -1
        this.playingVid = -1
        currentVideoIdFlow.value = -1
        this.preloadedDetail = null
        this.videoInfo = null
        isReady = false
        this.preloadVidsByCid.clear()
        // Setting preloadPhase to -1 makes the next preDetailLoad start a fresh run, even when
        // that call does not pass reset = true.
        this.preloadPhase = -1
        this.episodeDetail = null
        this.episodeIdFlow.value = -1
        this.isLoadingFlow.value = false
    }
}

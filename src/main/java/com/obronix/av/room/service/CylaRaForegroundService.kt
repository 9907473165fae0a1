/*
 * Keeps a live room's audio running in the background by promoting this service to the foreground
 * with a notification, then replacing that notification based on the current room's state.
 * onCreate builds a placeholder notification and hands it to startForegroundCompat. It then does
 * one of three things: calls showNotification for a floating room whose id differs from the
 * account uid, posts buildNotification's simpler notification, or stops itself when no room
 * profile is available. Every notification here uses id 1, so each replacement overwrites the
 * foreground one instead of adding another. The companion holds a shared flag, a runnable that
 * stops the service, and the Coil helpers used for the large icon.
 */
package com.obronix.av.room.service

import android.annotation.SuppressLint
import android.app.ForegroundServiceStartNotAllowedException
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.text.TextUtils
import android.widget.RemoteViews
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest
import coil.util.DebugLogger
import com.zalrimex.utils.AppContext
import com.zalrimex.utils.DeviceUtil
import com.zalrimex.utils.MethodCompat
import com.zalrimex.utils.RandomUtil
import com.obronix.av.R
import com.obronix.av.room.RoomPermissions as PermissionUtils
import com.obronix.av.room.RoomManager
import com.obronix.av.room.RoomAccessor
import com.obronix.av.room.model.LocalPushModel
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.im.push.NotifyServer
import com.obronix.stat.mtd.LiveChatroomEnterSource
import com.synomex.base.app.AppInfoData
import com.synomex.base.app.AppState
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.ext.plainUrl
import com.synomex.base.grpc.HttpClientProvider
import com.synomex.base.picture.util.AnimatedPngFetcher
import com.synomex.base.picture.util.ImageLoader
import com.synomex.base.picture.util.animated_webp.frame.AnimatedWebpDecoder
import com.synomex.base.utils.NumberFormatUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.log.LogHub
import app.tracking.PushMethod
import app.tracking.PushNotifier
import coil.ImageLoader as CoilImageLoader

/**
 * 直播后台运行服务
 */
@StabilityInferred(parameters = 0)

class CylaRaForegroundService : Service() {

    // 使用 LocalBinder 类来作为服务与绑定组件之间的通信媒介
    inner class LocalBinder : Binder()

    /**
     * Each bind returns a new LocalBinder that exposes no methods of its own, so binding only
     * gives a connection to the running service.
     */
    override fun onBind(intent: Intent?): IBinder {
        return LocalBinder()
    }

    @SuppressLint("ForegroundServiceType")
    override fun onCreate() {
        super.onCreate()
        // Any exception anywhere in the room, scope or profile chain falls back to an empty
        // string, which is then formatted into the placeholder text.
        val roomTitle = try {
            RoomManager.currentRoom?.getScope()?.roomProfile()?.value?.title ?: ""
        } catch (ex: Exception) {
            ""
        }
        try {
            // The placeholder is built first because startForeground needs a notification before
            // any room-specific content can be prepared.
            val builder = NotificationCompat.Builder(this, "channel_audio")
                .setContentTitle(
                    getString(R.string.room_notification_title)
                )
                .setSmallIcon(R.drawable.ic_launcher_foreground)
                .setContentText(
                    getString(R.string.room_notification_text, roomTitle)
                )
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

            val notification = builder.build()
            // If startForegroundCompat fails, it may already have called stopSelf, yet onCreate
            // still continues with the room checks below.
            startForegroundCompat(notification)

            val currentRoom = RoomManager.currentRoom
            // True when there is no room or when the room id differs from the account uid. With no
            // room the floating check below is false, so control falls through and ends at
            // stopSelf.
            val shouldHandleRoom = currentRoom == null ||
                AccountManager.getUid() != currentRoom.getRoomId()
            if (shouldHandleRoom) {

                if (RoomManager.currentRoom?.isFloating() == true) {
                    LogHub.service().i(
                        "CylaRaService onCreate: updating notification for room ${RoomManager.currentRoom?.getRoomId()}"
                    )
                    RoomManager.currentRoom?.let {
                        showNotification(it)
                    }

                    // Returning here leaves the placeholder in place until showNotification's
                    // coroutine replaces it asynchronously.
                    return
                }
            }

            LogHub.service().i("CylaRaService onCreate: currentRoom=${RoomManager.currentRoom != null}")
            // Reached when the room id equals the account uid, or when the room is not floating. A
            // missing scope, profile or value skips to the stopSelf below.
            RoomManager.currentRoom?.let {
                it.getScope()?.let { roomData ->
                    roomData.roomProfile()?.value?.let { binding ->

                        val notification = buildNotification(this, binding)

                        try {
                            val notificationManager = getSystemService(NotificationManager::class.java)
                            // Posting under id 1, the same id passed to startForeground, replaces
                            // the placeholder rather than adding a second notification.
                            notificationManager?.notify(1, notification)
                            LogHub.service().i("updateNotification: notification updated")
                            return
                        } catch (e: Exception) {
                            LogHub.service().e("updateNotification error: ${e.message}")
                            // Both branches return, so a failed notify still leaves the service
                            // running with the placeholder.
                            return
                        }
                    }
                }
            }
            LogHub.service().i("CylaRaService onCreate: no room info, stopping self")
            stopSelf()
        } catch (e: Exception) {
            // Any exception from building the placeholder or from the room checks ends here and
            // the service is stopped.
            LogHub.live().e("onCreate: CylaRaForegroundSerivice Fail : $e")
            LogHub.live().e("onCreate: CylaRaForegroundSerivice FailMessage : ${e.message}")
            stopSelf()
        }
    }

    /**
     * Reads text and counts from the room synchronously. On an IO coroutine it fetches a 34dp
     * circular cover. It then switches to Main to build a tap intent back to the room activity,
     * fills a collapsed and an expanded RemoteViews layout with dark- or light-mode colors, and
     * posts the result under id 1.
     */
    fun showNotification(currentRoom: RoomAccessor) {
        // The application context supplies resources and image loading, while the final notify
        // goes through the service itself.
        val context = AppInfoData.AppContextHolder.getApplication() as Context
        val localPushModel = LocalPushModel()
        localPushModel.title = context.getString(R.string.live_content_desc_watching)

        localPushModel.content = currentRoom.getScope().roomProfile().value.hostNickname
        localPushModel.cover = plainUrl(currentRoom.getScope().roomProfile().value.cover)

        // Both counts pass through formatCount as Doubles; a null hot score is treated as 0 before
        // formatting.
        localPushModel.onlineCount = NumberFormatUtils.formatCount(currentRoom.getUserService().onlineCountFlow.value.toDouble())
        localPushModel.hotValue = NumberFormatUtils.formatCount((currentRoom.getScope().hotScore().value ?: 0).toDouble())

        LogHub.live().i("localPushModel.cover = ${localPushModel.cover} localPushModel.content = ${localPushModel.content}")
        // Dark mode is read once before the coroutine starts, so every color and icon choice below
        // uses the same value even if the theme changes while the cover loads.
        val isDarkMode = AppState.isDarkMode
        // A fresh MainScope is created on each call; the cover load runs on IO and view building
        // hops back to Main.
        MainScope().launch(Dispatchers.IO) {
            var largeBitmap: Bitmap? = null
            try {
                // An empty cover skips the load and leaves largeBitmap null, so both layouts
                // receive a null bitmap.
                if (!TextUtils.isEmpty(localPushModel.cover)) {
                    val drawable = ImageLoader.loadBitmap(
                        context,
                        localPushModel.cover,
                        DeviceUtil.dip2px(34),
                        DeviceUtil.dip2px(34),
                        2131755039,
                        shape = ImageLoader.ImageShape.CIRCLE
                    )
                    // Only a BitmapDrawable yields a bitmap; any other drawable type leaves the
                    // icon null.
                    if (drawable is BitmapDrawable) {
                        largeBitmap = drawable.bitmap
                    }
                }
            } catch (e: Exception) {
                // A failed load is only logged, and the notification is still built without a
                // cover.
                LogHub.push().e("Push Notification ShowLargeIcon : ${e.message}")
            }

            withContext(Dispatchers.Main) {
                // Built on Main from the room's session data so that the activity receives the
                // room identity through the room_info extra when the notification is tapped.
                val roomProfileBinding = RoomProfileBinding()
                roomProfileBinding.hostUid = currentRoom.getRoomId()
                roomProfileBinding.roomId = currentRoom.getLiveSessionId()
                roomProfileBinding.liveSessionId = currentRoom.getSession().liveSessionId
                roomProfileBinding.liveTypeValue = currentRoom.getSession().liveType
                LogHub.live().i(
                    "live onAppBackground: hostUid = ${roomProfileBinding.hostUid} roomId = ${roomProfileBinding.roomId} liveSessionId = ${roomProfileBinding.liveSessionId}"
                )

                val intent = Intent(context, CylaRaActivity::class.java)
                // With CLEAR_TOP, if the room activity is already in the task, the activities
                // above it are cleared instead of stacking a new copy.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent.putExtra("room_info", roomProfileBinding)
                intent.putExtra("source", LiveChatroomEnterSource.LiveStreamingMessage)
                val pendingIntentFlags = MethodCompat.getPendingIntentFlags(PendingIntent.FLAG_UPDATE_CURRENT)
                // A random request code gives each call its own PendingIntent. With a fixed code,
                // FLAG_UPDATE_CURRENT would rewrite the extras of an earlier matching intent.
                val requestCode = RandomUtil.getRandInt()
                val pendingIntent = PendingIntent.getActivity(context, requestCode, intent, pendingIntentFlags)

                // The channel id is taken from a string resource, and the same id is passed to
                // createFcmFallbackChannel before notify.
                val channelId = context.getString(R.string.room_notification_title)
                // Both layouts share the view ids for title, content, cover and button; only the
                // expanded layout additionally gets the stat icons and counts.
                val smallViews = RemoteViews(context.packageName, 2131558514)
                val bigViews = RemoteViews(context.packageName, 2131558513)

                // Each color below is picked by isDarkMode between two resources; every layout
                // setter that follows reuses these values.
                val titleColor = if (isDarkMode) {
                    ContextCompat.getColor(context, 2131101575)
                } else {
                    ContextCompat.getColor(context, 2131099715)
                }
                val contentColor = if (isDarkMode) {
                    ContextCompat.getColor(context, 2131101589)
                } else {
                    ContextCompat.getColor(context, 2131099738)
                }
                val buttonTextColor = if (isDarkMode) {
                    ContextCompat.getColor(context, 2131099856)
                } else {
                    ContextCompat.getColor(context, 2131101575)
                }
                val onlineIcon = if (isDarkMode) 2131755042 else 2131755041
                val hotIcon = if (isDarkMode) 2131755044 else 2131755043
                val statColor = if (isDarkMode) {
                    ContextCompat.getColor(context, 2131101585)
                } else {
                    ContextCompat.getColor(context, 2131099735)
                }

                // The collapsed layout gets title, content, cover and a button with its own
                // background and label resources. The expanded layout below sets the same fields
                // with different button resources.
                smallViews.setTextViewText(2131363316, localPushModel.title)
                smallViews.setTextColor(2131363316, titleColor)
                smallViews.setTextColor(2131362059, contentColor)
                smallViews.setTextViewText(2131362059, localPushModel.content)
                smallViews.setImageViewBitmap(2131361967, largeBitmap)
                smallViews.setInt(2131363357, "setBackgroundResource", if (isDarkMode) 2131230990 else 2131230989)
                smallViews.setTextColor(2131363357, buttonTextColor)
                smallViews.setTextViewText(2131363357, context.getString(2131953883))

                bigViews.setTextViewText(2131363316, localPushModel.title)
                bigViews.setTextColor(2131363316, titleColor)
                bigViews.setTextColor(2131362059, contentColor)
                bigViews.setTextViewText(2131362059, localPushModel.content)
                bigViews.setImageViewBitmap(2131361967, largeBitmap)
                bigViews.setInt(2131363357, "setBackgroundResource", if (isDarkMode) 2131230988 else 2131230987)
                bigViews.setTextColor(2131363357, buttonTextColor)
                bigViews.setTextViewText(2131363357, context.getString(2131954257))
                // The stat icons were chosen by isDarkMode above; the two stat texts share
                // statColor and show the formatted online and hot counts.
                bigViews.setImageViewResource(2131362244, onlineIcon)
                bigViews.setImageViewResource(2131362245, hotIcon)
                bigViews.setTextColor(2131363365, statColor)
                bigViews.setTextColor(2131363397, statColor)
                bigViews.setTextViewText(2131363365, localPushModel.onlineCount)
                bigViews.setTextViewText(2131363397, localPushModel.hotValue)

                val notificationColor = if (isDarkMode) {
                    ContextCompat.getColor(context, R.color.color_222332)
                } else {
                    ContextCompat.getColor(context, R.color.color_F5F5F7)
                }
                // smallViews is passed both as the legacy content and as the custom collapsed
                // view. AutoCancel removes the notification once it is tapped.
                val builder = NotificationCompat.Builder(context, channelId)
                    .setSmallIcon(R.drawable.ic_launcher_foreground)
                    .setColor(notificationColor)
                    .setContent(smallViews)
                    .setCustomContentView(smallViews)
                    .setCustomBigContentView(bigViews)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)

                // The channel is ensured before notify, and the two tracking calls record the push
                // under the tag live_streaming.
                NotifyServer.createFcmFallbackChannel(channelId)
                PushNotifier.sendPush("", "live_streaming", "", "", PushMethod.Secondary, AppInfoData.notificationsEnabled)
                PushNotifier.sendCustomPush("", "live_streaming", "", "", PushMethod.Secondary)

                try {
                    val notificationManager =
                        this@CylaRaForegroundService.getSystemService(NotificationManager::class.java)
                    // Id 1 matches the foreground notification, so the custom layout replaces
                    // whatever onCreate posted.
                    notificationManager?.notify(1, builder.build())
                    LogHub.service().i("showNotification: notification updated")
                } catch (e: Exception) {
                    LogHub.service().e("showNotification error: ${e.message}")
                }
            }
        }
    }

    @SuppressLint("ForegroundServiceType")
    fun startForegroundCompat(notification: Notification) {
        val isAppForeground = AppState.isAppForeground
        // Example: on Android 14 with audio permission but the app in the background, the type is
        // MEDIA_PLAYBACK only. On Android 12 with permission, it is MEDIA_PLAYBACK or MICROPHONE
        // regardless of foreground state.
        val serviceType = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> {
                // Android 14+
                if (!PermissionUtils.hasAudioPermission() || !isAppForeground) {
                    // 观众/没有权限/应用在后台：使用 MEDIA_PLAYBACK
                    LogHub.service().i("getServiceType: Android 14+ fallback to MEDIA_PLAYBACK, hasPermission=${PermissionUtils.hasAudioPermission()}, isAppForeground=$isAppForeground")
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
                } else {
                    // 麦上用户：使用 MEDIA_PLAYBACK + MICROPHONE
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK or ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE
                }
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                // Android 11-13
                if (PermissionUtils.hasAudioPermission()) {
                    // 麦上用户：使用 MEDIA_PLAYBACK + MICROPHONE
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK or ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE
                } else {
                    // 观众：使用 MEDIA_PLAYBACK
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
                }
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                // Android 10：使用 MEDIA_PLAYBACK
                ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
            }
            else -> {
                // Android 9 及以下
                0
            }
        }

        // hasAudioPermission is queried again for this log, separately from the decision above.
        LogHub.service().i("startForegroundCompat: serviceType=$serviceType, hasAudioPermission=${PermissionUtils.hasAudioPermission()}")

        try {
            // The three-argument startForeground overload only exists from Q, so below it
            // serviceType (0 there) is never passed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Android 10+ 需要指定 foregroundServiceType
                startForeground(
                    1,
                    notification,
                    serviceType
                )
            } else {
                // Android 9 及以下，使用旧版本API
                startForeground(1, notification)
            }
        } catch (e: Exception) {
            // On S and later a not-allowed exception stops the service. On 14 and later a
            // SecurityException retries with MEDIA_PLAYBACK alone and stops if that also throws.
            // Any other exception is only printed, and the service is not stopped.
            LogHub.service().e("startForegroundCompat error: ${e.message}")

            // 如果启动失败，提供优雅降级
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && e is ForegroundServiceStartNotAllowedException) {
                LogHub.service().w("ForegroundService not allowed, stopping self")
                stopSelf()
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && e is SecurityException) {
                // 麦克风权限问题，降级到 MEDIA_PLAYBACK
                LogHub.service().w("MICROPHONE permission denied, fallback to MEDIA_PLAYBACK")
                try {
                    // The retry reuses the same id and notification, dropping only the microphone
                    // type.
                    startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
                } catch (fallbackError: Exception) {
                    fallbackError.printStackTrace()
                    stopSelf()
                }
            } else {
                e.printStackTrace()
            }
        }
    }

    companion object {
        @JvmField
        var isRunning: Boolean = false

        /** Stops the service; AppShutdownAction posts it when the app comes back to the front. */
        @JvmField
        val guard = Runnable { AppContext.get().stopService(Intent(AppContext.get(), CylaRaForegroundService::class.java)) }

        @JvmStatic
        fun buildNotification(service: CylaRaForegroundService, binding: RoomProfileBinding): Notification {
            // Request code 1 with FLAG_UPDATE_CURRENT means repeated calls update one
            // PendingIntent's extras instead of creating new ones.
            val pendingIntent = PendingIntent.getActivity(
                service,
                1,
                Intent(service, CylaRaActivity::class.java)
                    .putExtra("room_info", binding),
                MethodCompat.getPendingIntentFlags(
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            )

            val color = if (AppState.isDarkMode) {
                ContextCompat.getColor(service, R.color.color_222332)
            } else {
                ContextCompat.getColor(service, R.color.color_F5F5F7)
            }

            val builder = NotificationCompat.Builder(service, "channel_audio")
                .setContentTitle(
                    service.getString(R.string.room_notification_text, binding.title)
                )
                .setContentText(
                    AppContext.get()
                        .getString(R.string.room_notification_back_content)
                )
                .setContentIntent(pendingIntent)
                .setSmallIcon(R.drawable.ic_launcher_foreground)
            val largeIcon = createImageLoader(service).getMemoryCachedBitmap(service, binding.cover)
            // setLargeIcon receives null when nothing is cached, and a recycled bitmap is never
            // passed to it.
            if (largeIcon == null || !largeIcon.isRecycled) {
                builder.setLargeIcon(largeIcon)
            }
            // Ongoing keeps the notification from being swiped away; sound and vibration are
            // cleared.
            builder.setColor(color)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setAutoCancel(true)
                .setOngoing(true)
                .setSound(null)
                .setVibrate(null)

            return builder.build()
        }

        /**
         * Each call builds a new Coil loader on the shared OkHttp client, with crossfade enabled,
         * the decoders listed below, and a debug logger only in test builds.
         */
        private fun createImageLoader(context: Context): CoilImageLoader {
            val builder = CoilImageLoader.Builder(context)
            builder.okHttpClient(HttpClientProvider.okHttpClient)
            builder.crossfade(true)
            builder.components {
                // On P+ ImageDecoder handles animated images. Older versions register the WebP and
                // GIF decoders explicitly. The APNG decoder is added last in both cases.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    add(ImageDecoderDecoder.Factory())
                } else {
                    add(AnimatedWebpDecoder.Factory())
                    add(GifDecoder.Factory())
                }
                add(AnimatedPngFetcher.AnimatedPngFactory())
            }
            // With cache headers ignored, Coil caches responses regardless of the server's HTTP
            // caching directives.
            builder.respectCacheHeaders(false)
            if (AppInfoData.isTestVersion) {
                builder.logger(DebugLogger())
            }
            return builder.build()
        }

        // Only looks the cover up in the memory cache of a fresh loader; nothing is downloaded here
        private fun CoilImageLoader.getMemoryCachedBitmap(context: Context, url: String?): Bitmap? {
            // The key is set explicitly from url.toString(), so a null url produces a key from the
            // text null; the request is built only to obtain that MemoryCache key.
            val memoryCacheKey = ImageRequest.Builder(context)
                .memoryCacheKey(url.toString())
                .data(url)
                .build()
                .memoryCacheKey ?: return null
            // Returns null when the loader has no memory cache or no entry for the key.
            return createImageLoader(context).memoryCache?.get(memoryCacheKey)?.bitmap
        }
    }
}

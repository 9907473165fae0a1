/*
 * Shows general server push notifications. showNotifyWithCommonPush records the push id for its
 * push type, loads an optional small picture on the IO dispatcher, then builds a notification
 * whose tap opens MainActivity with the link and stat extras. Two atomic counters give each
 * notification its own id and each PendingIntent its own request code. getNotifyPushId reads back
 * the last push id stored for a push type. The channel is created on every show, before the
 * permission check decides whether to post.
 */
package com.synomex.common.push

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import com.obronix.im.im.model.CommonPushNotifyBinding
import com.synomex.R
import com.synomex.StringRes2
import com.synomex.base.app.AppInfoData
import com.synomex.base.grpc.model.sysnotify.CommonPushTypeBinding
import com.synomex.base.utils.ResourceHelper
import com.synomex.base.utils.isEmptyText
import com.obronix.im.push.PictureSourceType
import com.obronix.im.push.PictureUrlUtils
import com.synomex.common.stat.mtd.StatMtdPushUtils
import com.synomex.feature.main.MainActivity
import app.log.LogHub
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

object NotifyServer {
    /**
     * Starts at 1 and grows by one per posted notification, so ids differ within one process run.
     */
    private val notifyIdCounter = AtomicInteger(1)
    /**
     * Distinct request codes stop PendingIntent.getActivity from matching an earlier intent for
     * the same activity and reusing it.
     */
    private val requestCodeCounter = AtomicInteger(1)
    /**
     * Only the latest push id per type is kept; a later push of the same type overwrites it.
     */
    private val pushIdMap = hashMapOf<Int, String>() // 服务器下发推送类型 - 推送id 映射

    /**
     * From API 23 the intent is immutable and fires once; on older versions a matching
     * PendingIntent has its extras updated instead.
     */
    private val pendingIntentFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        PendingIntent.FLAG_ONE_SHOT or
                PendingIntent.FLAG_IMMUTABLE
    } else {
        PendingIntent.FLAG_UPDATE_CURRENT
    }

    private fun buildIntent(
        notifyPushId: String, noti: CommonPushNotifyBinding, link: String?
    ): Intent {
        val action = Intent(AppInfoData.appContext, MainActivity::class.java)
        // CLEAR_TOP clears activities above an existing MainActivity in the task instead of
        // stacking another copy on top.
        action.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // The link_url extra is set only when a link exists; the stat helper then adds its own
        // push extras.
        if (link != null) {
            action.putExtra("link_url", link)
        }
        StatMtdPushUtils.putPushExtras(notifyPushId, noti, action)
        return action
    }

    private fun getActivityPendingIntent(intent: Intent): PendingIntent {
        return PendingIntent.getActivity(
            AppInfoData.appContext,
            requestCodeCounter.getAndIncrement(),
            intent,
            pendingIntentFlags
        )
    }

    private fun nextNotifyId(): Int = notifyIdCounter.getAndIncrement()

    fun createNotificationChannel2(channelId: String?): Unit {
        // Notification channels exist only from API 26, so older versions skip this step.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        val channel = NotificationChannel(channelId, "Notification", NotificationManager.IMPORTANCE_HIGH)
        channel.description = "Notification"
        val notificationManager = AppInfoData.appContext.getSystemService("notification") as NotificationManager
        // Registering an id that already exists updates its name and description rather than
        // adding a second channel.
        notificationManager.createNotificationChannel(channel)
    }

    fun getNotifyPushId(push: CommonPushTypeBinding): String? {
        // Returns null when no notification of this push type has been shown since the process
        // started.
        return pushIdMap[push.value]
    }

    fun showNotifyWithCommonPush(notifyPushId: String, pushNotify: CommonPushNotifyBinding) {
        LogHub.pushLog().i("展示通用推送通知：$pushNotify")
        val title = pushNotify.title
        val content = pushNotify.content
        val link = pushNotify.link

        // A missing addition or picture becomes an empty string before the URL is built.
        val picLink = pushNotify.addition?.pic ?: ""
        // The mapping is stored before the coroutine runs, so it is set even when the notification
        // is never posted.
        pushIdMap[pushNotify.pushType] = notifyPushId

        CoroutineScope(Dispatchers.IO).launch {
            // 下载图片
            val deferredPic = async {
                val picUrl = PictureUrlUtils.buildImageUrl(picLink, PictureSourceType.PICTURE_SMALL)
                // An empty URL yields null, and a load with no drawable also ends as null, leaving
                // the notification without a large icon.
                if (picUrl.isEmptyText()) null
                else {
                    val request = ImageRequest.Builder(AppInfoData.appContext)
                        .data(picUrl)
                        .build()
                    val imageLoader: ImageLoader = Coil.imageLoader(AppInfoData.appContext)
                    (imageLoader.execute(request).drawable as BitmapDrawable?)?.bitmap
                }
            }
            // Awaiting right away makes the load sequential: the notification is built only after
            // the picture load finishes.
            val picBitmap = deferredPic.await()
            val pendingIntent = getActivityPendingIntent(buildIntent(notifyPushId, pushNotify, link))
            // The same string resource serves as both the channel id and the group key.
            val channelId = ResourceHelper.getString(StringRes2.notification_channel_id)
            val mBuilder = NotificationCompat.Builder(AppInfoData.appContext!!, channelId)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(content)
                .setContentIntent(pendingIntent)
                .setWhen(System.currentTimeMillis())
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setGroupSummary(false)
                .setGroup(channelId)
                .setAutoCancel(true)
            picBitmap?.let {
                mBuilder.setLargeIcon(it)
            }
            createNotificationChannel2(channelId)
            val notificationManager = NotificationManagerCompat.from(AppInfoData.appContext)

            // Without POST_NOTIFICATIONS granted, the coroutine ends here with nothing posted.
            if (ContextCompat.checkSelfPermission(AppInfoData.appContext, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                return@launch
            }
            // Each post takes a fresh id, so earlier notifications stay visible until tapped, and
            // auto-cancel then removes them.
            notificationManager.notify(nextNotifyId(), mBuilder.build())
        }
    }
}

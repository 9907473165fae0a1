/*
 * Builds and posts system notifications for incoming pushes. showNotification posts a simple
 * notification only while the app is in the background. showNotifyWithCommonPush either shows an
 * in-app effect or builds a big-picture notification, drawing the button label onto a background
 * image, and reports the push through PushNotifier before and after posting. textNotify runs the
 * same notification pipeline with fixed sample values. All three share the two AtomicInteger
 * counters, and each creates the notification channel right before posting, so a notification
 * never reaches a channel that does not exist yet.
 */
package com.obronix.im.push

import app.tracking.PushMethod
import app.tracking.PushNotifier
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import coil.Coil
import coil.request.ImageRequest
import com.zalrimex.utils.ActivityLifecycleHelper
import com.zalrimex.utils.DeviceUtil
import com.zalrimex.utils.MethodCompat
import com.obronix.grpc.model.sysnotify.CommonPushTypeBinding
import com.obronix.im.im.model.CommonPushNotifyBinding
import com.lanvalix.gim.sdk.utils.RandomNumberGenerator
import com.synomex.base.app.AppFlags
import com.synomex.base.app.AppInfoData
import com.synomex.base.picture.util.ImageLoader
import com.synomex.base.utils.ResourceUtils2
import com.synomex.base.utils.StringUtils2
import com.synomex.base.utils.AppDispatchers.appScope
import com.synomex.base.widget.zalvofen.helper.EffectEntityType
import com.synomex.base.widget.zalvofen.helper.ZalvoFenHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.log.LogHub
import app.navigation.LoginNavigator
import app.service.ServiceRegistry
import java.util.concurrent.atomic.AtomicInteger

// Push通知工具类
object NotifyServer {

    /**
     * Source of ids for showNotifyWithCommonPush and textNotify. getAndIncrement hands out 1, 2, 3
     * and so on, so each notification gets its own id and does not replace an earlier one.
     */
    val notificationId = AtomicInteger(1)
    /**
     * Each PendingIntent gets a distinct request code. Equal intents with the same code would
     * otherwise resolve to one shared PendingIntent, and every notification would open the same
     * target.
     */
    val notificationRequestCode = AtomicInteger(1)
    /**
     * Maps a push type value to the push id most recently shown for that type. A later push of the
     * same type overwrites the entry.
     */
    val pushNotifyIds = hashMapOf<Int, String>()

    /**
     * Returns the drawable's own bitmap when it already wraps one, so no copy is made. Any other
     * drawable is rendered into a new ARGB_8888 bitmap. Any exception is logged and yields null,
     * which callers treat as having no image.
     */
    fun drawableToBitmap(drawable: Drawable): Bitmap? {
        return try {
            if (drawable is BitmapDrawable) {
                drawable.bitmap
            } else {
                // A drawable with no intrinsic size, such as a color fill, reports -1. That value
                // is clamped to 1, so createBitmap gets a 1x1 size instead of throwing on a
                // non-positive dimension.
                val width = if (drawable.intrinsicWidth > 0) drawable.intrinsicWidth else 1
                val height = if (drawable.intrinsicHeight > 0) drawable.intrinsicHeight else 1
                val out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(out)
                // Bounds must match the canvas, or draw() paints at the drawable's previous or
                // empty bounds.
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
                out
            }
        } catch (e: Exception) {
            LogHub.getEffectLog()
                .e("drawableToBitmap error: ${e.message}")
            null
        }

    }

    /**
     * Accent color for notifications: md_blue_600 while AppFlags.isPlaying is set, otherwise
     * md_blue_500.
     */
    fun defaultPushNotificationColor(): Int {
        val app = AppInfoData.getAppContext()
        return if (AppFlags.isPlaying) ContextCompat.getColor(app, R.color.md_blue_600)
        else ContextCompat.getColor(app, R.color.md_blue_500)
    }

    /**
     * Returns null when no common push of this type has been shown since the process started,
     * because pushNotifyIds is only filled by showNotifyWithCommonPush.
     */
    fun getNotifyId(push: CommonPushTypeBinding): String? {
        return pushNotifyIds[push.value]
    }

    /**
     * Notification channels exist only from API 26, so older devices return before any channel
     * work. The channel for channelId is then registered with the system NotificationManager, and
     * both notifying methods call this right before notify.
     */
    fun createFcmFallbackChannel(channelId: String) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }

        androidx.compose.ui.graphics.j.c()
        val channel = androidx.compose.ui.graphics.k.b(channelId)
        androidx.compose.ui.graphics.j.d(channel)
        val notificationManager = AppInfoData.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }

    // 显示通知
    fun showNotification(
        context: Context,
        title: String,
        content: String,
        jumpUrl: String,
        largeIcon: String?
    ) {
        var largeBitmap: Bitmap? = null
        LogHub.getEffectLog()
            .i("showNotification ${ActivityLifecycleHelper.get().isAppFront()} title=$title, content=$content, jumpUrl=$jumpUrl")
        // The foreground check runs once, at call time. When the app is in front, nothing is
        // posted and nothing is logged beyond the line above.
        if (!ActivityLifecycleHelper.get().isAppFront()) {
            MainScope().launch(Dispatchers.IO) {
                // With an empty or null icon URL, or a loaded drawable that is not a
                // BitmapDrawable, largeBitmap stays null and the notification has no large icon.
                if (!TextUtils.isEmpty(largeIcon)) {
                    try {
                        val iconDrawable = ImageLoader
                            .loadBitmap(
                                context, largeIcon, minSize = DeviceUtil.dip2px(30), placeholder = R.drawable.head_default,
                                cornerRadius = 0, shape = ImageLoader.ImageShape.ROUNDEDCORNER
                            )

                        if (iconDrawable is BitmapDrawable) {
                            largeBitmap = iconDrawable.bitmap
                        }
                    } catch (e: Exception) {
                        LogHub.getEffectLog()
                            .e("Push Notification ShowLargeIcon : ${e.message}")
                    }
                }

                // The icon is fetched on IO first. The notification is then built on Main, after
                // the fetch has finished or failed.
                withContext(Dispatchers.Main) {
                    val mainModuleService = try {
                        ServiceRegistry.getService(LoginNavigator::class.java)
                    } catch (e: Exception) {
                        LogHub.getMainLog().i("MainModuleService 获取失败")
                        e.printStackTrace()
                        null
                    }
                    // A failed or absent service lookup falls back to an empty Intent, so the
                    // notification is still posted.
                    val jumpUrlIntent =
                        mainModuleService?.createLoginIntent(jumpUrl, "", "", "", "", false, false) ?: Intent()

                    val flag = MethodCompat.getPendingIntentFlags(PendingIntent.FLAG_UPDATE_CURRENT)
                    val mainActPendingIntent = PendingIntent.getActivity(
                        context, notificationRequestCode.getAndIncrement(),
                        jumpUrlIntent, flag
                    )

                    // Lazily creates the shared generator. The second null check inside the lock
                    // keeps two threads that both saw null from each creating one.
                    val generator = RandomNumberGenerator.instance ?: synchronized(RandomNumberGenerator::class.java) {
                        RandomNumberGenerator.instance ?: RandomNumberGenerator().also { RandomNumberGenerator.instance = it }
                    }
                    // This local id comes from the generator and shadows the notificationId
                    // counter, so these notifications use a separate id sequence.
                    val notificationId = generator.generate()
                    val channelId = context.getString(R.string.notification_channel_id)
                    val notificationBuilder = NotificationCompat.Builder(context, channelId).apply {
                        setSmallIcon(R.drawable.ic_push_small)
                        setLargeIcon(largeBitmap)
                        setContentTitle(title)
                        setContentText(content)
                        // 1 is NotificationCompat.PRIORITY_HIGH, which takes effect on pre-channel
                        // devices.
                        setPriority(1)
                        setAutoCancel(true)
                        setContentIntent(mainActPendingIntent)
                        setColor(defaultPushNotificationColor())
                    }
                    createFcmFallbackChannel(channelId)
                    val notificationManagerCompat = NotificationManagerCompat.from(context)
                    try {
                        // A failure to post, for example a security exception, is only printed and
                        // does not reach the caller.
                        notificationManagerCompat.notify(notificationId, notificationBuilder.build())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    fun showNotifyWithCommonPush(
        isOffline: Boolean,
        notifyPushId: String,
        pushNotify: CommonPushNotifyBinding
    ) {
        LogHub.getMainLog()
            .i("notifyPushId $notifyPushId 展示通用推送通知：$pushNotify")
        val addition = pushNotify.addition
        // A "reverse" push that arrives while the app is in the foreground is shown as an in-app
        // effect for 3 seconds instead. It returns before the PushNotifier report and the
        // pushNotifyIds entry.
        if (addition?.pType == "reverse" && AppFlags.isInForeground) {
            val images = ArrayList<String>()
            // A missing pic still adds one entry, the empty string, so the list always holds
            // exactly one item.
            images.add(addition?.pic ?: "")
            ZalvoFenHelper.showZalvoFen(
                content = pushNotify.content,
                title = pushNotify.title,
                pType = addition?.pType ?: "",
                pId = addition?.pId ?: "",
                bizType = EffectEntityType.ReservationNotice(pushNotify.content, null, images, pushNotify.link, 2),
                duration = 3
            )
            return
        }

        // An empty title falls back to the string resource also used as the channel id.
        val title = pushNotify.title.let {
            if (it.isEmpty()) {
                ResourceUtils2.getString2(R.string.notification_channel_id)
            } else {
                it
            }
        }
        val link = pushNotify.link
        val content = pushNotify.content
        val picLink = addition?.pic ?: ""
        val picLinkButton = addition?.button ?: ""
        // The "0" defaults apply only to the PushNotifier reports. The intent built further down
        // receives the raw, possibly null, pId and pType.
        val cusPushId = addition?.pId ?: "0"
        val cusPushType = addition?.pType ?: "0"
        val targetContext = AppInfoData.getAppContext()

        val isNotificationsEnabled = NotificationManagerCompat.from(targetContext).areNotificationsEnabled()
        // Reports the push as received, with whether notifications are enabled. This happens
        // before any image work, so it is sent even when posting later stops for lack of
        // permission.
        PushNotifier.sendPush(
            cusPushId,
            cusPushType,
            link, title, PushMethod.Secondary, isNotificationsEnabled
        )
        pushNotifyIds[pushNotify.pushType] = notifyPushId

        appScope().launch {
            // Each async is awaited at once, so the picture download and the button background
            // load run one after the other. An empty built URL skips the network call and gives
            // null.
            val bitmap = async {
                val imageUrl = PictureUrlUtils.buildImageUrl(picLink, PictureSourceType.PICTURE_ORIGIN)
                if (StringUtils2.isEmpty(imageUrl)) {
                    return@async null
                } else {
                    val context = AppInfoData.getAppContext()
                    val request = ImageRequest.Builder(context)
                        .apply {

                            data(imageUrl)
                        }
                        .build()
                    val imageLoader = Coil.imageLoader(AppInfoData.getAppContext())
                    val result = imageLoader.execute(request)
                    return@async result.drawable?.let { drawable: Drawable ->
                        drawableToBitmap(drawable)
                    }
                }
            }.await()

            // 按钮资源需要规则原始图
            var bigBitmap = async {
                // 加载默认背景图
                val context = AppInfoData.getAppContext()
                val request = ImageRequest.Builder(context)
                    .apply {
                        data(R.drawable.push_btn_bg)
                    }
                    .build()
                val imageLoader = Coil.imageLoader(AppInfoData.getAppContext())
                val result = imageLoader.execute(request)
                return@async result.drawable?.let { drawable: Drawable ->
                    drawableToBitmap(drawable)
                }
            }.await()

            // 在按钮背景图中央绘制按钮文字
            if (bigBitmap != null) {
                // Bitmaps from a loader may be immutable, and Canvas needs a mutable bitmap. The
                // copy is drawn on and then replaces bigBitmap.
                val workingBitmap = bigBitmap.copy(Bitmap.Config.ARGB_8888, true)
                val canvas = Canvas(workingBitmap)
                val paint = Paint().apply {
                    color = Color.BLACK
                    // 14sp converted to pixels and rounded to the nearest whole pixel. For
                    // example, scaledDensity 3.0 gives 14*3+0.5 = 42.5, which becomes 42.
                    val textSize =
                        (14 * Resources.getSystem().displayMetrics.scaledDensity + 0.5f).toInt()
                            .toFloat()
                    setTextSize(textSize)
                    isAntiAlias = true
                    // Weight 500 (medium) needs the API 28 Typeface.create overload. Older devices
                    // use the default weight.
                    typeface = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Typeface.create(Typeface.DEFAULT, 500, false)
                        else Typeface.DEFAULT
                }
                val textWidth = paint.measureText(picLinkButton)
                // Centers the label horizontally. For example, a 600px bitmap with a 200px label
                // gives x = 200.
                val x = (workingBitmap.width - textWidth) / 2
                // drawText takes a baseline. Subtracting the midpoint of ascent (negative) and
                // descent centers the glyphs vertically. For example, height 200, ascent -40 and
                // descent 10 give y = 100 - (-15) = 115.
                val y =
                    (workingBitmap.height / 2) - ((paint.descent() + paint.ascent()) / 2)
                canvas.drawText(picLinkButton, x, y, paint)
                bigBitmap = workingBitmap
            }

            // An offline delivery is passed to the login intent as its final flag.
            val showFloat = isOffline

            val pushNotifyBind = pushNotify.addition
            val pId = pushNotifyBind?.pId
            val pType = pushNotifyBind?.pType

            val mainModuleService = try {
                ServiceRegistry.getService(LoginNavigator::class.java)
            } catch (e: Exception) {
                LogHub.getMainLog().i("MainModuleService 获取失败")
                e.printStackTrace()
                null
            }
            val jumpUrlIntent =
                mainModuleService?.createLoginIntent(
                    link,
                    notifyPushId,
                    pushNotify.pushType.toString(),
                    pId,
                    pType,
                    true,
                    showFloat
                ) ?: Intent()

            val requestCode = notificationRequestCode.getAndIncrement()
            LogHub.getDefaultLog().d("getMainActPendingIntent: requestCode:$requestCode")
            // FLAG_ONE_SHOT lets the intent fire only once. FLAG_IMMUTABLE stops the receiver from
            // altering it, and newer Android versions require a mutability flag.
            val mainActPendingIntent = PendingIntent.getActivity(
                AppInfoData.getAppContext(), requestCode, jumpUrlIntent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            )
            val channelId = ResourceUtils2.getString2(R.string.notification_channel_id)
            val builder = NotificationCompat.Builder(AppInfoData.getAppContext(), channelId).apply {
                setSmallIcon(R.drawable.ic_stat_action_notification)
                setColor(defaultPushNotificationColor())
                setContentTitle(title)
                setContentText(content)
                setContentIntent(mainActPendingIntent)
                setWhen(System.currentTimeMillis())
                setPriority(1)
                setChannelId(channelId)
                setAutoCancel(true)
            }

            // Without a button label the downloaded picture is the expanded image. With a label,
            // the background carrying the drawn label is used instead. In either branch a null
            // bitmap leaves the notification without a big-picture style.
            if (picLinkButton.isEmpty()) {
                if (bitmap != null) {
                    val bigStyle = NotificationCompat.BigPictureStyle()
                    bigStyle.bigPicture(bitmap)
                    builder.setStyle(bigStyle)
                }
            } else {
                if (bigBitmap != null) {
                    val bigStyle = NotificationCompat.BigPictureStyle()
                    bigStyle.bigPicture(bigBitmap)
                    builder.setStyle(bigStyle)
                }
            }

            // The downloaded picture doubles as the large icon whenever it loaded, whichever image
            // fills the expanded view.
            bitmap?.let { builder.setLargeIcon(it) }

            createFcmFallbackChannel(channelId)

            val notificationManagerCompat = NotificationManagerCompat.from(targetContext)
            val permission = ContextCompat.checkSelfPermission(
                AppInfoData.getAppContext(),
                android.Manifest.permission.POST_NOTIFICATIONS
            )

            // Without POST_NOTIFICATIONS granted nothing is posted. The received report above has
            // already been sent, but the second report is not.
            if (permission != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                LogHub.getMainLog()
                    .i("showNotifyWithCommonPush: not permission")
                return@launch
            }

            // Taken only after the permission check, so counter values are used only by
            // notifications that are actually posted.
            val notifyId = notificationId.getAndIncrement()
            notificationManagerCompat.notify(notifyId, builder.build())
            // Reads back the active notifications and sends the second report only when the new id
            // is present, meaning the system accepted and kept it.
            val activeNotifications = notificationManagerCompat.activeNotifications
            val notificationStillExists = activeNotifications.any { it.id == notifyId }
            if (notificationStillExists) {
                PushNotifier.sendCustomPush(
                    cusPushId,
                    cusPushType,
                    link, title, PushMethod.Secondary
                )
                LogHub.getDefaultLog()
                    .d("showNotifyWithCommonPush: ")
            }
        }
    }

    /**
     * Runs the common push pipeline with fixed title, content, button label and picture path,
     * without a content intent or any PushNotifier report. It is useful for checking how the
     * button label is rendered.
     */
    fun textNotify() {
        val title = "SampleAppText"
        val content = "SampleAppContent"
        val picLinkButton = "watch now "
        val picLink = "waka/1127023/ge1762522405886117462"
        appScope().launch {
            val bitmap = async {
                val imageUrl = PictureUrlUtils.buildImageUrl(picLink, PictureSourceType.PICTURE_ORIGIN)
                if (StringUtils2.isEmpty(imageUrl)) {
                    return@async null
                } else {
                    val context = AppInfoData.getAppContext()
                    val request = ImageRequest.Builder(context)
                        .apply {

                            data(imageUrl)
                        }
                        .build()
                    val imageLoader = Coil.imageLoader(AppInfoData.getAppContext())
                    val result = imageLoader.execute(request)
                    return@async result.drawable?.let { drawable: Drawable ->
                        drawableToBitmap(drawable)
                    }
                }
            }.await()

            // 按钮资源需要规则原始图
            var bigBitmap = async {
                // 1. 构建默认背景图请求（未使用）
                val context = AppInfoData.getAppContext()
                val defaultBackgroundRequest = ImageRequest.Builder(context)
                    .apply {
                        data(R.drawable.push_btn_bg)
                    }
                    .build()

                // 2. 构建封面图 URL
                val coverUrl = PictureUrlUtils.buildImageUrl(picLink, PictureSourceType.PICTURE_MID)
                // 3. 加载封面图
                val request = ImageRequest.Builder(AppInfoData.getAppContext())
                    .apply {

                        data(coverUrl)
                    }
                    .build()
                val imageLoader = Coil.imageLoader(AppInfoData.getAppContext())
                val result = imageLoader.execute(request)
                return@async result.drawable?.let { drawable: Drawable ->
                    drawableToBitmap(drawable)
                }
            }.await()

            // 在按钮背景图中央绘制按钮文字
            if (bigBitmap != null) {
                val workingBitmap = bigBitmap.copy(Bitmap.Config.ARGB_8888, true)
                val canvas = Canvas(workingBitmap)
                val paint = Paint().apply {
                    color = Color.BLACK
                    val textSize =
                        (14 * Resources.getSystem().displayMetrics.scaledDensity + 0.5f).toInt()
                            .toFloat()
                    setTextSize(textSize)
                    isAntiAlias = true
                    typeface = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Typeface.create(Typeface.DEFAULT, 500, false)
                        else Typeface.DEFAULT
                }
                val textWidth = paint.measureText(picLinkButton)
                val x = (workingBitmap.width - textWidth) / 2
                val y =
                    (workingBitmap.height / 2) - ((paint.descent() + paint.ascent()) / 2)
                canvas.drawText(picLinkButton, x, y, paint)
                bigBitmap = workingBitmap
            }

            val channelId = ResourceUtils2.getString2(R.string.notification_channel_id)
            val builder = NotificationCompat.Builder(AppInfoData.getAppContext(), channelId).apply {
                // The second argument sets the small icon's level, used when the icon drawable is
                // a LevelListDrawable.
                setSmallIcon(R.drawable.ic_stat_action_notification, 1)
                setColor(defaultPushNotificationColor())
                setContentTitle(title)
                setContentText(content)
                setWhen(System.currentTimeMillis())
                setPriority(1)
                setChannelId(channelId)
                setAutoCancel(true)
            }

            if (picLinkButton.isEmpty()) {
                if (bitmap != null) {
                    val bigStyle = NotificationCompat.BigPictureStyle()
                    bigStyle.bigPicture(bitmap)
                    builder.setStyle(bigStyle)
                }
            } else {
                if (bigBitmap != null) {
                    val bigStyle = NotificationCompat.BigPictureStyle()
                    bigStyle.bigPicture(bigBitmap)
                    builder.setStyle(bigStyle)
                }
            }
            bitmap?.let { builder.setLargeIcon(it) }

            createFcmFallbackChannel(channelId)

            val notificationManagerCompat = NotificationManagerCompat.from(AppInfoData.getAppContext())
            val permission = ContextCompat.checkSelfPermission(
                AppInfoData.getAppContext(),
                android.Manifest.permission.POST_NOTIFICATIONS
            )

            // Returns silently without logging, unlike the common push path.
            if (permission != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                return@launch
            }

            val notifyId = notificationId.getAndIncrement()
            notificationManagerCompat.notify(notifyId, builder.build())
            // Logs the active notifications right after posting, before the presence check below.
            LogHub.getDefaultLog()
                .d("textNotify: activeNotifications:${notificationManagerCompat.activeNotifications}")
            // 检查通知是否还在系统通知栏中
            val activeNotifications = notificationManagerCompat.activeNotifications
            val notificationStillExists = activeNotifications.any { it.id == notifyId }
            if (notificationStillExists) {
                LogHub.getDefaultLog()
                    .d("showNotifyWithCommonPush: ")
            }
        }
    }

}

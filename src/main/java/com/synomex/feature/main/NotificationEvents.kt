/*
 * Waits one minute, then shows the notification permission dialog unless notifications are already
 * on or the app is an instant app. If the ForYou or MessageChat tab is selected, or the activity
 * is gone, it starts a new wait in lifecycleScope instead.
 */
package com.synomex.feature.main

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.lifecycleScope
import com.synomex.base.app.AppInfoData
import com.synomex.base.common.bean.MainPageType
import app.action.NotifyPermissionDialog
import web.webview.WebViewConfigurator
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 1分钟后触发的，提示请求通知栏权限的弹窗
 * 当前在ForYou或MessageChat页，或页面已销毁时不弹，重新等待
 */
internal suspend fun MainActivity.notifyPermissionPrompt() {
     // 1000 × 60 = 60,000 ms, and each retry waits the full minute again.
     delay(1000L * 60)
    val isNotificationEnabled = NotificationManagerCompat.from(applicationContext)
        .areNotificationsEnabled()
    // 如果开关开启了，就停止请求弹窗
    if (isNotificationEnabled || AppInfoData.isInstantApp) return
    if (mainUIViewModel.selectTab.value is MainPageType.ForYou || mainUIViewModel.selectTab.value is MainPageType.MessageChat
        || WebViewConfigurator.isActivityGone(this@notifyPermissionPrompt)
    ) {
        // The retry is launched rather than awaited, so this call returns at once and the new wait
        // runs in lifecycleScope.
        lifecycleScope.launch {
            notifyPermissionPrompt()
        }
    } else {
        NotifyPermissionDialog.Factory.newInstance().show(this)
    }
}

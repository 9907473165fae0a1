/*
 * Launch screen that shows the logo with translucent system bars and records APM launch stages.
 * For logged-in users, it first starts a deferred Facebook app-link fetch and sets the analytics
 * user id. A coroutine then waits briefly and opens MainActivity only when the splash is still the
 * top activity and no video deep link is pending. It finishes itself in every case.
 */
package com.synomex.feature.main

import app.remote.AnalyticsHelper
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.obronix.av.room.model.ShowCreateChatRoomDialogState
import com.obronix.stat.apm.ApmStatLaunchUtils
import com.facebook.FacebookSdk
import com.gyf.immersionbar.ImmersionBar
import com.synomex.base.app.ActivityStack
import com.synomex.base.common.bean.MainPageType
import com.synomex.base.db.mkv.AccountManager
import com.synomex.feature.video.VideoDetailActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.log.LogHub

class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // The bar setup runs inside the content lambda, so it happens as part of composing the
            // splash rather than directly in onCreate.
            ImmersionBar.with(this@SplashActivity).apply {
                statusBarColor(R.color.translucent_9)
                navigationBarColor(R.color.translucent_9)
                init()
            }
            SplashLogo()
        }
        ApmStatLaunchUtils.recordStage(ApmStatLaunchUtils.LaunchStage.SPLASH_ADS_SHOW)

        if (AccountManager.isLoggedIn()) {
            // Fetch a deferred Facebook app link for logged-in users
            try {
                // The SDK is enabled and fully initialized before the Graph API version is set and
                // the deferred link is requested.
                FacebookSdk.setAutoInitEnabled(true)
                FacebookSdk.fullyInitialize()
                FacebookSdk.setGraphApiVersion("v20.0")
                // The handler receives the time captured just before the request, so it can
                // measure elapsed time from here.
                val startTime = System.currentTimeMillis()
                com.synomex.feature.deeplink.DeeplinkFlags.enabled = true
                com.facebook.applinks.AppLinkData.fetchDeferredAppLinkData(
                    applicationContext,
                    com.synomex.feature.deeplink.DeferredAppLinkHandler(startTime)
                )
            } catch (t: Throwable) {
                LogHub.main.e(t.toString())
            }
            // This sits outside the try, so the analytics user id is set even when Facebook setup
            // throws.
            AnalyticsHelper.setUserId2(AccountManager.getUid())
        }

        lifecycleScope.launch {
            // Routing runs 100 ms after onCreate, so the checks below see the activity stack and
            // deep-link flag as they are at that moment.
            delay(100)
            var main = 0
            // If another activity is on top or a video deep link is pending, nothing is started,
            // but the splash still finishes below.
            if (ActivityStack.getTopActivity() is SplashActivity && !VideoDetailActivity.hasDeeplink) {
                // The tab id defaults to 0 and becomes 2 only when the saved bottom tab is ForYou.
                if (AccountManager.getUserInfoMkv().mainBomTabIndex.type is MainPageType.ForYou) {
                    main = 2
                }
                val hiddenState = ShowCreateChatRoomDialogState.Hidden
                val intent = Intent(this@SplashActivity, MainActivity::class.java)
                intent.putExtra("tab_id", main)
                intent.putExtra("livet_tab_index", -1)
                intent.putExtra("create_chat_room_dialog_state", hiddenState)
                startActivity(intent)
            }
            ApmStatLaunchUtils.recordStage(ApmStatLaunchUtils.LaunchStage.SPLASH_ADS_FINISH)
            // finish runs on both paths, after the finish stage is recorded.
            finish()
        }

        // This logging runs synchronously within onCreate, so it happens before the delayed
        // coroutine resumes.
        val extras = intent.extras
        if (extras != null) {
            extras.keySet().forEach { key ->
                LogHub.main.i("launch_extra $key=${extras.get(key)}")
            }
        }
    }
}

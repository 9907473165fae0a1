/*
 * Runs the screen shown once the account is logged out. On creation it clears two caches, finishes
 * every other live activity, blocks back presses, sets loggedOut and renders LogoutSuccessScreen.
 * The screen's button clears the caches again and finishes. Finishing schedules a process exit, so
 * leaving this screen ends the app.
 */
package com.obronix.account.logout

import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.lifecycle.lifecycleScope
import app.ad.BaseActivity2
import com.gyf.immersionbar.ktx.immersionBar
import com.synomex.base.app.ActivityStack
import com.synomex.base.db.mkv.DeviceInfoCache
import com.synomex.base.db.mkv.TipPointMkv
import com.synomex.base.widget.compose.ScaledContent
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.system.exitProcess

class LogoutSuccessActivity : BaseActivity2() {

    companion object {
        /** 标记账号是否已注销 */
        @JvmField
        var loggedOut = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        TipPointMkv.clear()
        DeviceInfoCache.clear()

        // 关闭除本 Activity 外的所有 Activity
        ActivityStack.activities.forEach { ref ->
            ref.get()?.let { activity ->
                if (!activity.isFinishing && activity != this@LogoutSuccessActivity) {
                    // The check on this activity keeps it alive while every other activity closes.
                    activity.finish()
                }
            }
        }

        // The empty handler swallows back presses, so the button is the only way out.
        onBackPressedDispatcher.addCallback(
            onBackPressed = {},
        )

        // 沉浸式状态栏设置
        immersionBar {
            transparentStatusBar()
        }

        loggedOut = true

        setContent {
            ScaledContent {
                LogoutSuccessScreen.Content { TipPointMkv.clear(); DeviceInfoCache.clear(); finish() }
            }
        }
    }

    /**
     * The activity finishes first. The exit runs on GlobalScope, so it does not depend on this
     * activity's lifecycle.
     */
    override fun finish() {
        super.finish()
        GlobalScope.launch {
            // 延迟 500ms 后退出应用进程
            delay(500)
            exitProcess(0)
        }
    }
}

package com.synomex.base.app

import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import app.log.LogHub
import com.synomex.base.app.ActivityStack
import com.zalrimex.utils.SimpleLifecycleCallbacks
import com.synomex.base.utils.AppDispatchers
import com.synomex.base.utils.StartupTaskRunner
import kotlinx.coroutines.launch

/**
 * 核心生命周期处理类，统一管理应用及 Activity 的生命周期事件分发。
 */
class AppLifecycleHandler(
    /** 创建成功回调 */
    val createdAction: (Activity) -> Unit,
    /** Activity 结束时回调 */
    val finishingAction: (Activity) -> Unit,
    /** 会话结束回调 */
    val sessionEndAction: () -> Unit,
    /** 延迟初始化任务回调 */
    val deferredInitAction: () -> Any?,
    /** 前台回调 */
    val frontAction: () -> Any?,
    /** 后台回调 */
    val backgroundAction: () -> Unit
) : SimpleLifecycleCallbacks() {

    /**
     * Activity 创建回调，交给 AppManager 记录并回调上层。
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        super.onActivityCreated(activity, savedInstanceState)
        // 回调 activity 的生命周期方法给 AppManager 类，在 AppManager 中做 activity 的管理
        ActivityStack.getInstance().onActivityCreated(activity, savedInstanceState)
        createdAction.invoke(activity)
    }

    /**
     * Activity 销毁回调，更新 AppManager 状态。
     */
    override fun onActivityDestroyed(activity: Activity) {
        super.onActivityDestroyed(activity)
        // 回调 activity 的生命周期方法给 AppManager 类，在 AppManager 中做 activity 的管理
        ActivityStack.getInstance().onActivityDestroyed(activity)
    }

    /**
     * Activity 暂停回调，结束时触发销毁逻辑。
     */
    override fun onActivityPaused(activity: Activity) {
        super.onActivityPaused(activity)
        // 回调 activity 的生命周期方法给 AppManager 类，在 AppManager 中做 activity 的管理
        ActivityStack.getInstance().onActivityPaused(activity)
        // Finishing activities are reported at pause, before onActivityDestroyed.
        if (activity.isFinishing) finishingAction.invoke(activity)
    }

    /**
     * Activity 恢复回调，同步 AppManager 状态。
     */
    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        // 回调 activity 的生命周期方法给 AppManager 类，在 AppManager 中做 activity 的管理
        ActivityStack.getInstance().onActivityResumed(activity)
    }

    /**
     * 应用进入后台：
     * • 更新页面状态，通知上层执行后台逻辑
     */
    override fun onAppBackground() {
        LogHub.MAIN.i("onAppBackground")
        AppFlags.isInForeground=false
        AppFlags.isEnabled = false;

        // isColdStart is set true in onAppFront, so this runs only once the app has been in front
        // at least once.
        if (AppFlags.isColdStart) {
            sessionEndAction.invoke()
        }
        // 页面状态：1 前台，2 后台
        AppFlags.pageState.value = 2
        backgroundAction.invoke()
    }

    /**
     * 应用回到前台：
     * • 根据 isColdStart 标记触发会话回调与预加载任务
     * • 设置页面状态为可见并通知上层执行前台逻辑
     */
    override fun onAppFront() {
        LogHub.MAIN.i("onAppFront")
        AppFlags.isInForeground = true
        AppFlags.isEnabled = true;

        // Read before the flag is set below; the session, deferred-init and startup tasks run only
        // when isColdStart was already true.
        val current = AppFlags.isColdStart
        if (current) {
            sessionEndAction.invoke()
            deferredInitAction.invoke()
            AppDispatchers.getScope().launch {
                StartupTaskRunner.runTasks()
            }
        }
        // Stays true from here on, so every later return to the foreground runs the tasks above.
        AppFlags.isColdStart = true
        AppFlags.pageState.value = 1
        frontAction.invoke()
    }

    /**
     * 系统配置变更：
     * • 根据 nightMode 判定是否进入黑暗模式并更新标记
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Masking keeps only the night bits of uiMode; every value other than UI_MODE_NIGHT_YES,
        // including undefined, counts as light mode.
        val nightMode = newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK
        val isDarkMode = nightMode == Configuration.UI_MODE_NIGHT_YES

        AppFlags.isDarkMode = isDarkMode
    }
}

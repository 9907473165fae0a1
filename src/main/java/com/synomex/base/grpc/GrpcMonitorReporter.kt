/*
 * Reports one gRPC call's outcome as an APM event. The event carries the call's path, status,
 * duration, retry count and reason, plus the current host, the channel cache name, the screen pair
 * and the foreground state. Before reporting it updates ScreenTracker: the top activity's class
 * becomes the current screen, and the old current screen moves to previous only when the screen
 * changed. Any exception thrown while tracking or reporting is swallowed.
 */
package com.synomex.base.grpc

import apm.ApmStatReporter
import com.synomex.base.app.ActivityStack
import com.synomex.base.app.AppFlags
import tracking.ScreenTracker

internal class GrpcMonitorReporter : (String, String, String, String, Int, String) -> Unit {
    override fun invoke(
        path: String,
        statusCode: String,
        statusMsg: String,
        duration: String,
        retry: Int,
        reason: String,
    ) {
        val topActivity = ActivityStack.getInstance().topActivity()
        // 当前页面的类名
        val nowClass = topActivity?.localClassName ?: ""

        // 当前请求的域名
        val host = GrpcManager.host

        // Empty string when there is no channel cache.
        val dnsType = GrpcManager.channelCache?.name ?: ""

        try {
            // 1.初始化
            if (ScreenTracker.currentScreen.isNullOrEmpty()) {
                ScreenTracker.currentScreen = nowClass
            } else if (ScreenTracker.currentScreen != nowClass) {
                // 2.当前页面与上一个页面不一致，说明发生了切页
                ScreenTracker.previousScreen = ScreenTracker.currentScreen
                ScreenTracker.currentScreen = nowClass
            }
            val currentDirectoryName = ScreenTracker.currentScreen
            val lastDirectoryName = ScreenTracker.previousScreen
            val prevScreenClass = lastDirectoryName

            // Foreground state is sent as 1 or 0 rather than as a boolean.
            val bApp = if (AppFlags.isInForeground) 1 else 0

            // 1. 打包请求参数
            val eventParams = listOf(
                "host" to host,
                "path" to path,
                "status_code" to statusCode,
                "status_msg" to statusMsg,
                "duration" to duration,
                "prev_screen_class" to prevScreenClass,
                "screen_class" to currentDirectoryName,
                "dns_type" to dnsType,
                "if_front" to bApp,
                "retry_count" to retry,
                "reason" to reason,
            ).toMap()
            // 2. 上报
            ApmStatReporter.report(
                ApmStatReporter.getSampler(),
                2,
                "grpc_monitor_rtt",
                eventParams
            )
        } catch (e: Throwable) {
            // 上报异常时忽略
        }
    }
}

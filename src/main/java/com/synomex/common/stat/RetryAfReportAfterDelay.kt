/*
 * Waits five seconds, then reports the content again as an "install" event tagged "retry".
 */
package com.synomex.common.stat

import kotlinx.coroutines.delay

suspend fun retryAfReportAfterDelay(content: String) {
    // 5秒后再次尝试上报
    delay(5000)
    AppsFlyerUtils.handleAfInfoReport(
        "retry",
        content,
        "install",
        {
            AppsFlyerUtils.retryAfReport(content)
        },
        AfRetryStringHandler()
    )

}

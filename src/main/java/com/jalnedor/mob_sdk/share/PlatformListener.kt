package com.jalnedor.mob_sdk.share

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import java.lang.ref.WeakReference
import java.util.HashMap

/**
 * شنونده فعالیت‌های پلتفرم‌های اشتراک‌گذاری.
 *
 * @param platform پلتفرم مرتبط با این Listener
 * @param callback Callback برای ارسال نتایج اشتراک‌گذاری
 */
class PlatformListener(
    val platform: SharePlatform,
    val callback: WeakReference<ShareCallback>
) : PlatformActionListener {

    /**
     * Reports the SharePlatform this listener was built with, not the SDK's Platform argument.
     */
    override fun onCancel(platform: Platform?, action: Int) {
        callback.get()?.onCancel(this.platform)
    }

    /**
     * Once the callback has been garbage-collected, results are dropped silently.
     */
    override fun onComplete(platform: Platform?, action: Int, data: HashMap<String, Any>?) {
        callback.get()?.onComplete(this.platform, data)
    }

    override fun onError(platform: Platform?, action: Int, errorCode: Throwable?) {
        // The SDK's action code goes where ShareCallback expects errorCode.
        callback.get()?.onError(this.platform, action, errorCode)
    }
}

package com.jalnedor.mob_sdk.share

import android.content.Context

/**
 * **SharePlatform** - رابط مشترک تمامی پلتفرم‌های اشتراک‌گذاری
 */
interface SharePlatform {
    /**
     * بررسی در دسترس بودن پلتفرم.
     */
    suspend fun isAvailable(): Boolean

    /**
     * انجام فرآیند اشتراک‌گذاری محتوا.
     */
    fun share(context: Context, content: ShareContent, listener: ShareCallback?)
}

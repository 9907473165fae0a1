package com.jalnedor.mob_sdk.share

/**
 * PlatformListener forwards events here only while the weakly held callback is still reachable,
 * and passes its own SharePlatform.
 */
interface ShareCallback {

    /**
     * زمانی که ارسال محتوا با موفقیت انجام شد.
     * @param platform پلتفرمی که محتوا روی آن اشتراک‌گذاری شده
     * @param result اطلاعات بازگشتی پس از اشتراک‌گذاری (در صورت وجود)
     */
    fun onComplete(platform: SharePlatform, result: Map<String, Any>?)

    /**
     * زمانی که در فرآیند اشتراک‌گذاری خطایی رخ دهد.
     * @param platform پلتفرمی که ارسال محتوا روی آن انجام شده
     * @param errorCode کد خطای تولید شده
     * @param throwable علت خطا (در صورت وجود)
     */
    fun onError(platform: SharePlatform, errorCode: Int, throwable: Throwable?)

    /**
     * زمانی که کاربر فرآیند اشتراک‌گذاری را لغو کند.
     * @param platform پلتفرمی که ارسال روی آن انجام شده
     */
    fun onCancel(platform: SharePlatform)
}

/*
 * Variant picks a fixed output: a live_type pair with value "1", the video_tag_click or
 * user_video_page_detail event names, or, for variant 2, handling of a failed request.
 */
package app.tracking

import app.log.LogHub
import com.lanvalix.cake.core.ApiResource

class LiveTypeParamLambda(
    @JvmField val variant: Int,
) : kotlin.jvm.functions.Function1<Any, Any> {
    override operator fun invoke(p1: Any): Any = when (variant) {
        0 -> {
            kotlin.Pair(
                first = "live_type",
                second = "1"
            )
        }
        1 -> {
            "video_tag_click"
        }
        2 -> {
            val failure = p1 as ApiResource.Failure
            LogHub.getMainLog()
                .i("\u83b7\u53d6\u66f4\u65b0\u914d\u7f6e\u5931\u8d25")
            // The log line is written for every failure, but the flag is assigned only for error
            // codes other than 16, so a code-16 failure leaves it as it was.
            if (failure.errorCode != 16) {
                com.bumptech.glide.load.engine.k.a = true
            }
            Unit
        }
        else -> {
            "user_video_page_detail"
        }
    }
}

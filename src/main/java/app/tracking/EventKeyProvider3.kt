/*
 * Returns an event key string for type 0 or 1; any other type instead writes an info line to the
 * API log and returns Unit.
 */
package app.tracking

import app.log.LogHub

class EventKeyProvider(val type: Int) : (Any?) -> Any? {
    override fun invoke(holder: Any?): Any? {
        return when (type) {
            0 -> "user_video_red_packet_click"
            1 -> "home_category_tag_click"
            else -> {
                LogHub.apiLog().i("requestPacketList: onFailure \u7ea2\u5305\u83b7\u53d6\u63a5\u53e3")
                Unit
            }
        }
    }
}

/*
 * Returns a show-event key string for type 0 or 1; any other type writes an info line to the
 * relation log and returns Unit instead.
 */
package app.tracking

import app.log.LogHub

class ShowEventKeyProvider(val type: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (type) {
            0 -> "live_user_cohost_video_panel_show"
            1 -> "user_video_live_slot_show"
            else -> {
                LogHub.relationLog().i("getRelationCnt: \u83b7\u53d6\u5173\u7cfb\u63a5\u53e3\u9519\u8bef")
                Unit
            }
        }
    }
}

package track.room

/**
 * A room card shown in the live tab (LiveRoomItemViewX reports one per card, in this field order).
 */
data class RoomExposureEvent(
    val liveSessionId: String,
    val roomId: String,
    val tab: String,
    val tagLabel: String,
    val hostUid: String,
    val position: String,
    val hasAvatars: String,
    val avatarCount: String,
    val hotScore: String,
    val preview: String,
    val statExtra: String,
) {
    fun params(): Map<String, String> = mapOf(
        "live_id" to liveSessionId, "room_id" to roomId, "tab" to tab, "tag_label" to tagLabel,
        "host_id" to hostUid, "rank" to position, "is_on_call" to hasAvatars, "on_call_num" to avatarCount,
        "hot_score" to hotScore, "is_preview" to preview, "stat_extra" to statExtra,
    )
}

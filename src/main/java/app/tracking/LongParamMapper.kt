/*
 * Curried producers that turn a Long into a string-valued parameter pair with toString, so 123L
 * becomes "123". A negative value keeps its minus sign.
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver
import kotlin.Pair

val TO_UID_PARAM_POSITION_FOUNDER: (Long) -> (DefaultReceiver.() -> Pair<String, String>) = { uid -> { "to_uid" to uid.toString() } }

val ROOM_ID_PARAM_FROM_BYTE_ARRAY: (roomId: Long) -> (DefaultReceiver.() -> Pair<String, String>) = { roomId -> { "room_id" to roomId.toString() } }

/**
 * 视频流播放时长埋点
 */
val VIDEO_PLAY_DURATION_PARAM_REPOSITORY: (playDuration: Long) -> (DefaultReceiver.() -> Pair<String, String>) = { playDuration -> {
    "episode_duration" to playDuration.toString()
} }
